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
import com.cyridor.yun.major.adcore.core.XYAdHandler;
import com.cyridor.yun.major.adunit.kuaishoucore.KuaiShouAdLoaderGenerator;
import com.cyridor.yun.major.adcore.ad.data.PositionConfigBean;
import com.cyridor.yun.major.adcore.ad.loader.AdLoader;
import com.cyridor.yun.major.adcore.ad.loader.config.AdSourceIDConfig;
import com.cyridor.yun.major.adunit.kuaishoucore.KuaiShouSource;
import com.kwad.sdk.api.KsAdSDK;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import android.app.Dialog;
import com.kwad.sdk.api.KsFullScreenVideoAd;
import com.kwad.sdk.api.KsRewardVideoAd;
import com.kwad.sdk.api.KsSplashScreenAd;

import standin.AdConfigApi;
import unnamed.AdConfigParser;
import unnamed.AdConfigProvider;
import unnamed.AdSecondaryFactory;
import unnamed.AdSourceManager;
import unnamed.AdLoadListener;
import unnamed.FullScreenVideoAdapter3;
import unnamed.KsDrawAdLoader;
import unnamed.KsInterstitialAdapter;
import unnamed.KsSplashAdWrapper;
import unnamed.NativeAdInfo;
import unnamed.RewardVideoAdController;

/**
 * The Kuaishou ad types beside the feed ad. A position of each type that the generator maps
 * (interstitial, full-screen video, splash, reward video; the stand-in data's type numbers) loads
 * and shows through XYAdHandler. Each loader's own rules: the ad loads through the Kuaishou
 * stand-in and shows with its callbacks; no fill ends in the failure callback. The draw loader,
 * which no type number reaches, is tested from its constructor.
 */
@RunWith(RobolectricTestRunner.class)
public class KsAdTypesTest {

    private Activity activity;
    private FrameLayout container;
    private final KuaiShouSource source = new KuaiShouSource();

    /** What the caller's listener heard. */
    /** A Heard that also counts a show that the loader reports under the SDK's name, onAdShow. */
    static Heard showUnderEitherName() {
        return new Heard() {
            @Override
            public void onAdShow() {
                shown++;
            }
        };
    }

    static class Heard extends AdLoadListener {
        int loaded;
        int shown;
        int clicked;
        int closed;
        int rewarded;
        int videoStarted;
        int videoEnded;
        int skipped;
        String failure;

        @Override
        public void onAdLoaded() {
            loaded++;
        }

        @Override
        public void onAdFailed(String msg) {
            failure = msg;
        }

        @Override
        public void onAdShown() {
            shown++;
        }

        @Override
        public void onAdClicked() {
            clicked++;
        }

        @Override
        public void onAdClosed() {
            closed++;
        }

        @Override
        public void onVideoStart() {
            videoStarted++;
        }

        @Override
        public void onAdVideoEnd() {
            videoEnded++;
        }

        @Override
        public void onSkippedVideo() {
            skipped++;
        }

        @Override
        public void onAdRewarded() {
            rewarded++;
        }
    }

    @Before
    public void setUp() {
        KsAdSDK.reset();
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        container = new FrameLayout(activity);
        activity.setContentView(container);
        AdSourceIDConfig ids = new AdSourceIDConfig();
        ids.platform = source.getSourceType();
        ids.appId = "ks-test-app";
        AdConfigProvider.getInstance().put(ids);
    }

    static PositionConfigBean.PositionConfigItem item(String adId, int adType) {
        PositionConfigBean.PositionConfigItem item = new PositionConfigBean.PositionConfigItem();
        item.setAdPlatform("kuaishou");
        item.setAdId(adId);
        item.setAdType(adType);
        return item;
    }

    private NativeAdInfo inContainer() {
        NativeAdInfo adInfo = new NativeAdInfo();
        adInfo.setContainer(container);
        return adInfo;
    }

    @Test
    public void aPositionOfEachMappedTypeLoadsAndShowsThroughXYAdHandler() throws Exception {
        // the app registers its networks under hidden names: the test registers Kuaishou's under the config's
        AdSourceManager.requireInstance().sources.put("kuaishou", source);
        AdSecondaryFactory.register("kuaishou", new KuaiShouAdLoaderGenerator());
        try {
            String[][] positions = {{"ads-test-ks-interstitial", "interstitial"},
                    {"ads-test-ks-fullscreen", "full-screen video"}, {"ads-test-ks-splash", "splash"},
                    {"ads-test-ks-reward", "reward video"}};
            for (String[] positionAndKind : positions) {
                String position = positionAndKind[0];
                String kind = positionAndKind[1];
                PositionConfigBean config = AdConfigParser.parse(AdConfigApi.configFor(position));
                String adId = config.getAdConfig().get(0).getAdId();
                KsAdSDK.fill(Long.parseLong(adId));
                Heard heard = showUnderEitherName();
                XYAdHandler handler = new XYAdHandler(activity, new XYAdRequest(position), inContainer(), heard);
                handler.load(config, 0, 0);
                AppRunner.waitUntil(() -> heard.loaded > 0 || heard.failure != null);
                assertEquals(kind + ": " + heard.failure, 1, heard.loaded);

                handler.show(activity);
                AppRunner.waitUntil(() -> heard.shown > 0 || heard.videoStarted > 0);
                View shownIn = kind.equals("splash") ? container : ShadowDialog.getLatestDialog().getWindow().getDecorView();
                assertEquals("Kuaishou " + kind + " ad " + adId, BiddingQueueTest.text(shownIn));
            }
        } finally {
            AdSourceManager.requireInstance().sources.remove("kuaishou");
        }
    }

    @Test
    public void drawAdShowsInTheContainerWithItsCallbacks() throws Exception {
        KsAdSDK.fill(9003001L);
        Heard heard = new Heard();
        AdLoader loader = new KsDrawAdLoader(activity, source, item("9003001", 0), heard, inContainer(), "ads2-draw");

        loader.load();
        AppRunner.waitUntil(() -> heard.loaded > 0);
        loader.show(activity);
        AppRunner.waitUntil(() -> heard.shown > 0);

        assertEquals(1, container.getChildCount());
        ViewGroup ad = (ViewGroup) container.getChildAt(0);
        assertEquals("Kuaishou draw ad 9003001", ((TextView) ad.getChildAt(0)).getText().toString());
        ad.performClick();
        assertEquals(1, heard.clicked);
        assertEquals(1, heard.shown);
    }

    @Test
    public void drawAdWithoutFillEndsInTheFailureCallback() throws Exception {
        Heard heard = new Heard();
        new KsDrawAdLoader(activity, source, item("9003999", 0), heard, inContainer(), "ads2-draw").load();
        AppRunner.waitUntil(() -> heard.failure != null);

        assertEquals(0, heard.loaded);
        assertTrue(heard.failure, heard.failure.startsWith("40003"));
        assertEquals(0, container.getChildCount());
    }

    @Test
    public void interstitialAdShowsOverTheActivityWithItsCallbacks() throws Exception {
        KsAdSDK.fill(9003002L);
        Heard heard = new Heard();
        AdLoader loader = new KsInterstitialAdapter(activity, source, item("9003002", 0), heard, inContainer(), "ads2-interstitial");

        loader.load();
        AppRunner.waitUntil(() -> heard.loaded > 0);
        loader.show(activity);

        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals(1, heard.shown);
        ViewGroup ad = (ViewGroup) dialog.findViewById(android.R.id.content);
        ViewGroup box = (ViewGroup) ad.getChildAt(0);
        assertEquals("Kuaishou interstitial ad 9003002", ((TextView) box.getChildAt(0)).getText().toString());
        box.performClick();
        assertEquals(1, heard.clicked);
        box.getChildAt(1).performClick();
        assertEquals(1, heard.closed);
        assertTrue(!dialog.isShowing());
        assertEquals(0, container.getChildCount());
    }

    @Test
    public void splashAdShowsInTheContainerAndEndsAfterItsTime() throws Exception {
        KsAdSDK.fill(9003003L);
        Heard heard = new Heard();
        AdLoader loader = new KsSplashAdWrapper(activity, source, item("9003003", 0), heard, inContainer(), "ads2-splash");

        loader.load();
        AppRunner.waitUntil(() -> heard.loaded > 0);
        loader.show(activity);
        AppRunner.waitUntil(() -> heard.shown > 0);

        ViewGroup ad = (ViewGroup) container.getChildAt(0);
        assertEquals("Kuaishou splash ad 9003003", ((TextView) ad.getChildAt(0)).getText().toString());
        ad.performClick();
        assertEquals(1, heard.clicked);
        assertEquals(0, heard.closed);
        ShadowLooper.idleMainLooper(KsSplashScreenAd.SHOW_MILLIS, java.util.concurrent.TimeUnit.MILLISECONDS);
        assertEquals(1, heard.closed);
    }

    @Test
    public void splashAdSkippedClosesAndInterstitialWithoutFillFails() throws Exception {
        KsAdSDK.fill(9003003L);
        Heard heard = new Heard();
        AdLoader loader = new KsSplashAdWrapper(activity, source, item("9003003", 0), heard, inContainer(), "ads2-splash");
        loader.load();
        AppRunner.waitUntil(() -> heard.loaded > 0);
        loader.show(activity);
        ((ViewGroup) container.getChildAt(0)).getChildAt(1).performClick();
        assertEquals(1, heard.closed);

        Heard none = new Heard();
        new KsInterstitialAdapter(activity, source, item("9003998", 0), none, inContainer(), "ads2-interstitial").load();
        AppRunner.waitUntil(() -> none.failure != null);
        assertTrue(none.failure, none.failure.startsWith("40003"));
        assertEquals(0, none.loaded);
    }

    @Test
    public void fullScreenVideoAdPlaysOverTheActivityWithItsPriceAndCallbacks() throws Exception {
        KsAdSDK.fill(9003004L, 1250);
        Heard heard = new Heard();
        AdLoader loader = new FullScreenVideoAdapter3(activity, source, item("9003004", 0), heard, inContainer(), "ads2-fullscreen");

        loader.load();
        AppRunner.waitUntil(() -> heard.loaded > 0);
        assertEquals("the SDK's price in cents becomes the ad's eCPM", 12.5, loader.getEcpm(), 0.001);
        loader.show(activity);

        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals(1, heard.videoStarted);
        ViewGroup box = (ViewGroup) ((ViewGroup) dialog.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals("Kuaishou full-screen video ad 9003004", ((TextView) box.getChildAt(0)).getText().toString());
        box.performClick();
        assertEquals(1, heard.clicked);
        ShadowLooper.idleMainLooper(KsFullScreenVideoAd.VIDEO_MILLIS, java.util.concurrent.TimeUnit.MILLISECONDS);
        assertEquals(1, heard.videoEnded);
        assertEquals(1, heard.closed);
        assertTrue(!dialog.isShowing());

        KsAdSDK.fill(9003005L);
        Heard skipping = new Heard();
        AdLoader second = new FullScreenVideoAdapter3(activity, source, item("9003005", 0), skipping, inContainer(), "ads2-fullscreen");
        second.load();
        AppRunner.waitUntil(() -> skipping.loaded > 0);
        second.show(activity);
        ViewGroup secondBox = (ViewGroup) ((ViewGroup) ShadowDialog.getLatestDialog().findViewById(android.R.id.content)).getChildAt(0);
        secondBox.getChildAt(1).performClick();
        assertEquals(1, skipping.skipped);
        assertEquals(1, skipping.closed);
        assertEquals(0, skipping.videoEnded);
    }

    @Test
    public void rewardVideoPlaysOverTheActivityRewardsAtItsEndAndCloses() throws Exception {
        KsAdSDK.fill(9003006L, 1800);
        Heard heard = showUnderEitherName();
        AdLoader loader = new RewardVideoAdController(activity, source, item("9003006", 0), heard, inContainer(), "ads2-reward");

        loader.load();
        AppRunner.waitUntil(() -> heard.loaded > 0);
        loader.show(activity);

        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals(1, heard.shown);
        ViewGroup box = (ViewGroup) ((ViewGroup) dialog.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals("Kuaishou reward video ad 9003006", ((TextView) box.getChildAt(0)).getText().toString());
        box.performClick();
        assertEquals(1, heard.clicked);
        ShadowLooper.idleMainLooper(KsRewardVideoAd.VIDEO_MILLIS, TimeUnit.MILLISECONDS);
        assertEquals(1, heard.rewarded);
        assertEquals(1, heard.videoEnded);
        ((ViewGroup) box.getChildAt(1)).getChildAt(1).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(1, heard.closed);
    }

    @Test
    public void rewardVideoWithoutFillEndsInTheFailureCallback() throws Exception {
        Heard heard = new Heard();
        AdLoader loader = new RewardVideoAdController(activity, source, item("9003998", 0), heard, inContainer(), "ads2-reward");
        loader.load();
        AppRunner.waitUntil(() -> heard.failure != null);
        assertEquals(0, heard.loaded);
        assertTrue(loader.isLoadCompleted());
    }
}
