package com.calvevan.major.ads3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;

import android.database.Cursor;
import android.net.Uri;

import androidx.fragment.app.Fragment;

import com.alibaba.fastjson.JSONObject;
import com.calvevan.base.databinding.ZhenzhenDialogPrivacyBinding;
import com.calvevan.major.base.function.privacy.dialog.BasePrivacyDialog;
import com.calvevan.major.module.lauch.LaunchActivity;
import com.sensorsdata.analytics.android.sdk.util.NetworkUtils;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import com.calvevan.major.AppRunner;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;


import standin.AnalyticsApi;
import standin.StandInServer;
import unnamed.AnalyticsTracker;

/**
 * Analytics: once the user agreed in the launch's privacy dialog, the launch starts the
 * SensorsData SDK (SensorsInitHelper) for the Application, its server address the app's setting (the stand-in). What the SDK keeps arrives at the stand-in server when
 * it sends: the install profile (trackInstallation's profile part). The install event itself, the
 * super properties and the profile's own properties are named by hidden (empty) values, which the
 * SDK refuses. The app's own track forms name their events with hidden values too:
 * AnalyticsTracker.trackEvent returns before tracking (every category "contains" the empty
 * string), and SensorsInitHelper.track3 drops an empty event name, so nothing is kept.
 */
@RunWith(RobolectricTestRunner.class)
public class AnalyticsTest {

    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        server = startServer();
        AnalyticsApi.register(server);
        onWifi();
    }

    @After
    public void tearDown() {
        if (server != null) {
            server.stop();
        }
    }

    static StandInServer startServer() throws Exception {
        long end = System.currentTimeMillis() + 120_000;
        while (true) {
            try {
                return StandInServer.start(RuntimeEnvironment.getApplication());
            } catch (java.net.BindException busy) {
                if (System.currentTimeMillis() > end) {
                    throw busy;
                }
                Thread.sleep(500);
            }
        }
    }

    /** The device is on a validated Wi-Fi network (the SDK sends only then). */
    static void onWifi() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                android.Manifest.permission.INTERNET, android.Manifest.permission.ACCESS_NETWORK_STATE);
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkCapabilities caps = ShadowNetworkCapabilities.newInstance();
        shadowOf(caps).addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
        shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), caps);
        NetworkUtils.cleanNetworkTypeCache();
    }

    private static int storedEvents() {
        Cursor stored = RuntimeEnvironment.getApplication().getContentResolver().query(
                Uri.parse("content://com.calvevan.major.SensorsDataContentProvider/events"), null, null, null, null);
        try {
            return stored.getCount();
        } finally {
            stored.close();
        }
    }

    /**
     * Launches the app and agrees in its privacy dialog: the consent turns the analytics data
     * collection on and starts the analytics (SdkInitializer.initSdk).
     */
    private static void launchAndAgree() throws Exception {
        LaunchActivity launcher = (LaunchActivity) AppRunner.start();
        BasePrivacyDialog<?> dialog = null;
        for (Fragment fragment : launcher.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof BasePrivacyDialog && fragment.isAdded()) {
                dialog = (BasePrivacyDialog<?>) fragment;
            }
        }
        ((ZhenzhenDialogPrivacyBinding) dialog.getBinding()).btnAgree.performClick();
        ShadowLooper.idleMainLooper();
    }

    /** Asks the SDK to send (it keeps events in its store until then) until the condition holds. */
    private static void sendUntil(java.util.function.BooleanSupplier condition) throws InterruptedException {
        AppRunner.waitUntil(() -> {
            SensorsDataAPI.sharedInstance().flush();
            return condition.getAsBoolean();
        });
    }

    /**
     * One test, in a JVM of its own (pom.xml): the SDK keeps its instance for the whole JVM, so it
     * starts (and sends its install profile) once.
     */
    @Test
    public void theInstallProfileArrivesAtTheServerAndHiddenNamesTrackNothing() throws Exception {
        launchAndAgree();
        sendUntil(() -> !AnalyticsApi.received().isEmpty());

        JSONObject profile = AnalyticsApi.received().get(0);
        System.out.println("analytics received: " + AnalyticsApi.received());
        assertEquals("profile_set_once", profile.getString("type"));
        assertEquals("Android", profile.getJSONObject("lib").getString("$lib"));
        assertTrue(profile.getJSONObject("properties").containsKey("$ios_install_source"));
        assertEquals(SensorsDataAPI.sharedInstance().getAnonymousId(), profile.getString("distinct_id"));
        sendUntil(() -> storedEvents() == 0);

        AnalyticsTracker.trackEvent("ad", "shown");
        AnalyticsTracker.trackDetailed("ad", "clicked", "label");
        AnalyticsTracker.trackInterval("page");
        AnalyticsTracker.trackIntervalFlagged("page", true);
        Thread.sleep(500);

        assertEquals(0, storedEvents());
    }
}
