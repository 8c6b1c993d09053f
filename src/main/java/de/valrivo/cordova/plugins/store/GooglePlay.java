package de.valrivo.cordova.plugins.store;

public class GooglePlay implements IMarketplace {

    private static final String URLPREFIX = "market://";

    @Override
    public String rateApp(String packagename) {

        return URLPREFIX.concat("details?id=").concat(packagename);
    }

    @Override
    public String showMoreApps(String packagename) {

        return URLPREFIX.concat("search?q=pub:Sample+Studio");
    }

    @Override
    public String showAppDetail(String packagename) {

        return URLPREFIX.concat("details?id=").concat(packagename);
    }

}
