package com.calvevan.major.ads3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.calvevan.major.AppRunner;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import standin.MeteorApi;
import standin.StandInServer;
import unnamed.AdContainer2;
import unnamed.AdData2;
import unnamed.AdDataSource;
import unnamed.AppInitManager;
import unnamed.NativeAdListener;
import unnamed.ServerConfig;
import unnamed.AdLoadListener;
import unnamed.NativeAdInfo;
import unnamed.SplashAdWrapper;
import unnamed.InteractionAdWrapper;
import unnamed.AdLoaderFactory;
import unnamed.AdExcitationBean;
import unnamed.FeedAdView;
import unnamed.NativeAdWrapper;

import com.cyridor.yun.major.adcore.ad.data.PositionConfigBean;
import com.cyridor.yun.major.adcore.ad.loader.AdLoader;
import com.cyridor.yun.major.adunit.meteorcore.meteorAdLoaderGenerator;
import com.cyridor.yun.major.adunit.meteorcore.meteorSource;
import com.cyridor.yun.meteor.page.MeteorInterstitialActivity;
import com.cyridor.yun.major.adunit.meteorcore.R;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.widget.TextView;
import org.robolectric.RuntimeEnvironment;
import static org.robolectric.Shadows.shadowOf;

/**
 * In-house ("meteor") ads, each asked for at the ad server stand-in (GET /meteor/ad/place id):
 * from a position configured for the network (its loader made by meteorAdLoaderGenerator with
 * meteorSource), the splash shows in its container, the picture interstitial opens its page
 * (picture, countdown, the app's card), the feed video shows its view and ExoPlayer stops at the
 * video cache's hidden key, the reward video opens its page's host once, the native feed ad
 * (FeedAdView) hands its material (NativeAdWrapper) to the caller. Rules: no fill ends in the failure callback, an expired ad hides itself, a show needs
 * WeChat, an ad shows once.
 */
@RunWith(RobolectricTestRunner.class)
public class MeteorAdsTest {

    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        server = AnalyticsTest.startServer();
        MeteorApi.register(server);
    }

    @After
    public void tearDown() {
        if (server != null) {
            server.stop();
        }
    }

    static AdContainer2 request(String placeId) {
        AdContainer2 request = new AdContainer2();
        request.setRequestUrl(ServerConfig.getHost() + MeteorApi.AD_PATH + placeId);
        request.setTitle(placeId);
        return request;
    }

    /** What the native load's callback hears. */
    static final class Loaded implements NativeAdListener {
        volatile AdDataSource ad;
        volatile String failure;

        @Override public void onFail(int code, String msg) { failure = code + " " + msg; }
        @Override public void onSuccess(AdData2 loaded) { ad = (AdDataSource) loaded; }
    }

    /** What the app hears of an ad asked for through the network's loader. */
    static final class Events extends AdLoadListener {
        final List<String> events = Collections.synchronizedList(new ArrayList<>());
        volatile String failure;

        @Override public void onAdLoaded() { events.add("loaded"); }
        @Override public void onAdFailed(String msg) { failure = String.valueOf(msg); events.add("failed"); }
        // The last names of AdLoadListener's chains (shown, clicked, closed).
        @Override public void onAdShow() { events.add("shown"); }
        @Override public void onAdClick() { events.add("clicked"); }
        @Override public void onAdDismiss() { events.add("closed"); }
        @Override public void onSkippedVideo() { events.add("skipped"); }
        @Override public void onVideoStart() { events.add("video start"); }
        @Override public void onVideoFinished() { events.add("video end"); }
    }

    /** A position's in-house ad: the network (its hidden name), the ad server's id of the ad, its type. */
    static PositionConfigBean.PositionConfigItem item(String adId, int adType) {
        PositionConfigBean.PositionConfigItem item = new PositionConfigBean.PositionConfigItem();
        item.setAdPlatform(new meteorSource().getSourceType());
        item.setAdId(adId);
        item.setAdType(adType);
        return item;
    }

    static AdLoader loader(Activity activity, PositionConfigBean.PositionConfigItem item, Events events, FrameLayout container) {
        NativeAdInfo where = new NativeAdInfo();
        where.setContainer(container);
        return new meteorAdLoaderGenerator().createLoader(activity, new meteorSource(), item, events, where, "ads3-meteor");
    }

    /** WeChat's certificate, as the WeChat SDK checks it (WXApiImplComm). */
    static final String WECHAT_CERTIFICATE = "308202eb30820254a00302010202044d36f7a4300d06092a864886f70d01010505003081b9310b300906035504061302383631123010060355040813094775616e67646f6e673111300f060355040713085368656e7a68656e31353033060355040a132c54656e63656e7420546563686e6f6c6f6779285368656e7a68656e2920436f6d70616e79204c696d69746564313a3038060355040b133154656e63656e74204775616e677a686f7520526573656172636820616e6420446576656c6f706d656e742043656e7465723110300e0603550403130754656e63656e74301e170d3131303131393134333933325a170d3431303131313134333933325a3081b9310b300906035504061302383631123010060355040813094775616e67646f6e673111300f060355040713085368656e7a68656e31353033060355040a132c54656e63656e7420546563686e6f6c6f6779285368656e7a68656e2920436f6d70616e79204c696d69746564313a3038060355040b133154656e63656e74204775616e677a686f7520526573656172636820616e6420446576656c6f706d656e742043656e7465723110300e0603550403130754656e63656e7430819f300d06092a864886f70d010101050003818d0030818902818100c05f34b231b083fb1323670bfbe7bdab40c0c0a6efc87ef2072a1ff0d60cc67c8edb0d0847f210bea6cbfaa241be70c86daf56be08b723c859e52428a064555d80db448cdcacc1aea2501eba06f8bad12a4fa49d85cacd7abeb68945a5cb5e061629b52e3254c373550ee4e40cb7c8ae6f7a8151ccd8df582d446f39ae0c5e930203010001300d06092a864886f70d0101050500038181009c8d9d7f2f908c42081b4c764c377109a8b2c70582422125ce545842d5f520aea69550b6bd8bfd94e987b75a3077eb04ad341f481aac266e89d3864456e69fba13df018acdc168b9a19dfd7ad9d9cc6f6ace57c746515f71234df3a053e33ba93ece5cd0fc15f3e389a3f365588a9fcb439e069d3629cd7732a13fff7b891499";

    /** Installs WeChat (its package, signed as the WeChat SDK expects). */
    static void installWeChat() {
        PackageInfo weChat = new PackageInfo();
        weChat.packageName = "com.tencent.mm";
        weChat.signatures = new android.content.pm.Signature[] {new android.content.pm.Signature(WECHAT_CERTIFICATE)};
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(weChat);
    }

    @Test
    public void aSplashAdLoadsThroughTheNetworksLoaderAndShowsInItsContainer() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout container = new FrameLayout(activity);
        activity.setContentView(container);
        Events events = new Events();
        AdLoader loader = loader(activity, item("splash-1", AdLoaderFactory.TYPE_SPLASH), events, container);
        assertTrue(loader instanceof SplashAdWrapper);

        loader.load();
        AppRunner.waitUntil(() -> events.events.contains("loaded") || events.failure != null);
        assertEquals(List.of("loaded"), events.events);
        loader.show(activity);
        AppRunner.waitUntil(() -> {
            ShadowLooper.idleMainLooper();
            return events.events.contains("shown") || events.failure != null;
        });
        assertEquals(List.of("loaded", "shown"), events.events);
        View splash = container.getChildAt(0);
        assertNotNull("the splash view is in the container", splash);
        assertEquals("Install", ((TextView) splash.findViewById(R.id.meteor_download)).getText().toString());
    }

    @Test
    public void anExpiredSplashHidesItselfAndIsNeverShown() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout container = new FrameLayout(activity);
        activity.setContentView(container);
        Events events = new Events();
        // The server gives this ad a cache time of 0 s: it has expired once it arrives.
        AdLoader loader = loader(activity, item("splash-expired", AdLoaderFactory.TYPE_SPLASH), events, container);
        loader.load();
        AppRunner.waitUntil(() -> events.events.contains("loaded") || events.failure != null);
        Thread.sleep(5);
        loader.show(activity);
        ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);
        assertEquals(View.GONE, container.getChildAt(0).getVisibility());
        assertEquals(List.of("loaded"), events.events);
    }

    @Test
    public void anInterstitialLoadsAndOpensItsPageOnlyWhereWeChatIsInstalled() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        Events events = new Events();
        AdLoader loader = loader(activity, item("interstitial-1", AdLoaderFactory.TYPE_INTERSTITIAL), events, null);
        assertTrue(loader instanceof InteractionAdWrapper);
        loader.load();
        AppRunner.waitUntil(() -> events.events.contains("loaded") || events.failure != null);
        assertEquals(List.of("loaded"), events.events);

        // The SDK shows an ad only where WeChat is installed (AdLoader3.beginRequest, error 2000).
        loader.show(activity);
        assertEquals(List.of("loaded", "failed"), events.events);
        assertEquals(null, shadowOf(activity).getNextStartedActivity());

        installWeChat();
        loader.show(activity);
        Intent page = shadowOf(activity).getNextStartedActivity();
        assertNotNull("the interstitial page opens", page);
        assertEquals(MeteorInterstitialActivity.class.getName(), page.getComponent().getClassName());

        // The page: the picture, five seconds counted down, then the advertised app's card.
        Activity host = Robolectric.buildActivity(MeteorInterstitialActivity.class, page).setup().get();
        ImageView picture = host.findViewById(R.id.meteor_big_img);
        AppRunner.waitUntil(() -> picture.getDrawable() != null);
        assertEquals(View.GONE, host.findViewById(R.id.reward_land).getVisibility());
        ShadowLooper.idleMainLooper(6, java.util.concurrent.TimeUnit.SECONDS);
        assertEquals(View.VISIBLE, host.findViewById(R.id.reward_land).getVisibility());
        assertEquals("Sky Racer", ((TextView) host.findViewById(R.id.app_name)).getText().toString());
        assertEquals("Race through the clouds", ((TextView) host.findViewById(R.id.app_summary)).getText().toString());
        assertEquals("Play", ((TextView) host.findViewById(R.id.app_download)).getText().toString());
        host.findViewById(R.id.meteor_close).performClick();
        assertTrue(host.isFinishing());
        // The page's arguments share one hidden key: the last one (the ad) fills them all, so the
        // key of the loader's listener is lost and the loader hears nothing from the page.
        assertEquals(List.of("loaded", "failed"), events.events);
    }

    /** An ad without a rating (feed-1 has no score) still opens its interstitial page. */
    @Test
    public void anInterstitialWithoutARatingStillOpensItsPage() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        Events events = new Events();
        AdLoader loader = loader(activity, item("feed-1", AdLoaderFactory.TYPE_INTERSTITIAL), events, null);
        loader.load();
        AppRunner.waitUntil(() -> events.events.contains("loaded") || events.failure != null);
        installWeChat();
        loader.show(activity);
        Intent page = shadowOf(activity).getNextStartedActivity();
        Activity host = Robolectric.buildActivity(MeteorInterstitialActivity.class, page).setup().get();
        assertEquals("Moon Garden", ((TextView) host.findViewById(R.id.app_name)).getText().toString());
    }

    @Test
    public void aFeedVideoAdShowsItsViewAndExoPlayerStopsAtTheCachesHiddenKey() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout container = new FrameLayout(activity);
        activity.setContentView(container);
        Events events = new Events();
        AdLoader loader = loader(activity, item("feedvideo-1", AdLoaderFactory.TYPE_FEED_VIDEO), events, container);
        assertTrue(loader instanceof unnamed.FeedVideoAd);

        loader.load();
        AppRunner.waitUntil(() -> events.events.contains("loaded") || events.failure != null);
        assertEquals(List.of("loaded"), events.events);
        loader.show(activity);
        View feed = container.getChildAt(0);
        assertEquals("Ocean Run", ((TextView) feed.findViewById(R.id.feed_app_name)).getText().toString());
        assertEquals("Run along the shore", ((TextView) feed.findViewById(R.id.feed_summary)).getText().toString());
        com.cyridor.yun.meteor.page.VideoPlayerView player = ((com.cyridor.yun.meteor.page.MeteorVideoView)
                ((android.view.ViewGroup) feed.findViewById(R.id.feed_advance_container)).getChildAt(0)).videoPlayer;
        assertEquals(ServerConfig.getHost() + MeteorApi.FILES_PATH + "clip.wav", player.videoUrl);

        // ExoPlayer reads the clip through the video cache, whose key is the address after a
        // hidden separator: the key fails, so playback fails before it starts and the app hears
        // that the ad could not be shown.
        AppRunner.waitUntil(() -> {
            ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS);
            return events.failure != null;
        });
        assertEquals("loaded", events.events.get(0));
        assertTrue(events.events.contains("failed"));
        assertNotNull("ExoPlayer's source failed", player.player.getPlayerError());
        assertTrue("the video never started", !player.playRequested);

        // Scrolled away and back, the view is bound again and keeps its one video view.
        container.removeView(feed);
        container.addView(feed);
        assertEquals(1, ((android.view.ViewGroup) feed.findViewById(R.id.feed_advance_container)).getChildCount());
    }

    @Test
    public void aRewardVideoLoadsAndOpensItsPageOnceOnly() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        Events events = new Events();
        AdLoader loader = loader(activity, item("reward-1", AdLoaderFactory.TYPE_REWARD_VIDEO), events, null);
        assertTrue(loader instanceof unnamed.RewardVideoBidding);
        loader.load();
        AppRunner.waitUntil(() -> events.events.contains("loaded") || events.failure != null);
        assertEquals(List.of("loaded"), events.events);

        installWeChat();
        loader.show(activity);
        Intent page = shadowOf(activity).getNextStartedActivity();
        assertNotNull("the reward page opens", page);
        assertEquals(com.cyridor.yun.meteor.page.MeteorRewardActivity.class.getName(), page.getComponent().getClassName());
        assertEquals(List.of("loaded"), events.events);

        // An ad shows once: a second show fails (AdLoader3.beginRequest, error 2003).
        loader.show(activity);
        assertEquals(null, shadowOf(activity).getNextStartedActivity());
        // RewardVideoBidding reports it twice: as the load's error text and as onFailed.
        assertEquals(List.of("loaded", "failed", "failed"), events.events);
    }

    @Test
    public void aRewardVideosPageOpensAndEndsOnItsCardWhenPlaybackFails() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        Events events = new Events();
        AdLoader loader = loader(activity, item("reward-1", AdLoaderFactory.TYPE_REWARD_VIDEO), events, null);
        loader.load();
        AppRunner.waitUntil(() -> events.events.contains("loaded") || events.failure != null);
        installWeChat();
        loader.show(activity);
        Intent page = shadowOf(activity).getNextStartedActivity();

        // The host shows the page (BaseVideoFragment) with the ad the loader handed it: its card's
        // button, and the video (VideoFragment) muted in ExoPlayer at the ad's clip.
        androidx.fragment.app.FragmentActivity host = Robolectric.buildActivity(
                com.cyridor.yun.meteor.page.MeteorRewardActivity.class, page).setup().get();
        com.cyridor.yun.meteor.page.BaseVideoFragment reward = (com.cyridor.yun.meteor.page.BaseVideoFragment)
                host.getSupportFragmentManager().getFragments().get(0);
        assertNotNull("the page has its ad", reward.rewardData);
        assertEquals("Install", reward.cardSubmitButton.getText().toString());
        com.cyridor.yun.meteor.page.VideoFragment video = reward.videoFragment;
        assertEquals(ServerConfig.getHost() + MeteorApi.FILES_PATH + "clip.wav", video.url);
        assertEquals(0f, video.player.getVolume(), 0f);

        // The video cache's hidden key fails the source: the page follows its error path to its
        // end card (the advertised app, the close button) before the video started.
        AppRunner.waitUntil(() -> {
            ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS);
            return reward.closeButton.getVisibility() == View.VISIBLE;
        });
        assertNotNull("ExoPlayer's source failed", video.player.getPlayerError());
        assertTrue("the video never started", !reward.rewardStarted.get());
        assertEquals(View.GONE, reward.rewardCard.getVisibility());
        assertEquals(View.VISIBLE, reward.rewardMask.getVisibility());
        View card = reward.animContainer.getChildAt(0);
        assertEquals("Castle Quest", ((TextView) card.findViewById(R.id.app_name)).getText().toString());
        assertEquals("Build a castle", ((TextView) card.findViewById(R.id.app_summary)).getText().toString());

        // Close ends the page. Its arguments share one hidden key, so the page finds no listener
        // of the loader under it: the loader hears neither the error, the reward nor the close.
        reward.closeButton.performClick();
        assertTrue(host.isFinishing());
        assertEquals(List.of("loaded"), events.events);
    }

    @Test
    public void aFeedPictureAdLoadsThroughTheNetworksLoaderAndHandsItsMaterialToTheCaller() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout container = new FrameLayout(activity);
        activity.setContentView(container);
        Events events = new Events();
        AdLoader loader = loader(activity, item("feed-1", AdLoaderFactory.TYPE_FEED), events, container);
        assertTrue(loader instanceof FeedAdView);

        loader.load();
        AppRunner.waitUntil(() -> events.events.contains("loaded") || events.failure != null);
        assertEquals(List.of("loaded"), events.events);

        // The material the app's feed renders (NativeAdWrapper over the SDK's ad).
        AdExcitationBean<?> material = ((FeedAdView) loader).adRequest;
        assertTrue(material instanceof NativeAdWrapper);
        assertEquals("Moon Garden", material.getTitle());
        assertEquals("Grow a garden on the moon", material.getDescription());
        assertEquals("Open", material.getButtonText());
        assertEquals(ServerConfig.getHost() + MeteorApi.FILES_PATH + "feed.png",
                ((NativeAdWrapper) material).dataSource.getImageUrls().get(0));
        assertTrue(material.getAdView() instanceof ImageView);

        material.bindViews(container, List.of(container));
        container.addView(material.getAdView());
        AppRunner.waitUntil(() -> {
            ShadowLooper.idleMainLooper();
            return events.events.contains("shown");
        });
        assertNotNull("the picture came from the material server", ((ImageView) material.getAdView()).getDrawable());

        container.performClick();
        assertEquals(List.of("loaded", "shown", "clicked"), events.events);
    }

    @Test
    public void aPlaceWithoutAnAdEndsInTheFailureCallback() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        Loaded loaded = new Loaded();
        AppInitManager.getInstance().getStore().loadNativeAd(activity, request("no-such-place"), loaded);
        AppRunner.waitUntil(() -> loaded.ad != null || loaded.failure != null);
        assertTrue(loaded.failure, loaded.failure.startsWith("404"));
    }
}
