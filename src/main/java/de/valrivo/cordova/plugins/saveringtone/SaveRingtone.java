/*
 * Cordova plugin that copies a bundled audio asset into the public ringtones directory of external
 * storage. execute takes the asset path and a target name from the JavaScript arguments. The
 * helper opens the asset, creates or overwrites "<name>.mp3" in that directory, streams the bytes
 * across with copyFile and then signals the callback. Any IOException along the way ends in one
 * generic error message.
 */
package de.valrivo.cordova.plugins.saveringtone;

import android.app.Activity;
import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import org.apache.cordova.CallbackContext;
import org.apache.cordova.CordovaPlugin;
import org.json.JSONArray;
import org.json.JSONException;

public class SaveRingtone extends CordovaPlugin {

	public boolean execute(String action, JSONArray data, CallbackContext callbackContext) throws JSONException {
		boolean returnValue = true;
		if (action.equals("SaveRingtoneToPhoneFolder")) {
			String pathToRingtone = data.getString(0);
			String ringtoneName = data.getString(1);
			SaveRingtoneToPhoneFolder(this.cordova.getActivity(),
					pathToRingtone, ringtoneName, callbackContext);
		} else {
			returnValue = false;
		}
		return returnValue;
	}

	@SuppressWarnings("static-access")
	private static void SaveRingtoneToPhoneFolder(Activity activity,
			String pathToRingtone, String ringtoneName,
			CallbackContext callbackContext) {
		try {
			InputStream in = activity.getAssets().open(pathToRingtone);
			File root = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_RINGTONES);
			// The ".mp3" suffix is always appended, so a name of "goal" yields goal.mp3 in the
			// ringtones folder.
			File outFile = new File(root, ringtoneName + ".mp3");
			FileOutputStream out = new FileOutputStream(outFile);
			// The stream constructor has already created or truncated the file, so this tests
			// write access on a file that now exists.
			if (!outFile.canWrite()){
				callbackContext.error("Cannot write to ringtone file");
				out.close();
			} else {
				copyFile(in, out);
				in.close();
				out.flush();
				out.close();
				callbackContext.success();
			}
			
		} catch (IOException e) {
			callbackContext.error("Failed to copy asset!");
		}
	}

	private static void copyFile(InputStream in, OutputStream out)
			throws IOException {
		// Copies in 1024-byte chunks until read returns -1 at end of stream; only the count
		// actually read is written, so a final partial read of 300 bytes writes 300 bytes.
		byte[] buffer = new byte[1024];
		int read;
		while ((read = in.read(buffer)) != -1) {
			out.write(buffer, 0, read);
		}
	}
}
