// Stand-in for the ad SDK's JSONRetriever: the ad service is not rebuilt here.
package com.adsdk.sdk.networking;

import org.json.JSONObject;

public interface JSONRetriever {

	public void retrieve(String url, Listener listener);

	public interface Listener {
		public void onFinish(Exception e, JSONObject obj);
	}
}
