// Stand-in for the ad SDK's WaterfallBanner: it asks for the waterfall, but no ad network can be reached here,
// so whatever the retriever answers, it reports that no ad was found. It never reports an ad.
package com.adsdk.sdk.waterfall;

import android.content.Context;

import org.json.JSONObject;

import com.adsdk.sdk.networking.JSONRetriever;

public class WaterfallBanner {

	private String publicationId;
	private Listener listener;

	public WaterfallBanner(Context context) {
	}

	public void setPublicationId(String publicationId) {
		this.publicationId = publicationId;
	}

	public void setWaterfallBannerListener(Listener listener) {
		this.listener = listener;
	}

	public void loadAd() {
		WaterfallManager.retriever.retrieve("waterfall?p=" + publicationId, new JSONRetriever.Listener() {
			@Override
			public void onFinish(Exception e, JSONObject obj) {
				listener.onAdNotFound();
			}
		});
	}

	public interface Listener {
		public void onAdLoaded();
		public void onAdNotFound();
	}
}
