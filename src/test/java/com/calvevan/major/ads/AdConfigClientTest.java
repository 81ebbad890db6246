package com.calvevan.major.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.FrameLayout;

import com.calvevan.major.AppRunner;
import com.cyridor.yun.common.base.common.ad.XYAdRequest;
import com.cyridor.yun.major.adcore.core.XYAdHandler;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import standin.StandInServer;
import unnamed.AdSourceManager;
import unnamed.AppInitializer2;
import unnamed.ExternalAdSource;
import unnamed.NativeAdInfo;
import unnamed.PlaceholderAdSource;
import unnamed.PositionHelper;
import unnamed.StringDecoder;

/**
 * The job: the ad-config client path as the program joins it. The Application's start
 * (Bootstrap) makes AdSourceManager, which registers each network whose credentials the session
 * names; the session names none (the app's SDK parameters are hidden values), so only the
 * external source, which needs none, is registered. XYAdHandler asks for its position's config
 * through AdConfigClient.requestAdConfig, which marks the position as asked (the next request
 * tells the server it is not the first) and sends the request, which stops at the server's hidden
 * address (AdLoadTest), and the caller hears the failure.
 */
@RunWith(RobolectricTestRunner.class)
public class AdConfigClientTest {

    private StandInServer server;
    private Activity activity;

    @Before
    public void setUp() throws Exception {
        server = AdLoadTest.startServer();
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    @After
    public void tearDown() {
        if (server != null) {
            server.stop();
        }
    }

    @Test
    public void theStartedMediationAsksForAPositionConfigThroughAdConfigClient() throws Exception {
        AdSourceManager sources = AdSourceManager.requireInstance();
        assertTrue(sources.getSource(StringDecoder.decode("")) instanceof ExternalAdSource);

        AdLoadTest.Heard heard = new AdLoadTest.Heard();
        NativeAdInfo adInfo = new NativeAdInfo();
        adInfo.setContainer(new FrameLayout(activity));
        assertFalse(PositionHelper.isValidPosition("ads-client-feed"));
        new XYAdHandler(activity, new XYAdRequest("ads-client-feed"), adInfo, heard).load();
        AppRunner.waitUntil(() -> heard.failed > 0);

        assertTrue(PositionHelper.isValidPosition("ads-client-feed"));
        assertTrue(heard.failure, heard.failure.contains("Bad URL "));
        assertEquals(0, heard.loaded);
    }

    // ------------------------------------------------------------ the rules it rests on

    @Test
    public void aNetworkRegistersOnlyWithItsCredentialsAndWithoutItsSourceClassAsAPlaceholder() {
        AdSourceManager sources = new AdSourceManager(AppInitializer2.getCurrentSession());

        assertFalse(sources.register("kuaishou", "app-1", ""));
        assertNull(sources.getSource("kuaishou"));

        assertFalse("no source class for the platform", sources.register("kuaishou", "app-1"));
        assertTrue(sources.getSource("kuaishou") instanceof PlaceholderAdSource);
    }
}
