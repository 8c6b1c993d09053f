/*
 * Test stub JSONRetriever that records the requested URL and answers synchronously with a fixed
 * waterfall configuration, banner and interstitial lists whose entries all have probability 1.0,
 * so tests need no network access.
 */
package test;

import com.adsdk.sdk.networking.JSONRetriever;

import org.json.JSONException;
import org.json.JSONObject;

public class DummyJSONRetriever implements JSONRetriever {

	@Override
	public void retrieve(String url, Listener listener) {
		lastURL = url;
		String json = "{\"waterfalls\":{\"banner\" :[{\"name\":\"nativeFormat\",\"prob\":1.0},{\"name\":\"banner\",\"prob\":1.0}],\"interstitial\":[{\"name\":\"nativeFormat\",\"prob\":1.0},{\"name\":\"video\",\"prob\":1.0},{\"name\":\"banner\",\"prob\":1.0}]}}";
        try {
			JSONObject obj = new JSONObject(json);
			listener.onFinish(null, obj);
		} catch (JSONException e) {
			// Reached only if the fixed literal fails to parse; the listener then gets the
			// exception and no object.
			listener.onFinish(e, null);
		}
        
	}
	public String getLastURL() {
		return lastURL;
	}
	
	String lastURL;

}
