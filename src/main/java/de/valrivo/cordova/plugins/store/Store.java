/*
 * Cordova plugin that opens a store page in the marketplace the app was installed from. execute
 * picks a marketplace from the installer package, asks it for the URL matching the action and
 * launches that URL with an ACTION_VIEW intent. RateApp and ShowMoreApps use this app's own
 * package name, while ShowAppDetail takes a package name from the first JavaScript argument.
 */
package de.valrivo.cordova.plugins.store;

import android.content.Intent;
import android.net.Uri;

import org.apache.cordova.CallbackContext;
import org.apache.cordova.CordovaPlugin;
import org.json.JSONArray;
import org.json.JSONException;

public class Store extends CordovaPlugin {

	private static final String GOOGLE_PACKAGENAME = "com.android.vending";
	private static final String AMAZON_PACKAGENAME = "com.amazon.venezia";

	@Override
	public boolean execute(String action, JSONArray data, CallbackContext callbackContext) throws JSONException {

		IMarketplace marketplace = getCurrentMarketplace();
		String url = "";
		
		if (action.equals("RateApp")){
			String packagename = this.cordova.getActivity().getPackageName();
			url = marketplace.rateApp(packagename);
		}
		else if (action.equals("ShowMoreApps")){
			url = marketplace.showMoreApps(this.cordova.getActivity().getPackageName());
		}
		else if (action.equals("ShowAppDetail")){
			String packagename = data.getString(0);
			url = marketplace.showAppDetail(packagename);
		}
		
		openMarketPlace(url);
		return true;
	}

	private void openMarketPlace(String url){
		this.cordova.getActivity().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
	}
	private IMarketplace getCurrentMarketplace(){
		// getInstallerPackageName returns null for apps not installed through a store, so null and
		// any installer other than the Amazon one fall back to Google Play.
		String installer = this.cordova.getActivity().getPackageManager().getInstallerPackageName(this.cordova.getActivity().getPackageName());
		if (installer != null && installer.equals(AMAZON_PACKAGENAME))
			return new AmazonMarketplace();
		return new GooglePlay();
	}

}
