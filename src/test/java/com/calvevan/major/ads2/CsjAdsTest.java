package com.calvevan.major.ads2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.bytedance.sdk.openadsdk.CSJSplashAd;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.calvevan.major.AppRunner;
import com.cyridor.yun.major.adcore.ad.data.PositionConfigBean;
import com.cyridor.yun.major.adcore.ad.loader.AdLoader;
import com.cyridor.yun.major.adcore.ad.loader.config.AdSourceIDConfig;
import com.cyridor.yun.major.adunit.csjcore.CSJAdLoaderGenerator;
import com.cyridor.yun.major.adunit.csjcore.CSJSource;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import unnamed.AdConfigProvider;
import unnamed.ExpressAdPresenter;
import unnamed.NativeAdInfo;
import unnamed.RewardVideoAdImpl;
import unnamed.SplashAdAdapter;
import unnamed.FullScreenVideoAdapter2;

/**
 * CSJ ads from their loader generator through the CSJ stand-in: the full-screen video starts the
 * SDK with the configured app id, loads, plays over the activity to its end and closes; the
 * express interstitial renders and shows over the activity; the splash shows in the caller's
 * container and ends at its skip or at the end of its countdown; the reward video plays over the
 * activity, rewards once at its end and closes; no fill ends in the failure callback. A server-side bidding full-screen video first sends its bid
 * request (the SDK's bid token), whose address is hidden, so the bid fails (510) and the SDK is
 * not asked for the ad.
 */
@RunWith(RobolectricTestRunner.class)
public class CsjAdsTest {

    private Activity activity;
    private final CSJSource source = new CSJSource();

    @Before
    public void setUp() {
        TTAdSdk.reset();
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        AdSourceIDConfig ids = new AdSourceIDConfig();
        ids.platform = source.getSourceType();
        ids.appId = "csj-test-app";
        AdConfigProvider.getInstance().put(ids);
    }

    private AdLoader fullVideo(PositionConfigBean.PositionConfigItem item, KsAdTypesTest.Heard heard) {
        return new CSJAdLoaderGenerator().createLoader(activity, source, item, heard, null, "ads2-csj-full-video");
    }

    /** The ad shows in a dialog over the activity under its title, and its show and a click on it are heard; the dialog's ad view. */
    private static ViewGroup shownInADialog(String title, KsAdTypesTest.Heard heard) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        ViewGroup ad = (ViewGroup) ((ViewGroup) dialog.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals(title, ((TextView) ad.getChildAt(0)).getText().toString());
        assertEquals(1, heard.shown);
        ad.performClick();
        assertEquals(1, heard.clicked);
        return ad;
    }

    /** The ad's close button closes its dialog, and the close is heard. */
    private static void closesAt(View close, KsAdTypesTest.Heard heard) {
        close.performClick();
        ShadowLooper.idleMainLooper();
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertEquals(1, heard.closed);
    }

    @Test
    public void fullScreenVideoPlaysOverTheActivityToItsEndAndCloses() throws Exception {
        TTAdSdk.fill("6001", 1800);
        // The CSJ loader reports its show as onAdShow, the last name of the listener's chain.
        KsAdTypesTest.Heard heard = KsAdTypesTest.showUnderEitherName();
        AdLoader loader = fullVideo(BaiduAdsTest.item("csj", "6001", CSJAdLoaderGenerator.TYPE_FULL_VIDEO, 0), heard);
        assertTrue(loader instanceof FullScreenVideoAdapter2);

        loader.load();
        AppRunner.waitUntil(() -> heard.loaded > 0);
        assertEquals("csj-test-app", TTAdSdk.getAppId());
        loader.show(activity);

        ViewGroup ad = shownInADialog("CSJ full-screen video ad 6001", heard);
        ShadowLooper.idleMainLooper(TTFullScreenVideoAd.VIDEO_MILLIS, TimeUnit.MILLISECONDS);
        assertEquals(1, heard.videoEnded);
        closesAt(ad.getChildAt(2), heard);
    }

    @Test
    public void fullScreenVideoWithoutFillEndsInTheFailureCallback() throws Exception {
        KsAdTypesTest.Heard heard = new KsAdTypesTest.Heard();
        AdLoader loader = fullVideo(BaiduAdsTest.item("csj", "6999", CSJAdLoaderGenerator.TYPE_FULL_VIDEO, 0), heard);
        loader.load();
        AppRunner.waitUntil(() -> heard.failure != null);
        assertEquals(0, heard.loaded);
        assertTrue(loader.isLoadCompleted());
    }

    @Test
    public void biddingFullScreenVideoSendsItsBidToAHiddenAddressAndFails() throws Exception {
        TTAdSdk.fill("6002", 900);
        KsAdTypesTest.Heard heard = new KsAdTypesTest.Heard();
        PositionConfigBean.PositionConfigItem item = BaiduAdsTest.item("csj", "6002", CSJAdLoaderGenerator.TYPE_FULL_VIDEO, 5);
        item.setBidding(true);
        FullScreenVideoAdapter2 loader = (FullScreenVideoAdapter2) fullVideo(item, heard);

        loader.load();
        AppRunner.waitUntil(() -> heard.failure != null);

        assertTrue(heard.failure, heard.failure.startsWith("510"));
        assertEquals(0, heard.loaded);
        assertNull("the SDK was not asked for the ad", loader.fullScreenVideoAd);
    }

    @Test
    public void expressInterstitialRendersAndShowsOverTheActivity() throws Exception {
        TTAdSdk.fill("6101", 1500);
        KsAdTypesTest.Heard heard = KsAdTypesTest.showUnderEitherName();
        AdLoader loader = new CSJAdLoaderGenerator().createLoader(activity, source,
                BaiduAdsTest.item("csj", "6101", CSJAdLoaderGenerator.TYPE_INTERSTITIAL, 0), heard, null, "ads2-csj-interstitial");
        assertTrue(loader instanceof ExpressAdPresenter);

        loader.load();
        AppRunner.waitUntil(() -> heard.loaded > 0);
        loader.show(activity);

        ViewGroup ad = shownInADialog("CSJ express ad 6101", heard);
        closesAt(ad.getChildAt(1), heard);
    }

    @Test
    public void splashShowsInTheCallersContainerAndEndsAtItsSkipOrCountdown() throws Exception {
        TTAdSdk.fill("6201", 2000);
        FrameLayout container = new FrameLayout(activity);
        activity.setContentView(container);
        KsAdTypesTest.Heard heard = KsAdTypesTest.showUnderEitherName();
        NativeAdInfo adInfo = new NativeAdInfo();
        adInfo.setContainer(container);
        AdLoader loader = new CSJAdLoaderGenerator().createLoader(activity, source,
                BaiduAdsTest.item("csj", "6201", CSJAdLoaderGenerator.TYPE_SPLASH, 0), heard, adInfo, "ads2-csj-splash");
        assertTrue(loader instanceof SplashAdAdapter);

        loader.load();
        AppRunner.waitUntil(() -> heard.loaded > 0);
        loader.show(activity);

        ViewGroup ad = (ViewGroup) container.getChildAt(0);
        assertEquals("CSJ splash ad 6201", ((TextView) ad.getChildAt(0)).getText().toString());
        assertEquals(1, heard.shown);
        ad.performClick();
        assertEquals(1, heard.clicked);
        ad.getChildAt(1).performClick();
        assertEquals(1, heard.closed);

        // A second splash runs to the end of its countdown.
        KsAdTypesTest.Heard heard2 = new KsAdTypesTest.Heard();
        AdLoader second = new CSJAdLoaderGenerator().createLoader(activity, source,
                BaiduAdsTest.item("csj", "6201", CSJAdLoaderGenerator.TYPE_SPLASH, 0), heard2, adInfo, "ads2-csj-splash");
        second.load();
        AppRunner.waitUntil(() -> heard2.loaded > 0);
        second.show(activity);
        ShadowLooper.idleMainLooper(CSJSplashAd.SPLASH_MILLIS, TimeUnit.MILLISECONDS);
        assertEquals(1, heard2.closed);
    }

    @Test
    public void rewardVideoPlaysOverTheActivityRewardsAtItsEndAndCloses() throws Exception {
        TTAdSdk.fill("6301", 2500);
        KsAdTypesTest.Heard heard = KsAdTypesTest.showUnderEitherName();
        AdLoader loader = new CSJAdLoaderGenerator().createLoader(activity, source,
                BaiduAdsTest.item("csj", "6301", CSJAdLoaderGenerator.TYPE_REWARD_VIDEO, 0), heard, null, "ads2-csj-reward");
        assertTrue(loader instanceof RewardVideoAdImpl);

        loader.load();
        AppRunner.waitUntil(() -> heard.loaded > 0);
        loader.show(activity);

        ViewGroup ad = shownInADialog("CSJ reward video ad 6301", heard);
        ShadowLooper.idleMainLooper(TTRewardVideoAd.VIDEO_MILLIS, TimeUnit.MILLISECONDS);
        assertEquals(1, heard.rewarded);
        assertEquals(1, heard.videoEnded);
        closesAt(ad.getChildAt(2), heard);
    }

    /** The SDK's word that a reward is not valid rewards nothing, and the listener, no SDK callback, is not cast to one. */
    @Test
    public void anInvalidRewardRewardsNothing() throws Exception {
        TTAdSdk.fill("6301", 2500);
        KsAdTypesTest.Heard heard = new KsAdTypesTest.Heard();
        RewardVideoAdImpl loader = (RewardVideoAdImpl) new CSJAdLoaderGenerator().createLoader(activity, source,
                BaiduAdsTest.item("csj", "6301", CSJAdLoaderGenerator.TYPE_REWARD_VIDEO, 0), heard, null, "ads2-csj-reward");
        loader.load();
        AppRunner.waitUntil(() -> heard.loaded > 0);
        loader.interactionListener.onRewardArrived(false, 0, new android.os.Bundle());
        assertEquals(0, heard.rewarded);
    }

    @Test
    public void expressSplashAndRewardVideoWithoutFillEndInTheFailureCallback() throws Exception {
        NativeAdInfo adInfo = new NativeAdInfo();
        adInfo.setContainer(new FrameLayout(activity));
        for (int type : new int[]{CSJAdLoaderGenerator.TYPE_INTERSTITIAL, CSJAdLoaderGenerator.TYPE_SPLASH,
                CSJAdLoaderGenerator.TYPE_REWARD_VIDEO}) {
            KsAdTypesTest.Heard heard = new KsAdTypesTest.Heard();
            AdLoader loader = new CSJAdLoaderGenerator().createLoader(activity, source,
                    BaiduAdsTest.item("csj", "6998", type, 0), heard, adInfo, "ads2-csj-no-fill");
            loader.load();
            AppRunner.waitUntil(() -> heard.failure != null);
            assertEquals("type " + type, 0, heard.loaded);
        }
    }
}
