// Stand-in for the ad SDK's WaterfallManager: it only holds the retriever that banners ask for their waterfall.
package com.adsdk.sdk.waterfall;

import com.adsdk.sdk.networking.JSONRetriever;

public class WaterfallManager {

	static JSONRetriever retriever;

	public static void setRetriever(JSONRetriever jsonRetriever) {
		retriever = jsonRetriever;
	}
}
