/*
 * Android test that installs the dummy retriever, builds a WaterfallBanner with publication id
 * "111" and a listener, then starts loading an ad.
 */
package test;

import android.test.AndroidTestCase;

import com.adsdk.sdk.waterfall.WaterfallBanner;
import com.adsdk.sdk.waterfall.WaterfallManager;

import junit.framework.Assert;

public class WaterfallBannerTest extends AndroidTestCase {


	public void testBasic() {
		// Installed before the banner is created so the retrieval the load triggers goes to the
		// stub's canned JSON.
		WaterfallManager.setRetriever(new DummyJSONRetriever());
		WaterfallBanner banner = new WaterfallBanner(getContext());
		banner.setPublicationId("111");
		banner.setWaterfallBannerListener(new WaterfallBanner.Listener() {
			
			@Override
			public void onAdLoaded() {
				Assert.assertNotNull(null);
			}

			@Override
			public void onAdNotFound() {
				Assert.assertNull(null);
			}
		});
		banner.loadAd();
			
	}

}
