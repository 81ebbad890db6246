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
import unnamed.AdInteractionListener;
import unnamed.AppInitManager;
import unnamed.NativeAdListener;
import unnamed.ServerConfig;

/**
 * In-house ("meteor") ads through the SDK's own entry (AppInitManager's loaders, AdDispatcher4):
 * each request goes to the ad server stand-in (GET /meteor/ad/place id) and the ad's view or
 * page shows; a place without an ad ends in the failure callback.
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

    /** What a caller hears of a loaded ad. */
    static final class Heard implements AdInteractionListener {
        final List<String> events = Collections.synchronizedList(new ArrayList<>());

        @Override public void onAdLoaded() { events.add("loaded"); }
        @Override public void onAdOpen() { events.add("open"); }
        @Override public void onAdClicked() { events.add("clicked"); }
        @Override public void onAdClosed() { events.add("closed"); }
        @Override public void onAdError(int code, String msg) { events.add("ad error " + code); }
        @Override public void onError(int code, String msg) { events.add("error " + code); }
        @Override public void onVideoStart() { events.add("video start"); }
        @Override public void onVideoComplete() { events.add("video complete"); }
    }

    /** What the native load's callback hears. */
    static final class Loaded implements NativeAdListener {
        volatile AdDataSource ad;
        volatile String failure;

        @Override public void onFail(int code, String msg) { failure = code + " " + msg; }
        @Override public void onSuccess(AdData2 loaded) { ad = (AdDataSource) loaded; }
    }

    @Test
    public void aFeedPictureAdLoadsFromTheAdServerAndShowsItsPicture() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        Loaded loaded = new Loaded();
        AppInitManager.getInstance().getStore().loadNativeAd(activity, request("feed-1"), loaded);
        AppRunner.waitUntil(() -> loaded.ad != null || loaded.failure != null);

        AdDataSource ad = loaded.ad;
        assertNotNull(loaded.failure, ad);
        assertEquals("Moon Garden", ad.getTitle());
        assertEquals("Grow a garden on the moon", ad.getDescription());
        assertEquals("Open", ad.getButtonText());
        assertEquals(ServerConfig.getHost() + MeteorApi.FILES_PATH + "feed.png", ad.getImageUrls().get(0));
        assertTrue(ad.getAdView() instanceof ImageView);

        Heard heard = new Heard();
        FrameLayout container = new FrameLayout(activity);
        activity.setContentView(container);
        ad.registerViewForInteraction(container, List.of(container), null, null, heard);
        container.addView(ad.getAdView());
        AppRunner.waitUntil(() -> {
            ShadowLooper.idleMainLooper();
            return heard.events.contains("open");
        });
        assertNotNull("the picture came from the material server", ((ImageView) ad.getAdView()).getDrawable());

        container.performClick();
        assertEquals(List.of("open", "clicked"), heard.events);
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
