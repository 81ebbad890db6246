package com.calvevan.major.ads2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.widget.FrameLayout;

import com.calvevan.major.AppRunner;
import com.cyridor.yun.major.adcore.ad.data.PositionConfigBean;
import com.cyridor.yun.major.adcore.ad.loader.config.AdSourceIDConfig;
import com.cyridor.yun.major.adunit.kuaishoucore.KuaiShouSource;
import com.kwad.sdk.api.KsAdSDK;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.AdConfigApi;
import standin.StandInServer;
import unnamed.AdConfigProvider;
import unnamed.KsDrawAdLoader;
import unnamed.NativeAdInfo;

/**
 * Server-side bidding of a Kuaishou ad: a bidding ad (the position's bid config) first asks the
 * Kuaishou SDK for its bid token, then sends the bid request (protobuf over Volley) to the bidding
 * server. The request carries its signed device header under a header name that is a hidden value
 * (empty), so HTTP refuses it before any server reads it; the bid fails (510) and the load ends in
 * the failure callback without asking the SDK for the ad, though the ad id has fill.
 */
@RunWith(RobolectricTestRunner.class)
public class KsBiddingTest {

    private StandInServer server;
    private Activity activity;
    private FrameLayout container;

    @Before
    public void setUp() throws Exception {
        long end = System.currentTimeMillis() + 120_000;
        while (server == null) {
            try {
                server = StandInServer.start(RuntimeEnvironment.getApplication());
            } catch (java.net.BindException busy) {
                if (System.currentTimeMillis() > end) {
                    throw busy;
                }
                Thread.sleep(500);
            }
        }
        AdConfigApi.register(server);
        KsAdSDK.reset();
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

    @Test
    public void biddingAdSendsItsBidRequestAndFailsWhenHttpRefusesTheHiddenHeaderName() throws Exception {
        KuaiShouSource source = new KuaiShouSource();
        AdSourceIDConfig ids = new AdSourceIDConfig();
        ids.platform = source.getSourceType();
        ids.appId = "ks-test-app";
        AdConfigProvider.getInstance().put(ids);
        KsAdSDK.fill(9004001L);
        PositionConfigBean.PositionConfigItem item = KsAdTypesTest.item("9004001", 0);
        item.setBidding(true);
        NativeAdInfo adInfo = new NativeAdInfo();
        adInfo.setContainer(container);
        KsAdTypesTest.Heard heard = new KsAdTypesTest.Heard();
        KsDrawAdLoader loader = new KsDrawAdLoader(activity, source, item, heard, adInfo, "ads2-bidding");

        loader.load();
        AppRunner.waitUntil(() -> heard.failure != null);

        assertEquals("sdk not ready", heard.failure);
        assertEquals(0, heard.loaded);
        assertNull("the SDK was not asked for the ad", loader.drawAd);
        assertEquals(0.0, loader.getBidPrice(), 0.0);
        assertEquals(0, container.getChildCount());
    }
}
