package com.calvevan.major.ads3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.calvevan.major.AppRunner;
import com.calvevan.major.business.ad.BackAppSplashAd;
import com.calvevan.major.business.ad.CashRedPacketInsertAd;
import com.calvevan.major.business.ad.NewUserInsertAd;
import com.calvevan.major.module.lauch.LaunchAdActivity;
import com.calvevan.major.module.main.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.Arrays;
import java.util.List;

import standin.AdConfigApi;
import standin.StandInServer;
import unnamed.AdLoader4;
import unnamed.AppInitializer2;
import unnamed.Event;
import unnamed.FeatureToggles;
import unnamed.SplashAdManager2;

/**
 * The app's ad moments, each from what triggers it. Each asks for its ad through AdLoader4 and
 * RewardAdManager (the mediation's XYAdHandler), whose position-config request is refused (the
 * hidden header name, see the README), so each moment ends on its failure path.
 */
@RunWith(RobolectricTestRunner.class)
public class AdMomentsTest {

    private StandInServer server;
    private Activity activity;
    private FrameLayout root;

    @Before
    public void setUp() throws Exception {
        server = AnalyticsTest.startServer();
        AdConfigApi.register(server);
        activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        root = new FrameLayout(activity);
        activity.setContentView(root);
        BackAppSplashAd.Companion.setCanShow(true);
        CashRedPacketInsertAd.Companion.enableShow();
        // the toggles all share one hidden (empty) key: turning one on turns on all
        FeatureToggles.INSTANCE.setDebugFlag(true);
    }

    @After
    public void tearDown() throws Exception {
        // the ads asked for end on the main thread once their requests come back: let them end
        // here, not in a later test
        long end = System.currentTimeMillis() + 2_000;
        AppRunner.waitUntil(() -> System.currentTimeMillis() > end);
        FeatureToggles.INSTANCE.setDebugFlag(false);
        if (server != null) {
            server.stop();
        }
    }

    @Test
    public void backToAppSplashLaysItsContainerOverTheRootAndTakesItAwayWhenTheAdFails() throws Exception {
        BackAppSplashAd splash = new BackAppSplashAd();
        splash.loadAndShowSplashAd(activity, root);
        assertEquals("the ad's container over the root", 1, root.getChildCount());
        assertFalse(BackAppSplashAd.Companion.getCanShow());

        AppRunner.waitUntil(() -> root.getChildCount() == 0);

        splash.loadAndShowSplashAd(activity, root);
        assertEquals("shown once until canShow is reset", 0, root.getChildCount());
    }

    @Test
    public void hotStartSplashShowsTheBackToAppSplashAndClosesWhenItEnds() throws Exception {
        LaunchAdActivity.launch();
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        LaunchAdActivity page = (LaunchAdActivity) AppRunner.follow(intent);
        ViewGroup content = page.findViewById(android.R.id.content);
        FrameLayout pageRoot = (FrameLayout) content.getChildAt(0);
        assertFalse("the back-to-app splash was asked for", BackAppSplashAd.Companion.getCanShow());

        AppRunner.waitUntil(page::isFinishing);
        assertEquals(0, pageRoot.getChildCount());
    }

    @Test
    public void hotStartSplashClosesAtOnceWhenTheSplashIsOff() throws Exception {
        FeatureToggles.INSTANCE.setDebugFlag(false);
        LaunchAdActivity.launch();
        LaunchAdActivity page = (LaunchAdActivity) AppRunner.follow(
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertTrue(page.isFinishing());
    }

    @Test
    public void cashRedPacketInterstitialIsAskedForOnItsLiveDataBusEvent() throws Exception {
        CashRedPacketInsertAd insert = new CashRedPacketInsertAd();
        insert.observe((AppCompatActivity) activity);
        assertTrue(CashRedPacketInsertAd.Companion.getCanShow());

        CashRedPacketInsertAd.Companion.clearPending();
        ShadowLooper.idleMainLooper();

        assertFalse("the ad was asked for", CashRedPacketInsertAd.Companion.getCanShow());
        insert.destroyAd();
    }

    @Test
    public void activityLifecycleReachesTheInsertAdManagerButTheHiddenPageNamesLetNoAdStart() throws Exception {
        SplashAdManager2 manager = SplashAdManager2.getInstance();
        manager.lastStartTime = 42L;

        Robolectric.buildActivity(MainActivity.class).create();

        assertEquals("MainActivity's creation reached it through the Application", 0L, manager.lastStartTime);
        assertNull("no page name is hidden-empty, so none is one that asks for the ad", manager.splashAd);
        assertFalse(manager.isShowing);
    }

    @Test
    public void newUserInsertAdShowsNothingOnItsFirstCallAndAsksFromTheSecond() throws Exception {
        NewUserInsertAd insert = new NewUserInsertAd();
        insert.loadAndShow(activity, false);
        assertNull("the first call only clears the new-user flag", insertAd(insert));

        insert.loadAndShow(activity, false);
        assertTrue("the second asks for the ad", insertAd(insert) != null);
        insert.release();
    }

    private static Object insertAd(NewUserInsertAd insert) throws Exception {
        java.lang.reflect.Field field = NewUserInsertAd.class.getDeclaredField("insertAd");
        field.setAccessible(true);
        return field.get(insert);
    }

    @Test
    public void debugEventsComeSortedByPriorityFromTheThreshold() {
        List<Event> events = Arrays.asList(new Event(1), new Event(7), new Event(5));
        AppInitializer2.getConfig().putEvents("page", 3, events);

        List<Event> sorted = AdLoader4.getSortedItems("page", 3, 5);
        assertEquals(2, sorted.size());
        assertEquals(7, sorted.get(0).priority);
        assertEquals(5, sorted.get(1).priority);

        FeatureToggles.INSTANCE.setDebugFlag(false);
        assertTrue(AdLoader4.getSortedItems("page", 3, 5).isEmpty());
        assertSame(AppInitializer2.getConfig(), AppInitializer2.getConfig());
    }
}
