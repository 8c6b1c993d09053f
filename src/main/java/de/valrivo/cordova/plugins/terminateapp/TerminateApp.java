/*
 * Cordova plugin whose "Terminate" action kills the app's own process at once; any other action
 * returns false.
 */
package de.valrivo.cordova.plugins.terminateapp;

import org.apache.cordova.CallbackContext;
import org.apache.cordova.CordovaPlugin;
import org.json.JSONArray;
import org.json.JSONException;

public class TerminateApp extends CordovaPlugin {

    public boolean execute(String action, JSONArray data, CallbackContext callbackContext) throws JSONException {
    	boolean returnValue = false;
    	if (action.equals("Terminate")){
    		// No callback is invoked before the process is killed, so the JavaScript side gets no
    		// reply.
    		android.os.Process.killProcess(android.os.Process.myPid());
    		returnValue = true;
    	}
        return returnValue;
    }
}
