package de.valrivo.phoneapps.HockeyWorldCup;

public final class BuildConfig {

    public final static boolean DEBUG = false;

}
