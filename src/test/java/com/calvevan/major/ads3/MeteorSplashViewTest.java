package com.calvevan.major.ads3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.cyridor.yun.major.adunit.meteorcore.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

import standin.MeteorApi;
import standin.StandInServer;
import unnamed.AdConfig5;
import unnamed.AdContainer2;
import unnamed.AdData3;
import unnamed.AdListener;
import unnamed.MeteorSplashView;

/**
 * The in-house ("meteor") splash view, from its own entry (MeteorAdsTest loads it through its
 * loader): built for a loaded ad, it shows the ad's picture (from the material stand-in) with a skip and an action button,
 * counts five seconds down and then shows the landing card with the advertised app; a click
 * tells the loader (click event 1030 with the clicked view) and opens the ad's target; skip
 * closes it (an expired ad: MeteorAdsTest). Its loader hears each step through the AdListener.
 */
@RunWith(RobolectricTestRunner.class)
public class MeteorSplashViewTest {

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

    /** What the loader hears. */
    static final class Heard extends AdListener {
        final List<String> events = new ArrayList<>();
        Bundle lastArgs;

        @Override public void onAdLoaded() { events.add("loaded"); }
        @Override public void onAdOpen() { events.add("open"); }
        @Override public void onAdClicked() { events.add("clicked"); }
        @Override public void onResult(boolean isReady, Bundle args) { events.add("result " + isReady); }
        @Override public void onVideoStart() { events.add("start"); }
        @Override public void onVideoComplete() { events.add("complete"); }
        @Override public void onError(int code, String msg) { events.add("error " + code); }
        @Override public void onAdEvent(int event, Bundle args) { events.add("event " + event); lastArgs = args; }
        @Override public void onAdClosed() { events.add("closed"); }
        @Override public void onAdError(int code, String msg) { events.add("ad error " + code); }
    }

    private static AdConfig5 ad(Long cacheSeconds) {
        AdConfig5 ad = new AdConfig5();
        ad.setTitle("Star Puzzle");
        ad.setDesc("A puzzle game");
        ad.setIcon(unnamed.ServerConfig.getHost() + MeteorApi.FILES_PATH + "icon.png");
        ad.setImageUrl(unnamed.ServerConfig.getHost() + MeteorApi.FILES_PATH + "splash.png");
        ad.setButtonText("Install");
        ad.setTargetUrl("https://example.org/star-puzzle");
        ad.setAdType(0);
        ad.setLoadTime(System.currentTimeMillis());
        ad.setCacheTime(cacheSeconds);
        return ad;
    }

    private static AdData3 loaded(AdConfig5 ad, AdListener listener) {
        return new AdData3() {
            @Override public AdConfig5 getAdConfig() { return ad; }
            @Override public boolean startRequest() { return true; }
            @Override public AdContainer2 getContainer() { return new AdContainer2(); }
            @Override public AdListener getListener() { return listener; }
        };
    }

    private static View show(Activity activity, MeteorSplashView splash) {
        FrameLayout container = new FrameLayout(activity);
        activity.setContentView(container);
        View view = splash.createView(activity, container);
        container.addView(view);
        ShadowLooper.idleMainLooper();
        return view;
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void theSplashCountsDownToItsLandingCardAndAClickOpensTheAd() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        Heard heard = new Heard();
        View root = show(activity, new MeteorSplashView(loaded(ad(null), heard)));
        com.calvevan.major.AppRunner.waitUntil(() -> heard.events.contains("event 1000"));
        assertEquals("the picture came from the server: the ad shows", List.of("open", "event 1000"), heard.events);
        heard.events.clear();

        assertEquals(View.VISIBLE, root.getVisibility());
        assertEquals("Install", text(root, R.id.meteor_download));
        assertEquals(View.GONE, root.findViewById(R.id.meteor_land).getVisibility());

        ShadowLooper.idleMainLooper(5200, java.util.concurrent.TimeUnit.MILLISECONDS);
        ShadowLooper.idleMainLooper(500, java.util.concurrent.TimeUnit.MILLISECONDS);
        assertEquals(View.VISIBLE, root.findViewById(R.id.meteor_land).getVisibility());
        assertEquals(View.GONE, root.findViewById(R.id.meteor_skip).getVisibility());
        assertEquals(List.of("event 1001", "complete"), heard.events);
        assertEquals("Star Puzzle", text(root, R.id.meteor_land_app_name));
        assertEquals("A puzzle game", text(root, R.id.meteor_land_app_summary));
        assertEquals("Install", text(root, R.id.meteor_land_app_download));

        root.findViewById(R.id.meteor_land_app_download).performClick();
        assertEquals(List.of("event 1001", "complete", "clicked", "event 1030"), heard.events);
        assertEquals(R.id.meteor_land_app_download, heard.lastArgs.getInt("view_id"));
        assertEquals(1, heard.lastArgs.getInt("land_style"));
        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals("https://example.org/star-puzzle", opened.getDataString());
    }

    @Test
    public void skipClosesTheAdBeforeItsLandingCard() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        Heard heard = new Heard();
        View root = show(activity, new MeteorSplashView(loaded(ad(null), heard)));
        root.findViewById(R.id.meteor_skip).performClick();
        ShadowLooper.idleMainLooper(6000, java.util.concurrent.TimeUnit.MILLISECONDS);
        assertTrue(heard.events.contains("closed"));
        assertTrue("the countdown stopped: no landing card", !heard.events.contains("complete"));
        assertEquals(View.GONE, root.findViewById(R.id.meteor_land).getVisibility());
    }
}
