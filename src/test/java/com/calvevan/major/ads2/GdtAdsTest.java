package com.calvevan.major.ads2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.calvevan.major.AppRunner;
import com.cyridor.yun.major.adcore.ad.data.PositionConfigBean;
import com.cyridor.yun.major.adcore.ad.loader.AdLoader;
import com.cyridor.yun.major.adcore.ad.loader.config.AdSourceIDConfig;
import com.cyridor.yun.major.adunit.gdtcore.GDTAdLoaderGenerator;
import com.cyridor.yun.major.adunit.gdtcore.GDTSource;
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;
import com.qq.e.comm.managers.GDTAdSdk;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import unnamed.AdConfigProvider;
import unnamed.GdtInterstitialAd;
import unnamed.InterstitialAdAdapter;
import unnamed.NativeAdInfo;
import unnamed.NativeExpressAdImpl;

/**
 * GDT ads from their loader generator through the GDT stand-in: the interstitial ad starts the SDK
 * with the configured app id, loads with its price and shows over the activity with its callbacks;
 * the full-screen ad plays its video full screen to its end and closes; the native express ad
 * shows in the caller's container; no fill ends in the failure callback. A server-side bidding interstitial first sends its bid
 * request, whose address is hidden, so the bid fails (510) and the SDK is not asked.
 */
@RunWith(RobolectricTestRunner.class)
public class GdtAdsTest {

    private Activity activity;
    private final GDTSource source = new GDTSource();

    @Before
    public void setUp() {
        GDTAdSdk.reset();
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        AdSourceIDConfig ids = new AdSourceIDConfig();
        ids.platform = source.getSourceType();
        ids.appId = "gdt-test-app";
        AdConfigProvider.getInstance().put(ids);
    }

    private AdLoader interstitial(String adId, int bidStyle, KsAdTypesTest.Heard heard) {
        return new GDTAdLoaderGenerator().createLoader(activity, source,
                BaiduAdsTest.item("gdt", adId, GDTAdLoaderGenerator.TYPE_INTERSTITIAL, bidStyle), heard, null, "ads2-gdt-interstitial");
    }

    @Test
    public void interstitialAdShowsOverTheActivityWithItsPriceAndCallbacks() throws Exception {
        GDTAdSdk.fill("8001", 2500);
        KsAdTypesTest.Heard heard = new KsAdTypesTest.Heard();
        AdLoader loader = interstitial("8001", 0, heard);
        assertTrue(loader instanceof InterstitialAdAdapter);

        loader.load();
        AppRunner.waitUntil(() -> heard.loaded > 0);
        assertEquals("gdt-test-app", GDTAdSdk.getAppId());
        assertEquals(25.0, loader.getEcpm(), 0.001);
        loader.show(activity);

        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        ViewGroup box = (ViewGroup) dialog.findViewById(android.R.id.content);
        ViewGroup ad = (ViewGroup) box.getChildAt(0);
        assertEquals("GDT interstitial ad 8001", ((TextView) ad.getChildAt(0)).getText().toString());
        assertEquals(1, heard.shown);
        ad.performClick();
        assertEquals(1, heard.clicked);
        ad.getChildAt(1).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(1, heard.closed);
    }

    @Test
    public void fullScreenAdPlaysItsVideoFullScreenToItsEndAndCloses() throws Exception {
        GDTAdSdk.fill("8003", 1200);
        KsAdTypesTest.Heard heard = new KsAdTypesTest.Heard();
        AdLoader loader = new GDTAdLoaderGenerator().createLoader(activity, source,
                BaiduAdsTest.item("gdt", "8003", GDTAdLoaderGenerator.TYPE_FULL_VIDEO, 0), heard, null, "ads2-gdt-full");
        assertTrue(loader instanceof GdtInterstitialAd);

        loader.load();
        AppRunner.waitUntil(() -> heard.loaded > 0);
        assertEquals(12.0, loader.getEcpm(), 0.001);
        loader.show(activity);

        Dialog dialog = ShadowDialog.getLatestDialog();
        ViewGroup ad = (ViewGroup) ((ViewGroup) dialog.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals("GDT full-screen ad 8003", ((TextView) ad.getChildAt(0)).getText().toString());
        assertEquals(1, heard.shown);
        ShadowLooper.idleMainLooper(UnifiedInterstitialAD.VIDEO_MILLIS, TimeUnit.MILLISECONDS);
        assertEquals(1, heard.videoEnded);
        ad.getChildAt(1).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(1, heard.closed);
    }

    @Test
    public void interstitialWithoutFillEndsInTheFailureCallback() throws Exception {
        KsAdTypesTest.Heard heard = new KsAdTypesTest.Heard();
        AdLoader loader = interstitial("8999", 0, heard);
        loader.load();
        AppRunner.waitUntil(() -> heard.failure != null);
        assertEquals(0, heard.loaded);
        assertTrue(loader.isLoadCompleted());
    }

    @Test
    public void biddingInterstitialSendsItsBidToAHiddenAddressAndFails() throws Exception {
        GDTAdSdk.fill("8002", 900);
        KsAdTypesTest.Heard heard = new KsAdTypesTest.Heard();
        PositionConfigBean.PositionConfigItem item = BaiduAdsTest.item("gdt", "8002", GDTAdLoaderGenerator.TYPE_INTERSTITIAL, 5);
        item.setBidding(true);
        InterstitialAdAdapter loader = (InterstitialAdAdapter) new GDTAdLoaderGenerator().createLoader(activity, source,
                item, heard, null, "ads2-gdt-bidding");

        loader.load();
        AppRunner.waitUntil(() -> heard.failure != null);

        assertTrue(heard.failure, heard.failure.startsWith("510"));
        assertEquals(0, heard.loaded);
        assertNull("the SDK was not asked for the ad", loader.vAdPosId);
    }

    @Test
    public void theHigherPriceWinsAndEachSdkHearsTheOutcome() throws Exception {
        GDTAdSdk.fill("8004", 3000);
        GDTAdSdk.fill("8005", 2000);
        KsAdTypesTest.Heard heardHigh = new KsAdTypesTest.Heard();
        KsAdTypesTest.Heard heardLow = new KsAdTypesTest.Heard();
        PositionConfigBean.PositionConfigItem highItem = BaiduAdsTest.item("gdt", "8004", GDTAdLoaderGenerator.TYPE_INTERSTITIAL, 0);
        PositionConfigBean.PositionConfigItem lowItem = BaiduAdsTest.item("gdt", "8005", GDTAdLoaderGenerator.TYPE_INTERSTITIAL, 0);
        highItem.setBidding(true);
        lowItem.setBidding(true);
        InterstitialAdAdapter high = (InterstitialAdAdapter) new GDTAdLoaderGenerator().createLoader(activity, source, highItem, heardHigh, null, "ads2-gdt-bid");
        InterstitialAdAdapter low = (InterstitialAdAdapter) new GDTAdLoaderGenerator().createLoader(activity, source, lowItem, heardLow, null, "ads2-gdt-bid");
        high.load();
        low.load();
        AppRunner.waitUntil(() -> heardHigh.loaded > 0 && heardLow.loaded > 0);
        assertTrue(high.getEcpm() > low.getEcpm());

        high.onBiddingWon(low);
        low.onBiddingLost(high);

        // The winner pays at most a cent or few under its own price and no less than the second price.
        assertTrue(high.getBidWinner());
        assertTrue(String.valueOf(high.vAdPosId.winPrice), high.vAdPosId.winPrice >= 2000 && high.vAdPosId.winPrice < 3000);
        // The loser's SDK hears the winner's price (cents) as the loss.
        assertEquals(3000, low.vAdPosId.lossPrice);
        assertEquals(1, low.vAdPosId.lossReason);
    }

    @Test
    public void nativeExpressAdShowsInTheCallersContainer() throws Exception {
        GDTAdSdk.fill("8101", 1600);
        FrameLayout container = new FrameLayout(activity);
        activity.setContentView(container);
        NativeAdInfo adInfo = new NativeAdInfo();
        adInfo.setContainer(container);
        KsAdTypesTest.Heard heard = new KsAdTypesTest.Heard();
        AdLoader loader = new GDTAdLoaderGenerator().createLoader(activity, source,
                BaiduAdsTest.item("gdt", "8101", GDTAdLoaderGenerator.TYPE_FEED, 0), heard, adInfo, "ads2-gdt-express");
        assertTrue(loader instanceof NativeExpressAdImpl);

        loader.load();
        AppRunner.waitUntil(() -> heard.loaded > 0);
        assertEquals(16.0, loader.getEcpm(), 0.001);
        loader.show(activity);

        ViewGroup ad = (ViewGroup) ((ViewGroup) container.getChildAt(0)).getChildAt(0);
        assertEquals("GDT native express ad 8101", ((TextView) ad.getChildAt(0)).getText().toString());
        assertEquals(1, heard.shown);
        ad.performClick();
        assertEquals(1, heard.clicked);
        ad.getChildAt(1).performClick();
        assertEquals(1, heard.closed);
        assertEquals("the ad left its wrapper, so it was destroyed", 0, ad.getChildCount());
    }

    @Test
    public void nativeExpressWithoutFillEndsInTheFailureCallback() throws Exception {
        KsAdTypesTest.Heard heard = new KsAdTypesTest.Heard();
        AdLoader loader = new GDTAdLoaderGenerator().createLoader(activity, source,
                BaiduAdsTest.item("gdt", "8998", GDTAdLoaderGenerator.TYPE_FEED, 0), heard, null, "ads2-gdt-express");
        loader.load();
        AppRunner.waitUntil(() -> heard.failure != null);
        assertEquals(0, heard.loaded);
        assertTrue(loader.isLoadCompleted());
    }
}
