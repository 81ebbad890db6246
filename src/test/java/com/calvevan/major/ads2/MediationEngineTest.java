package com.calvevan.major.ads2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.calvevan.major.AppRunner;
import com.cyridor.yun.common.base.common.ad.XYAdRequest;
import com.cyridor.yun.major.adcore.ad.data.HighEcpmPositionConfigBean;
import com.cyridor.yun.major.adcore.ad.data.PositionConfigBean;
import com.cyridor.yun.major.adcore.ad.data.PreLoadBean;
import com.cyridor.yun.major.adcore.ad.loader.AdLoader;
import com.cyridor.yun.major.adcore.ad.loader.config.AdSourceIDConfig;
import com.cyridor.yun.major.adcore.core.XYAdHandler;
import com.cyridor.yun.major.adunit.gdtcore.GDTAdLoaderGenerator;
import com.cyridor.yun.major.adunit.gdtcore.GDTSource;
import com.cyridor.yun.major.adunit.kuaishoucore.KuaiShouAdLoaderGenerator;
import com.cyridor.yun.major.adunit.kuaishoucore.KuaiShouSource;
import com.kwad.sdk.api.KsAdSDK;
import com.qq.e.comm.managers.GDTAdSdk;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import unnamed.AdConfigProvider;
import unnamed.AdLoadListener;
import unnamed.AdLoaderCache;
import unnamed.AdPoolManager;
import unnamed.AdPreloader;
import unnamed.NativeAdInfo;

/**
 * The mediation engine as XYAdHandler joins it. A position's networks go, in config order, into a
 * waterfall link (AdWaterfall / AdLoadManager2): the first network without fill hands on to the
 * next, whose ad is the one shown. A loaded ad that its handler let go unshown waits in the
 * position's cache (AdLoaderCache) and the next handler of the position takes it instead of asking
 * the networks. The high-eCPM config's bottom pool keeps ads for a position type (AdPoolManager,
 * the settings cache); a position of that type takes the pool's ad when it pays more than its own
 * (AdLoaderSelector2). The preloader passes over a position whose ad waits in the cache. The
 * loaders come from the networks' generators (SourceFactory finds no network under the hidden
 * class names), so a pool's or the preloader's own request stops there.
 */
@RunWith(RobolectricTestRunner.class)
public class MediationEngineTest {

    private Activity activity;
    private FrameLayout container;
    private final KuaiShouSource ks = new KuaiShouSource();
    private final GDTSource gdt = new GDTSource();

    /** What the caller heard. */
    static final class Heard extends AdLoadListener {
        int loaded;
        int failed;
        int shown;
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

        @Override
        public void onAdShown() {
            shown++;
        }
    }

    @Before
    public void setUp() {
        KsAdSDK.reset();
        GDTAdSdk.reset();
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        container = new FrameLayout(activity);
        activity.setContentView(container);
        for (String[] network : new String[][]{{ks.getSourceType(), "ks-test-app"}, {gdt.getSourceType(), "gdt-test-app"}}) {
            AdSourceIDConfig ids = new AdSourceIDConfig();
            ids.platform = network[0];
            ids.appId = network[1];
            AdConfigProvider.getInstance().put(ids);
        }
    }

    private NativeAdInfo in(FrameLayout box) {
        NativeAdInfo adInfo = new NativeAdInfo();
        adInfo.setContainer(box);
        return adInfo;
    }

    private AdLoader ksFeed(String adId, String position) {
        return ksFeed(adId, position, 0);
    }

    /** A Kuaishou feed ad at the configured price (yuan per thousand shows). */
    private AdLoader ksFeed(String adId, String position, double ecpm) {
        PositionConfigBean.PositionConfigItem item = KsAdTypesTest.item(adId, KuaiShouAdLoaderGenerator.TYPE_FEED);
        item.setEcpm(ecpm);
        return new KuaiShouAdLoaderGenerator().createLoader(activity, ks, item, null, in(container), position);
    }

    /** A position's config naming one Kuaishou feed ad (what the networks would be asked for). */
    private static PositionConfigBean config(String position, int type, boolean keepsAds) {
        PositionConfigBean config = new PositionConfigBean();
        config.setAdPosId(position);
        config.setAdPositionType(type);
        config.setEnableCache(keepsAds);
        config.setAdConfig(new ArrayList<>(Collections.singletonList(
                KsAdTypesTest.item("9005999", KuaiShouAdLoaderGenerator.TYPE_FEED))));
        return config;
    }

    /** A handler of the position that loaded the ad through its waterfall. */
    private XYAdHandler loaded(String position, PositionConfigBean config, AdLoader ad) throws Exception {
        Heard heard = new Heard();
        XYAdHandler handler = new XYAdHandler(activity, new XYAdRequest(position), in(container), heard);
        handler.runWaterfall(config, Collections.singletonList(ad));
        AppRunner.waitUntil(() -> heard.loaded > 0);
        return handler;
    }

    private static String text(ViewGroup ad) {
        return ((TextView) ad.getChildAt(0)).getText().toString();
    }

    // ------------------------------------------------------------ the jobs

    @Test
    public void aPositionWhoseFirstNetworkHasNoFillShowsTheSecondNetworksAd() throws Exception {
        GDTAdSdk.fill("8101", 2500);
        Heard heard = new Heard();
        XYAdHandler handler = new XYAdHandler(activity, new XYAdRequest("ads-engine-waterfall"), in(container), heard);
        AdLoader first = ksFeed("9005001", "ads-engine-waterfall");
        AdLoader second = new GDTAdLoaderGenerator().createLoader(activity, gdt,
                BaiduAdsTest.item("gdt", "8101", GDTAdLoaderGenerator.TYPE_INTERSTITIAL, 0), null, null, "ads-engine-waterfall");

        handler.runWaterfall(config("ads-engine-waterfall", 31, false), Arrays.asList(first, second));
        AppRunner.waitUntil(() -> heard.loaded > 0);

        assertTrue(first.isLoadCompleted());
        assertFalse(first.loadSucceeded);
        assertSame(second, handler.getAdLoader());
        handler.show(activity);
        Dialog dialog = ShadowDialog.getLatestDialog();
        ViewGroup ad = (ViewGroup) ((ViewGroup) dialog.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals("GDT interstitial ad 8101", text(ad));
        assertEquals(1, heard.loaded);
        assertEquals(1, heard.shown);
        assertEquals(0, heard.failed);
    }

    @Test
    public void anAdLetGoUnshownIsHandedByThePositionsCacheToTheNextCaller() throws Exception {
        KsAdSDK.fill(9005011L);
        PositionConfigBean config = config("ads-engine-cache", 32, true);
        AdLoader ad = ksFeed("9005011", "ads-engine-cache");
        XYAdHandler first = loaded("ads-engine-cache", config, ad);
        first.destroy();

        Heard heard = new Heard();
        FrameLayout box = new FrameLayout(activity);
        container.addView(box);
        XYAdHandler next = new XYAdHandler(activity, new XYAdRequest("ads-engine-cache"), in(box), heard);
        next.load(config, 0, 0);
        AppRunner.waitUntil(() -> heard.loaded > 0);

        assertEquals(1, heard.loaded);
        assertSame(ad, next.getAdLoader());
        next.show(activity);
        AppRunner.waitUntil(() -> heard.shown > 0);
        assertEquals("Kuaishou feed ad 9005011", text((ViewGroup) box.getChildAt(0)));
        assertEquals(0, heard.failed);
    }

    @Test
    public void theBottomPoolOfAPositionTypeHandsItsAdToAPositionOfThatType() throws Exception {
        HighEcpmPositionConfigBean highEcpm = new HighEcpmPositionConfigBean();
        HighEcpmPositionConfigBean.SuccessPositionConfigItem pool = new HighEcpmPositionConfigBean.SuccessPositionConfigItem();
        pool.setAdPoolId("ads-engine-bottom");
        pool.setAdPositionType(33);
        pool.minCacheAdCount = 1;
        pool.setAdConfig(new ArrayList<>(Collections.singletonList(
                KsAdTypesTest.item("9005021", KuaiShouAdLoaderGenerator.TYPE_FEED))));
        highEcpm.bottomAdPoolConfigs = Collections.singletonList(pool);
        AdPoolManager pools = AdPoolManager.getInstance();
        pools.updateConfig(highEcpm);
        assertTrue("the pool wants its one ad", pools.shouldFill(33));

        // the pool's own request goes through XYAdHandler with the pool's config and stops where
        // SourceFactory looks for the network's class under hidden names
        pools.requestFromPool();
        AppRunner.waitUntil(() -> !pools.isPoolEnabled());
        assertTrue(pools.shouldFill(33));

        // what the pool's handler does once a network fills: the ad goes into the pool of its type
        KsAdSDK.fill(9005021L);
        XYAdHandler poolHandler = loaded("ads-engine-bottom", pool, ksFeed("9005021", "ads-engine-bottom", 18));
        AdLoader poolAd = poolHandler.getAdLoader();
        AdLoaderCache.getSettings().releaseLoader("33", poolAd);
        assertFalse("the pool is full", pools.shouldFill(33));

        Heard heard = new Heard();
        XYAdHandler position = new XYAdHandler(activity, new XYAdRequest("ads-engine-type33"), in(container), heard);
        position.load(config("ads-engine-type33", 33, false), 0, 0);
        AppRunner.waitUntil(() -> heard.loaded > 0);

        assertEquals(1, heard.loaded);
        assertSame(poolAd, position.getAdLoader());
        assertEquals(18.0, position.getAdLoader().getEcpm(), 0.001);
        position.show(activity);
        AppRunner.waitUntil(() -> heard.shown > 0);
        assertEquals("Kuaishou feed ad 9005021", text((ViewGroup) container.getChildAt(container.getChildCount() - 1)));
        assertTrue("the pool wants a new ad", pools.shouldFill(33));
    }

    // ------------------------------------------------------------ the rules they rest on

    @Test
    public void whenNoNetworkFillsTheCallerHearsTheFailureOnceAfterTheLast() throws Exception {
        Heard heard = new Heard();
        XYAdHandler handler = new XYAdHandler(activity, new XYAdRequest("ads-engine-nofill"), in(container), heard);
        AdLoader first = ksFeed("9005031", "ads-engine-nofill");
        AdLoader second = ksFeed("9005032", "ads-engine-nofill");

        handler.runWaterfall(config("ads-engine-nofill", 34, false), Arrays.asList(first, second));
        AppRunner.waitUntil(() -> heard.failed > 0);

        assertTrue(first.isLoadCompleted());
        assertTrue(second.isLoadCompleted());
        assertEquals(1, heard.failed);
        assertTrue(heard.failure, heard.failure.startsWith("40003"));
        assertEquals(0, heard.loaded);
        assertFalse(handler.isReady());
    }

    @Test
    public void theCacheHandsTheHigherPricedAdFirst() throws Exception {
        KsAdSDK.fill(9005041L);
        KsAdSDK.fill(9005042L);
        PositionConfigBean config = config("ads-engine-price", 35, true);
        loaded("ads-engine-price", config, ksFeed("9005041", "ads-engine-price", 9)).destroy();
        loaded("ads-engine-price", config, ksFeed("9005042", "ads-engine-price", 15)).destroy();

        Heard heardNext = new Heard();
        XYAdHandler next = new XYAdHandler(activity, new XYAdRequest("ads-engine-price"), in(container), heardNext);
        next.load(config, 0, 0);
        AppRunner.waitUntil(() -> heardNext.loaded > 0);
        Heard heardAfter = new Heard();
        XYAdHandler after = new XYAdHandler(activity, new XYAdRequest("ads-engine-price"), in(container), heardAfter);
        after.load(config, 0, 0);
        AppRunner.waitUntil(() -> heardAfter.loaded > 0);

        assertEquals(15.0, next.getAdLoader().getEcpm(), 0.001);
        assertEquals(9.0, after.getAdLoader().getEcpm(), 0.001);
    }

    @Test
    public void thePositionsOwnAdWinsOverThePoolsWhenItPaysMore() throws Exception {
        KsAdSDK.fill(9005051L);
        KsAdSDK.fill(9005052L);
        PositionConfigBean config = config("ads-engine-own", 36, true);
        AdLoader own = ksFeed("9005051", "ads-engine-own", 20);
        loaded("ads-engine-own", config, own).destroy();
        AdLoader poolAd = loaded("ads-engine-pool36", config("ads-engine-pool36", 36, false),
                ksFeed("9005052", "ads-engine-pool36", 6)).getAdLoader();
        AdLoaderCache.getSettings().releaseLoader("36", poolAd);

        Heard heard = new Heard();
        XYAdHandler next = new XYAdHandler(activity, new XYAdRequest("ads-engine-own"), in(container), heard);
        next.load(config, 0, 0);
        AppRunner.waitUntil(() -> heard.loaded > 0);

        assertSame(own, next.getAdLoader());
    }

    @Test
    public void anAdPastItsCacheTimeIsNotHandedOverAndTheNetworksAreAskedAgain() throws Exception {
        KsAdSDK.fill(9005061L);
        PositionConfigBean config = config("ads-engine-expired", 37, true);
        AdLoader ad = ksFeed("9005061", "ads-engine-expired");
        ad.cacheMinutes = 0;
        loaded("ads-engine-expired", config, ad).destroy();

        Heard heard = new Heard();
        XYAdHandler next = new XYAdHandler(activity, new XYAdRequest("ads-engine-expired"), in(container), heard);
        next.load(config, 0, 0);
        AppRunner.waitUntil(() -> heard.failed > 0);

        assertEquals(0, heard.loaded);
        assertEquals("no source class for platform kuaishou", heard.failure);
        assertNull(next.getAdLoader());
    }

    @Test
    public void thePreloaderPassesOverAPositionWhoseAdWaitsInTheCacheAndAsksForTheNext() throws Exception {
        KsAdSDK.fill(9005071L);
        loaded("ads-engine-pre1", config("ads-engine-pre1", 38, true), ksFeed("9005071", "ads-engine-pre1")).destroy();
        PreLoadBean preload = new PreLoadBean();
        preload.adLoadQueueSize = 1;
        preload.positionList = new ArrayList<>();
        for (String position : new String[]{"ads-engine-pre1", "ads-engine-pre2"}) {
            PreLoadBean.AdConfigBean bean = new PreLoadBean.AdConfigBean();
            bean.adPosId = position;
            preload.positionList.add(bean);
        }
        AdPreloader preloader = AdPreloader.getInstance();

        preloader.loadFromBean(preload, false);

        List<PreLoadBean.AdConfigBean> asked = AdPreloader.getRequestQueue(preloader);
        assertEquals(1, asked.size());
        assertEquals("ads-engine-pre2", asked.get(0).adPosId);
        assertTrue(preloader.containsPending("ads-engine-pre2"));
        assertFalse(preloader.containsPending("ads-engine-pre1"));
        // the second position's request fails (no config server here, and its header name is hidden)
        AppRunner.waitUntil(() -> asked.isEmpty());
        assertFalse(preloader.containsPending("ads-engine-pre2"));
    }
}
