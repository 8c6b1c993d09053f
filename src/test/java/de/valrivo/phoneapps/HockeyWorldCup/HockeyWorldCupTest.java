/*
 * Robolectric tests that start the app's activity before each test, take its Cordova web view, and
 * call each plugin's execute directly. The helper's callback stores whatever the plugin sends in a
 * shared field, which the assertions read right after each call, and only the latest result is
 * kept. Started intents are taken off the activity's shadow one at a time, oldest first.
 */
package de.valrivo.phoneapps.HockeyWorldCup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentValues;
import android.content.Intent;
import android.os.Environment;
import android.os.Process;
import android.provider.MediaStore;
import android.view.ViewGroup;

import de.valrivo.cordova.plugins.saveimage.SaveImage;
import de.valrivo.cordova.plugins.saveringtone.SaveRingtone;
import de.valrivo.cordova.plugins.store.Store;
import de.valrivo.cordova.plugins.terminateapp.TerminateApp;
import de.valrivo.cordova.plugins.userculture.UserCulture;

import java.io.File;
import java.nio.file.Files;

import org.apache.cordova.CallbackContext;
import org.apache.cordova.CordovaWebView;
import org.apache.cordova.PluginManager;
import org.apache.cordova.PluginResult;
import org.apache.cordova.engine.SystemWebView;
import org.json.JSONArray;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowProcess;

import test.WaterfallBannerTest;

@RunWith(RobolectricTestRunner.class)
public class HockeyWorldCupTest {

    private HockeyWorldCup activity;
    private CordovaWebView webView;
    /**
     * Overwritten by each result sent through the helper's callback, and null until the first one
     * arrives.
     */
    private PluginResult result;

    @Before
    public void startApp() {
        activity = Robolectric.buildActivity(HockeyWorldCup.class).setup().get();
        // Expects the content view's first child to be a SystemWebView, and the cast fails
        // otherwise.
        webView = ((SystemWebView) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0)).getCordovaWebView();
    }

    private boolean execute(String feature, String action, String... args) throws Exception {
        // Returns the plugin's own answer, which by Cordova's rule is false for an action it does
        // not handle; the string args become a JSON array such as ["puck.png", "Puck"].
        return webView.getPluginManager().getPlugin(feature).execute(action, new JSONArray(args), new CallbackContext("1", webView) {
            @Override
            public void sendPluginResult(PluginResult pluginResult) {
                result = pluginResult;
            }
        });
    }

    private String nextMarketUrl() {
        // Fails with a null pointer if nothing was started.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        return intent.getDataString();
    }

    @Test
    public void startCreatesThePlugins() {
        PluginManager plugins = webView.getPluginManager();
        assertTrue(plugins.getPlugin("SaveImage") instanceof SaveImage);
        assertTrue(plugins.getPlugin("SaveRingtone") instanceof SaveRingtone);
        assertTrue(plugins.getPlugin("Store") instanceof Store);
        assertTrue(plugins.getPlugin("TerminateApp") instanceof TerminateApp);
        assertTrue(plugins.getPlugin("UserCulture") instanceof UserCulture);
    }

    @Test
    public void waterfallBannerFindsNoAd() {
        WaterfallBannerTest bannerTest = new WaterfallBannerTest();
        // testBasic is called directly rather than by a JUnit runner, so the application context
        // has to be handed over first.
        bannerTest.setContext(activity.getApplicationContext());
        bannerTest.testBasic();
    }

    @Test
    @Config(qualifiers = "de-rDE")
    public void userCultureAnswersTheCountry() throws Exception {
        assertTrue(execute("UserCulture", "GetUserCountryCode"));
        assertEquals("de", result.getStrMessage());
        // The plugin does not accept this action name.
        assertFalse(execute("UserCulture", "GetUserLanguage"));
    }

    @Test
    public void storeOpensTheInstallersMarket() throws Exception {
        execute("Store", "RateApp");
        assertEquals("market://details?id=de.valrivo.phoneapps.HockeyWorldCup", nextMarketUrl());
        execute("Store", "ShowAppDetail", "com.example.other");
        assertEquals("market://details?id=com.example.other", nextMarketUrl());
        // With a different recorded installer, ShowMoreApps switches to that store's URL scheme.
        activity.getPackageManager().setInstallerPackageName(activity.getPackageName(), "com.amazon.venezia");
        execute("Store", "ShowMoreApps");
        assertEquals("amzn://apps/android?p=de.valrivo.phoneapps.HockeyWorldCup&showAll=1", nextMarketUrl());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void saveImageInsertsIntoPictures() throws Exception {
        assertTrue(execute("SaveImage", "SaveImageToPhoneFolder", "puck.png", "Puck"));
        assertEquals("OK", result.getStrMessage());
        ShadowContentResolver resolver = shadowOf(activity.getContentResolver());
        ContentValues values = resolver.getInsertStatements().get(0).getContentValues();
        assertEquals("Puck", values.getAsString(MediaStore.Images.Media.DISPLAY_NAME));
        assertTrue(resolver.getDeletedUris().isEmpty());
        execute("SaveImage", "SaveImageToPhoneFolder", "missing.png", "Puck");
        assertEquals("File does not exist!", result.getStrMessage());
        // A real asset that is not an image fails with its own message.
        execute("SaveImage", "SaveImageToPhoneFolder", "horn.mp3", "Horn");
        assertEquals("Failed to save image!", result.getStrMessage());
    }

    @Test
    public void saveRingtoneCopiesIntoRingtones() throws Exception {
        assertTrue(execute("SaveRingtone", "SaveRingtoneToPhoneFolder", "horn.mp3", "Horn"));
        assertEquals("OK", result.getStrMessage());
        // The title Horn becomes Horn.mp3 in the public ringtones folder, and its bytes must match
        // the test asset's.
        File saved = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_RINGTONES), "Horn.mp3");
        assertEquals("horn", new String(Files.readAllBytes(saved.toPath())));
        execute("SaveRingtone", "SaveRingtoneToPhoneFolder", "missing.mp3", "Horn");
        assertEquals("Failed to copy asset!", result.getStrMessage());
    }

    @Test
    public void terminateKillsTheProcess() throws Exception {
        // Close is not an action this plugin accepts, and calling it must not kill the process.
        assertFalse(execute("TerminateApp", "Close"));
        assertFalse(ShadowProcess.wasKilled(Process.myPid()));
        assertTrue(execute("TerminateApp", "Terminate"));
        assertTrue(ShadowProcess.wasKilled(Process.myPid()));
    }
}
