package com.calvevan.major.ads2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.baidu.mobads.sdk.api.BDAdConfig;
import com.baidu.mobads.sdk.api.RewardVideoAd;
import com.baidu.mobads.sdk.api.SplashAd;
import com.calvevan.major.AppRunner;
import com.cyridor.yun.major.adcore.ad.data.PositionConfigBean;
import com.cyridor.yun.major.adcore.ad.loader.AdLoader;
import com.cyridor.yun.major.adcore.ad.loader.config.AdSourceIDConfig;
import com.cyridor.yun.major.adunit.baiducore.BaiduAdLoaderGenerator;
import com.cyridor.yun.major.adunit.baiducore.BaiduSource;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import unnamed.AdConfigProvider;
import unnamed.BaiduExpressAdLoader;
import unnamed.BaiduSplashAdapter;
import unnamed.FullScreenVideoAdImpl;
import unnamed.NativeAdInfo;
import unnamed.RewardVideoAdAdapter;

/**
 * Baidu ads from their loaders through the Baidu stand-in: the express feed ad shows in the
 * caller's container; the splash ad loads, shows in the
 * caller's container with its callbacks and price, and ends; the reward video plays over the
 * activity to its end and closes; the full-screen video skips and closes; no fill ends in the failure
 * callback; the SDK starts with the configured app id; the generator maps the splash type only.
 */
@RunWith(RobolectricTestRunner.class)
public class BaiduAdsTest {

    private Activity activity;
    private FrameLayout container;
    private final BaiduSource source = new BaiduSource();

    @Before
    public void setUp() {
        BDAdConfig.reset();
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        container = new FrameLayout(activity);
        activity.setContentView(container);
        AdSourceIDConfig ids = new AdSourceIDConfig();
        ids.platform = source.getSourceType();
        ids.appId = "bd-test-app";
        AdConfigProvider.getInstance().put(ids);
    }

    static PositionConfigBean.PositionConfigItem item(String platform, String adId, int adType, int bidStyle) {
        PositionConfigBean.PositionConfigItem item = new PositionConfigBean.PositionConfigItem();
        item.setAdPlatform(platform);
        item.setAdId(adId);
        item.setAdType(adType);
        item.setBidStrategyType(bidStyle);
        return item;
    }

    private NativeAdInfo inContainer() {
        NativeAdInfo adInfo = new NativeAdInfo();
        adInfo.setContainer(container);
        return adInfo;
    }

    @Test
    public void expressFeedAdShowsInTheContainerWithItsPriceAndCallbacks() throws Exception {
        BDAdConfig.fill("7004", 1230);
        KsAdTypesTest.Heard heard = new KsAdTypesTest.Heard();
        AdLoader loader = new BaiduAdLoaderGenerator().createLoader(activity, source,
                item("baidu", "7004", BaiduAdLoaderGenerator.TYPE_FEED, 5), heard, inContainer(), "ads2-bd-feed");
        assertTrue(loader instanceof BaiduExpressAdLoader);

        loader.load();
        AppRunner.waitUntil(() -> heard.loaded > 0);
        assertEquals(12.3, loader.getEcpm(), 0.001);
        loader.show(activity);
        ShadowLooper.idleMainLooper();

        assertEquals(1, container.getChildCount());
        ViewGroup ad = (ViewGroup) container.getChildAt(0);
        assertEquals("Baidu express ad 7004", ((TextView) ad.getChildAt(0)).getText().toString());
        assertEquals(1, heard.shown);
        ad.performClick();
        assertEquals(1, heard.clicked);
    }

    @Test
    public void expressFeedAdWithoutFillEndsInTheFailureCallback() throws Exception {
        KsAdTypesTest.Heard heard = new KsAdTypesTest.Heard();
        AdLoader loader = new BaiduExpressAdLoader(activity, source, item("baidu", "7996", 0, 0), heard, inContainer(), "ads2-bd-feed");
        loader.load();
        AppRunner.waitUntil(() -> heard.failure != null);
        assertTrue(heard.failure, heard.failure.endsWith("no fill"));
        assertEquals(0, heard.loaded);
        assertTrue(loader.isLoadCompleted());
        loader.show(activity);
        assertEquals(0, container.getChildCount());
    }

    @Test
    public void splashAdShowsInTheContainerWithItsPriceAndCallbacks() throws Exception {
        BDAdConfig.fill("7001", 350);
        KsAdTypesTest.Heard heard = new KsAdTypesTest.Heard();
        AdLoader loader = new BaiduAdLoaderGenerator().createLoader(activity, source,
                item("baidu", "7001", BaiduAdLoaderGenerator.TYPE_SPLASH, 5), heard, inContainer(), "ads2-bd-splash");
        assertTrue(loader instanceof BaiduSplashAdapter);

        loader.load();
        AppRunner.waitUntil(() -> heard.loaded > 0);
        assertEquals("bd-test-app", BDAdConfig.getAppsid());
        assertEquals(3.5, loader.getEcpm(), 0.001);
        loader.show(activity);

        assertEquals(1, heard.shown);
        ViewGroup ad = (ViewGroup) container.getChildAt(0);
        assertEquals("Baidu splash ad 7001", ((TextView) ad.getChildAt(0)).getText().toString());
        ad.performClick();
        assertEquals(1, heard.clicked);
        assertEquals(0, heard.closed);
        ShadowLooper.idleMainLooper(SplashAd.SHOW_MILLIS, TimeUnit.MILLISECONDS);
        assertEquals(1, heard.closed);
    }

    @Test
    public void splashAdSkippedCloses() throws Exception {
        BDAdConfig.fill("7001", 100);
        KsAdTypesTest.Heard heard = new KsAdTypesTest.Heard();
        AdLoader loader = new BaiduSplashAdapter(activity, source, item("baidu", "7001", 0, 0), heard, inContainer(), "ads2-bd-splash");
        loader.load();
        AppRunner.waitUntil(() -> heard.loaded > 0);
        loader.show(activity);
        ((ViewGroup) container.getChildAt(0)).getChildAt(1).performClick();
        assertEquals(1, heard.skipped);
        assertEquals(1, heard.closed);
        loader.destroy();
        assertEquals(0, container.getChildCount());
    }

    @Test
    public void splashAdWithoutFillEndsInTheFailureCallback() throws Exception {
        KsAdTypesTest.Heard heard = new KsAdTypesTest.Heard();
        AdLoader loader = new BaiduSplashAdapter(activity, source, item("baidu", "7999", 0, 0), heard, inContainer(), "ads2-bd-splash");
        loader.load();
        AppRunner.waitUntil(() -> heard.failure != null);
        assertEquals("no fill", heard.failure);
        assertEquals(0, heard.loaded);
        assertTrue(loader.isLoadCompleted());
    }

    @Test
    public void rewardVideoAdPlaysOverTheActivityAndCloses() throws Exception {
        BDAdConfig.fill("7002", 900);
        KsAdTypesTest.Heard heard = new KsAdTypesTest.Heard();
        AdLoader loader = new BaiduAdLoaderGenerator().createLoader(activity, source,
                item("baidu", "7002", BaiduAdLoaderGenerator.TYPE_REWARD_VIDEO, 5), heard, null, "ads2-bd-reward");
        assertTrue(loader instanceof RewardVideoAdAdapter);

        loader.load();
        AppRunner.waitUntil(() -> heard.loaded > 0);
        assertEquals(9.0, loader.getEcpm(), 0.001);
        loader.show(activity);
        assertEquals(1, heard.shown);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        ViewGroup box = (ViewGroup) dialog.findViewById(android.R.id.content);
        ViewGroup ad = (ViewGroup) box.getChildAt(0);
        assertEquals("Baidu reward video ad 7002", ((TextView) ad.getChildAt(0)).getText().toString());
        ad.performClick();
        assertEquals(1, heard.clicked);

        ShadowLooper.idleMainLooper(RewardVideoAd.VIDEO_MILLIS, TimeUnit.MILLISECONDS);
        assertEquals(1, heard.videoEnded);
        ((ViewGroup) ad.getChildAt(1)).getChildAt(1).performClick();
        assertEquals(1, heard.closed);
        assertTrue(!dialog.isShowing());
    }

    @Test
    public void rewardVideoAdWithoutFillEndsInTheFailureCallback() throws Exception {
        KsAdTypesTest.Heard heard = new KsAdTypesTest.Heard();
        AdLoader loader = new RewardVideoAdAdapter(activity, source, item("baidu", "7998", 0, 0), heard, null, "ads2-bd-reward");
        loader.load();
        AppRunner.waitUntil(() -> heard.failure != null);
        assertEquals("no fill", heard.failure);
        assertEquals(0, heard.loaded);
    }

    @Test
    public void fullScreenVideoAdPlaysSkipsAndCloses() throws Exception {
        BDAdConfig.fill("7003", 420);
        int[] shownUnderItsName = new int[1];
        KsAdTypesTest.Heard heard = new KsAdTypesTest.Heard() {
            @Override
            public void onAdShow() {
                shownUnderItsName[0]++;
            }
        };
        AdLoader loader = new BaiduAdLoaderGenerator().createLoader(activity, source,
                item("baidu", "7003", BaiduAdLoaderGenerator.TYPE_FULL_VIDEO, 5), heard, null, "ads2-bd-full");
        assertTrue(loader instanceof FullScreenVideoAdImpl);

        loader.load();
        AppRunner.waitUntil(() -> heard.loaded > 0);
        assertEquals(4.2, loader.getEcpm(), 0.001);
        loader.show(activity);
        assertEquals(1, shownUnderItsName[0]);
        Dialog dialog = ShadowDialog.getLatestDialog();
        ViewGroup ad = (ViewGroup) ((ViewGroup) dialog.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals("Baidu full-screen video ad 7003", ((TextView) ad.getChildAt(0)).getText().toString());
        ViewGroup buttons = (ViewGroup) ad.getChildAt(1);
        buttons.getChildAt(0).performClick();
        assertEquals(1, heard.skipped);
        ShadowLooper.idleMainLooper(RewardVideoAd.VIDEO_MILLIS, TimeUnit.MILLISECONDS);
        assertEquals(0, heard.videoEnded);
        buttons.getChildAt(1).performClick();
        assertEquals(1, heard.closed);
    }

    @Test
    public void fullScreenVideoAdWithoutFillFailsOnce() throws Exception {
        KsAdTypesTest.Heard heard = new KsAdTypesTest.Heard();
        AdLoader loader = new FullScreenVideoAdImpl(activity, source, item("baidu", "7997", 0, 0), heard, null, "ads2-bd-full");
        loader.load();
        AppRunner.waitUntil(() -> heard.failure != null);
        ShadowLooper.idleMainLooper();
        assertEquals("no fill", heard.failure);
        assertEquals(0, heard.loaded);
        assertTrue(loader.isLoadCompleted());
    }

    @Test
    public void priceComparisonNoticesReachTheBaiduAds() throws Exception {
        BDAdConfig.fill("7001", 500);
        BDAdConfig.fill("7002", 300);
        KsAdTypesTest.Heard first = new KsAdTypesTest.Heard();
        KsAdTypesTest.Heard second = new KsAdTypesTest.Heard();
        BaiduSplashAdapter winner = new BaiduSplashAdapter(activity, source, item("baidu", "7001", 0, 5), first, inContainer(), "ads2-bd-bid");
        RewardVideoAdAdapter loser = new RewardVideoAdAdapter(activity, source, item("baidu", "7002", 0, 5), second, null, "ads2-bd-bid");
        winner.load();
        loser.load();
        AppRunner.waitUntil(() -> first.loaded > 0 && second.loaded > 0);
        assertTrue(winner.getEcpm() > loser.getEcpm());

        winner.onBiddingWon(loser);
        loser.onBiddingLost(winner);

        // The notices' parameter names are hidden (all ""), so each map keeps one entry, the last
        // one put: the bidding style (1: the competitor's price was not a server bid).
        assertEquals("win:1", winner.bidFloorNote.lastBiddingNotice);
        assertEquals("loss:2", loser.ad.lastBiddingNotice);
    }

    @Test
    public void generatorMakesNoLoaderForOtherTypesOrNetworks() {
        assertNull(new BaiduAdLoaderGenerator().createLoader(activity, source,
                item("baidu", "7001", 3, 0), new KsAdTypesTest.Heard(), inContainer(), "ads2-bd"));
        assertNull(new BaiduAdLoaderGenerator().createLoader(activity, new com.cyridor.yun.major.adunit.kuaishoucore.KuaiShouSource(),
                item("baidu", "7001", BaiduAdLoaderGenerator.TYPE_SPLASH, 0), new KsAdTypesTest.Heard(), inContainer(), "ads2-bd"));
    }
}
