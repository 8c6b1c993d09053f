package de.valrivo.cordova.plugins.store;

public class AmazonMarketplace implements IMarketplace {

	private static final String URLPREFIX = "amzn://apps/android";

	@Override
	public String rateApp(String packagename) {

		return URLPREFIX.concat("?p=").concat(packagename);
	}

	@Override
	public String showMoreApps(String packagename) {

		return String.format("%s?p=%s&showAll=1", URLPREFIX, packagename);
	}

	@Override
	public String showAppDetail(String packagename) {
		return URLPREFIX.concat("?p=").concat(packagename);
	}
}
