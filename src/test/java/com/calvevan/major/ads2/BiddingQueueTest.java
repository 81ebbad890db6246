package com.calvevan.major.ads2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.calvevan.major.AppRunner;
import com.cyridor.yun.common.base.common.ad.XYAdRequest;
import com.cyridor.yun.major.adcore.ad.data.PositionConfigBean;
import com.cyridor.yun.major.adcore.ad.loader.AdLoader;
import com.cyridor.yun.major.adcore.ad.loader.config.AdSourceIDConfig;
import com.cyridor.yun.major.adcore.core.XYAdHandler;
import com.cyridor.yun.major.adunit.gdtcore.GDTAdLoaderGenerator;
import com.cyridor.yun.major.adunit.gdtcore.GDTSource;
import com.cyridor.yun.major.adunit.kuaishoucore.KuaiShouAdLoaderGenerator;
import com.cyridor.yun.major.adunit.kuaishoucore.KuaiShouSource;
import com.kwad.sdk.api.KsAdSDK;
import com.qq.e.comm.managers.GDTAdSdk;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import standin.AdConfigApi;
import unnamed.AdConfigParser;
import unnamed.AdConfigProvider;
import unnamed.AdSecondaryFactory;
import unnamed.AdShowController2;
import unnamed.AdSourceManager;
import unnamed.NativeAdInfo;

/**
 * A bidding position as the mediation's strategy builder (AdLoaderDispatcher.runStrategy, which
 * XYAdHandler hands a position's config to) makes it: its bidding networks' loaders go into the
 * show queue (AdShowController2), which asks them all and, in its own round (no thread throws),
 * shows the ad of the higher bid. The config is the ad-config stand-in's
 * (stubs/data/ads/positions.json, "ads-test-bid"); each network's stand-in SDK bids the price the
 * data gives it. The app registers its networks under hidden names, so the test registers the two
 * networks' sources and loader generators under the platform names the config uses.
 */
@RunWith(RobolectricTestRunner.class)
public class BiddingQueueTest {

    private Activity activity;
    private FrameLayout container;

    @Before
    public void setUp() {
        KsAdSDK.reset();
        GDTAdSdk.reset();
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        container = new FrameLayout(activity);
        activity.setContentView(container);
        KuaiShouSource ks = new KuaiShouSource();
        GDTSource gdt = new GDTSource();
        for (String[] network : new String[][]{{ks.getSourceType(), "ks-test-app"}, {gdt.getSourceType(), "gdt-test-app"}}) {
            AdSourceIDConfig ids = new AdSourceIDConfig();
            ids.platform = network[0];
            ids.appId = network[1];
            AdConfigProvider.getInstance().put(ids);
        }
        AdSourceManager.requireInstance().sources.put("kuaishou", ks);
        AdSourceManager.requireInstance().sources.put("gdt", gdt);
        AdSecondaryFactory.register("kuaishou", new KuaiShouAdLoaderGenerator());
        AdSecondaryFactory.register("gdt", new GDTAdLoaderGenerator());
        formerHandler = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler((thread, e) -> uncaught.add(e));
    }

    /** What any thread threw and did not catch while the test ran. */
    private final List<Throwable> uncaught = new CopyOnWriteArrayList<>();
    private Thread.UncaughtExceptionHandler formerHandler;

    @After
    public void tearDown() {
        Thread.setDefaultUncaughtExceptionHandler(formerHandler);
        // the platform names go again (other tests find no network under them)
        AdSourceManager.requireInstance().sources.remove("kuaishou");
        AdSourceManager.requireInstance().sources.remove("gdt");
    }

    /** The text shown in the container (the stand-in ad's title). */
    static String text(View view) {
        if (view instanceof TextView) {
            return ((TextView) view).getText().toString();
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                String text = text(group.getChildAt(i));
                if (text != null) {
                    return text;
                }
            }
        }
        return null;
    }

    @Test
    public void aBiddingPositionShowsTheHigherPricedNetworksAdThroughTheShowQueue() throws Exception {
        PositionConfigBean config = AdConfigParser.parse(AdConfigApi.configFor("ads-test-bid"));
        assertTrue(config.isBidStrategy());
        assertEquals(3, config.getBidConfigs().size());
        for (PositionConfigBean.PositionConfigItem bidder : config.getBidConfigs()) {
            int cents = (int) Math.round(bidder.getEcpm() * 100);
            if ("kuaishou".equals(bidder.getAdPlatform())) {
                KsAdSDK.fill(Long.parseLong(bidder.getAdId()), cents);
            } else {
                GDTAdSdk.fill(bidder.getAdId(), cents);
            }
        }

        MediationEngineTest.Heard heard = new MediationEngineTest.Heard();
        NativeAdInfo adInfo = new NativeAdInfo();
        adInfo.setContainer(container);
        XYAdHandler handler = new XYAdHandler(activity, new XYAdRequest("ads-test-bid"), adInfo, heard);
        handler.load(config, 0, 0);
        AppRunner.waitUntil(() -> heard.loaded > 0 || heard.failed > 0);

        assertEquals(heard.failure, 1, heard.loaded);
        AdLoader winner = handler.getAdLoader();
        assertTrue(winner.getWaterfall() instanceof AdShowController2);
        assertEquals("8106001", winner.getAdId());
        assertEquals(30.0, winner.getEcpm(), 0.001);
        handler.show(activity);
        AppRunner.waitUntil(() -> heard.shown > 0);
        assertEquals("GDT native express ad 8106001", text(container));
        assertEquals(0, heard.failed);
        assertEquals("no thread threw during the round", Collections.emptyList(), uncaught);
    }
}
