package com.calvevan.major.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.FrameLayout;

import com.calvevan.major.AppRunner;
import com.cyridor.yun.common.base.common.ad.XYAdRequest;
import com.cyridor.yun.major.adcore.ad.data.PositionConfigBean;
import com.cyridor.yun.major.adcore.core.XYAdHandler;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.AdConfigApi;
import standin.StandInServer;
import unnamed.AdCacheManager;
import unnamed.AdConfigParser;
import unnamed.AdLoadListener;
import unnamed.AppInitializer2;
import unnamed.NativeAdInfo;

/**
 * The job: an activity asks for an ad at a position through XYAdHandler. XYAdHandler sends the
 * position-config request (a protobuf AdConfigRequest over Volley) to the ad-config server, whose
 * address (AdConfigClient.getBaseUrl) is a hidden value, so the request's address is its time
 * stamp alone, Volley refuses it as a bad URL, and the ad request ends in the failure callback.
 * The stand-in's configs come from AdConfigApi.configFor. Where a config of the position is kept
 * from before, XYAdHandler goes on with it: it
 * asks the configured networks in their order, each through the source that SourceFactory finds
 * by a class name built from hidden parts, so each is passed over and the failure callback hears
 * the last reason once.
 */
@RunWith(RobolectricTestRunner.class)
public class AdLoadTest {

    private StandInServer server;
    private Activity activity;
    private FrameLayout container;

    @Before
    public void setUp() throws Exception {
        server = startServer();
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        container = new FrameLayout(activity);
        activity.setContentView(container);
    }

    @After
    public void tearDown() {
        if (server != null) {
            server.stop();
        }
    }

    /**
     * Starts the stand-in server; its port is the app's fixed setting, which tests of other
     * worktrees on the same machine may hold for a while, so a busy port is tried again.
     */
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

    /** What the caller's listener heard. */
    static final class Heard extends AdLoadListener {
        int loaded;
        int failed;
        String failure;

        @Override
        public void onAdLoaded() {
            loaded++;
        }

        @Override
        public void onAdFailed(String msg) {
            failed++;
            failure = msg;
        }
    }

    private XYAdHandler ask(String position, Heard heard) {
        NativeAdInfo adInfo = new NativeAdInfo();
        adInfo.setContainer(container);
        XYAdHandler handler = new XYAdHandler(activity, new XYAdRequest(position), adInfo, heard);
        handler.load();
        return handler;
    }

    @Test
    public void configuredPositionEndsInTheFailureCallbackAtTheHiddenServerAddress() throws Exception {
        assertNotNull("the Application started the mediation", AppInitializer2.getCurrentSession());
        Heard heard = new Heard();
        XYAdHandler handler = ask("ads-test-feed", heard);
        AppRunner.waitUntil(() -> heard.failed > 0);

        assertEquals(0, heard.loaded);
        assertEquals(1, heard.failed);
        assertTrue(heard.failure, heard.failure.startsWith("position config request failed: ")
                && heard.failure.contains("Bad URL "));
        assertFalse(handler.isReady());
        assertEquals(0, container.getChildCount());
    }

    @Test
    public void unconfiguredPositionEndsInTheFailureCallback() throws Exception {
        Heard heard = new Heard();
        XYAdHandler handler = ask("ads-test-nothing-here", heard);
        AppRunner.waitUntil(() -> heard.failed > 0);

        assertEquals(0, heard.loaded);
        assertEquals(1, heard.failed);
        assertNull(handler.getPositionConfig());
        assertFalse(handler.isReady());
    }

    @Test
    public void keptConfigIsAskedNetworkByNetworkAndFailsOnceWithTheLastReason() throws Exception {
        PositionConfigBean kept = AdConfigParser.parse(AdConfigApi.configFor("ads-test-waterfall"));
        AdCacheManager.savePositionConfig("ads-test-waterfall", kept);
        Heard heard = new Heard();
        XYAdHandler handler = ask("ads-test-waterfall", heard);
        AppRunner.waitUntil(() -> heard.failed > 0);
        AppRunner.waitUntil(() -> true);

        assertEquals(1, heard.failed);
        assertEquals(0, heard.loaded);
        assertEquals("no source class for platform kuaishou", heard.failure);
        PositionConfigBean config = handler.getPositionConfig();
        assertEquals(2, config.getAdConfig().size());
        assertEquals("9002001", config.getAdConfig().get(0).getAdId());
        assertEquals("9002002", config.getAdConfig().get(1).getAdId());
        assertTrue(AdCacheManager.isPositionDisabled("ads-test-waterfall"));
    }

    // ------------------------------------------------------------ the handler's rules

    @Test
    public void keptConfigNamingNoNetworkEndsInTheFailureCallback() throws Exception {
        PositionConfigBean empty = AdConfigParser.parse(AdConfigApi.configFor("ads-test-empty"));
        assertTrue(empty.isEmpty());
        AdCacheManager.savePositionConfig("ads-test-empty", empty);
        Heard heard = new Heard();
        XYAdHandler handler = ask("ads-test-empty", heard);
        AppRunner.waitUntil(() -> heard.failed > 0);

        assertEquals(1, heard.failed);
        assertEquals("position ads-test-empty has no ad network configured", heard.failure);
        assertNull(handler.getPositionConfig());
        assertFalse(handler.isReady());
    }

    @Test
    public void aSecondLoadWhileAskingAndAShowBeforeAnyAdDoNothing() throws Exception {
        Heard heard = new Heard();
        XYAdHandler handler = ask("ads-test-feed", heard);
        handler.load();
        handler.show(activity);
        assertEquals(0, container.getChildCount());
        AppRunner.waitUntil(() -> heard.failed > 0);
        settle();

        assertEquals(1, heard.failed);
        assertEquals(0, heard.loaded);
        assertFalse(handler.isReady());
        assertEquals(0, container.getChildCount());
    }

    @Test
    public void aHandlerDestroyedWhileAskingHearsNothingAndAsksNoMore() throws Exception {
        Heard heard = new Heard();
        XYAdHandler handler = ask("ads-test-feed", heard);
        handler.destroy();
        handler.load();
        settle();

        assertEquals(0, heard.failed);
        assertEquals(0, heard.loaded);
        assertFalse(handler.isReady());
    }

    /** Lets the requests already sent come back: a later request's answer, then a short while more. */
    private void settle() throws Exception {
        Heard later = new Heard();
        ask("ads-test-settle", later);
        AppRunner.waitUntil(() -> later.failed > 0);
        long end = System.currentTimeMillis() + 500;
        AppRunner.waitUntil(() -> System.currentTimeMillis() > end);
    }
}
