/*
 * Cordova plugin whose "GetUserCountryCode" action returns the device locale's country as a
 * lowercase code; other actions return false.
 */
package de.valrivo.cordova.plugins.userculture;

import android.annotation.SuppressLint;

import org.apache.cordova.CallbackContext;
import org.apache.cordova.CordovaPlugin;
import org.json.JSONArray;
import org.json.JSONException;

@SuppressLint("DefaultLocale") public class UserCulture extends CordovaPlugin {

    public boolean execute(String action, JSONArray data, CallbackContext callbackContext) throws JSONException {
    	boolean returnValue = false;
    	if (action.equals("GetUserCountryCode")){
    		callbackContext.success(getUserCountryCode());
    		returnValue = true;
    	}
        return returnValue;
    }
    
    private String getUserCountryCode (){

        String ISO2 = this.cordova.getActivity().getApplicationContext().getResources().getConfiguration().locale.getCountry();
        // getCountry gives an uppercase ISO code such as "DE", returned here as "de"; toLowerCase
        // uses the default locale, which the class-level DefaultLocale suppression covers.
        return ISO2.toLowerCase();
    }

}
