/*
 * Cordova plugin that copies a bundled app asset into the device's shared image gallery. execute
 * reads the asset path and image title from the JavaScript arguments and passes them, with the
 * host activity, to a helper. The helper decodes the asset as a bitmap, inserts it through the
 * media store and reports success or an error message on the callback.
 */
package de.valrivo.cordova.plugins.saveimage;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.provider.MediaStore;

import java.io.IOException;
import java.io.InputStream;

import org.apache.cordova.CallbackContext;
import org.apache.cordova.CordovaPlugin;
import org.json.JSONArray;
import org.json.JSONException;

public class SaveImage extends CordovaPlugin {

    public boolean execute(String action, JSONArray data, CallbackContext callbackContext) throws JSONException {
        boolean returnValue = true;
        // Any other action returns false, which Cordova reports back to JavaScript as an invalid
        // action.
        if (action.equals("SaveImageToPhoneFolder")) {
        	String pathToImage = data.getString(0);
        	String imagename = data.getString(1);
        	SaveImageToPhoneFolder(this.cordova.getActivity(), pathToImage, imagename, callbackContext);
        } else {
            returnValue = false;
        }
        return returnValue;
    }
    
    @SuppressWarnings("static-access")
    private static void SaveImageToPhoneFolder(Activity activity, String pathToImage, String imageName, CallbackContext callbackContext){
		try {   
			InputStream file = activity.getAssets().open(pathToImage);
		    Bitmap bm = BitmapFactory.decodeStream(file);
		    // insertImage returns the new content URI as a string, or null when the insert fails;
		    // the image name becomes the gallery title.
		    if (MediaStore.Images.Media.insertImage(activity.getContentResolver(), bm,  imageName, "Hockey World Cup App") == null)
		    	callbackContext.error("Failed to save image!");
		    else
		    	callbackContext.success();
		    file.close();
		} catch (IOException e) {
			// Opening the asset throws IOException when the path is not present among the APK
			// assets.
			callbackContext.error("File does not exist!");
		}
    }
}
