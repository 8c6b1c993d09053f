package de.valrivo.cordova.plugins.store;

/**
 * Each method maps a package name to a store URL string that Store opens.
 */
public interface IMarketplace {

	public String rateApp(String packagename);
	public String showMoreApps(String packagename);
	public String showAppDetail(String packagename);
}
