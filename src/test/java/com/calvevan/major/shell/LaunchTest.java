package com.calvevan.major.shell;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.NotificationManager;
import android.os.Looper;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.calvevan.major.AppRunner;
import com.calvevan.major.R;
import com.calvevan.major.business.ad.BackAppSplashAd;
import com.blankj.utilcode.util.RomUtils;
import com.calvevan.major.base.function.privacy.dialog.BasePrivacyDialog;
import com.calvevan.major.base.function.privacy.dialog.ZhenzhenPrivacyDialog;
import com.calvevan.major.business.web.fake.NewFakeFragment;
import com.calvevan.major.module.fragment.EmptyFragment;
import com.calvevan.major.module.lauch.LaunchActivity;
import com.calvevan.major.module.main.MainActivity;
import com.calvevan.major.module.mine.MineFrag;
import com.calvevan.base.databinding.ZhenzhenDialogPrivacyBinding;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;

import standin.AdConfigApi;
import standin.LaunchApi;
import standin.ShellApi;
import standin.StandInServer;
import java.time.Duration;
import java.util.List;

import unnamed.AdConfig;
import unnamed.AppConfigProvider;
import unnamed.AppInitializer2;
import unnamed.DeviceInfo3;
import unnamed.FeatureFlags;
import unnamed.FeatureToggles;
import unnamed.LifecycleDispatcher;
import unnamed.SplashAdManager2;


/** The launch flow from the launcher: privacy consent, then the main page with the server's tabs. */
@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

    private StandInServer server;

    @Before
    public void startServer() throws Exception {
        server = StandInServer.start(RuntimeEnvironment.getApplication());
        ShellApi.register(server);
        LaunchApi.register(server);
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** The privacy dialog that the launcher shows, or null. */
    static BasePrivacyDialog<?> privacyDialog(FragmentActivity activity) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof BasePrivacyDialog && fragment.isAdded()) {
                return (BasePrivacyDialog<?>) fragment;
            }
        }
        return null;
    }

    /**
     * Follows the launcher's flow to the page it hands over to: the flow's server steps run on
     * other threads, so this waits until the launcher starts the next page, then follows it.
     */
    static Activity handOver(LaunchActivity launcher) throws Exception {
        AppRunner.waitUntil(() -> shadowOf(launcher).peekNextStartedActivity() != null);
        return AppRunner.follow(shadowOf(launcher).getNextStartedActivity());
    }

    /** Follows the intent; a launcher that goes on without a dialog is followed to its next page. */
    static Activity launch(Intent intent) throws Exception {
        Activity page = AppRunner.follow(intent);
        if (page instanceof LaunchActivity && privacyDialog((LaunchActivity) page) == null) {
            page = handOver((LaunchActivity) page);
        }
        return page;
    }

    static Intent launcherIntent() {
        return RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
    }

    /** Launches, agrees in the privacy dialog and returns the main page with its tabs loaded. */
    static MainActivity launchAndAgree() throws Exception {
        LaunchActivity launcher = (LaunchActivity) AppRunner.start();
        ZhenzhenDialogPrivacyBinding binding = (ZhenzhenDialogPrivacyBinding) privacyDialog(launcher).getBinding();
        binding.btnAgree.performClick();
        ShadowLooper.idleMainLooper();
        MainActivity main = (MainActivity) handOver(launcher);
        AppRunner.waitUntil(() -> main.getTabs().size() > 0);
        return main;
    }

    @Test
    public void firstLaunchShowsThePrivacyDialog() throws Exception {
        Activity page = AppRunner.start();

        assertTrue(page instanceof LaunchActivity);
        BasePrivacyDialog<?> dialog = privacyDialog((LaunchActivity) page);
        // the channel is hidden (""), so the helper's first branch picks the dialog
        assertTrue(dialog instanceof ZhenzhenPrivacyDialog);
        assertTrue(dialog.getDialog().isShowing());
        assertNull(shadowOf(page).getNextStartedActivity());
    }

    @Test
    public void agreeingLandsOnTheMainPageWithTheServersTabs() throws Exception {
        MainActivity main = launchAndAgree();

        assertTrue(AppInitializer2.isPrivacyAgreed(main));
        // the server lists four tabs; the channel tab 228 has no page in the first commit
        assertEquals(3, main.getTabs().size());
        ViewGroup bar = main.findViewById(R.id.main_tabs);
        assertEquals(3, bar.getChildCount());
        assertEquals("Discover", text(bar.getChildAt(0)));
        assertEquals("Tools", text(bar.getChildAt(1)));
        assertEquals("Mine", text(bar.getChildAt(2)));
        assertTrue(main.getPage(0) instanceof NewFakeFragment);
        assertTrue(main.getPage(1) instanceof EmptyFragment);
        assertTrue(main.getPage(2) instanceof MineFrag);
        // the default tab is the first
        assertEquals(0, main.getSelectedTab());
        assertTrue(main.getPage(0).isVisible());
    }

    @Test
    public void theLaunchFlowGoesThroughItsServerStepsToTheMainPage() throws Exception {
        MainActivity main = launchAndAgree();

        // SplashAdBase's steps after consent, at the server: the status (which gives the token),
        // the launch record, the profile of that token and the ad switch, then the main page
        List<String> received = LaunchApi.received();
        assertTrue(received.toString(), received.contains("POST /api/launch/status"));
        assertTrue(received.contains("POST /api/launch/record"));
        assertTrue(received.contains("GET /api/launch/profile"));
        assertTrue(received.contains("GET /api/launch/switch"));
        assertTrue(received.indexOf("POST /api/launch/status") < received.indexOf("POST /api/launch/record"));
        assertTrue(received.indexOf("POST /api/launch/record") < received.indexOf("GET /api/launch/profile"));
        String token = DeviceInfo3.getDeviceId();
        assertEquals(36, token.length());
        assertTrue(main.getTabs().size() > 0);
        // the main page's end of the flow: the app list goes out and the profile is synced
        AppRunner.waitUntil(() -> AppConfigProvider.getInstance().getConfig().getProfile() != null);
        assertEquals(token, AppConfigProvider.getInstance().getConfig().getProfile().getString("token"));
        AppRunner.waitUntil(() -> LaunchApi.received().contains("POST /api/launch/app-list"));
    }

    @Test
    public void withTheServerDownTheLaunchStillReachesTheMainPage() throws Exception {
        server.stop();
        LaunchActivity launcher = (LaunchActivity) AppRunner.start();
        ((ZhenzhenDialogPrivacyBinding) privacyDialog(launcher).getBinding()).btnAgree.performClick();
        ShadowLooper.idleMainLooper();

        assertTrue(handOver(launcher) instanceof MainActivity);
        // no status answer, so no token
        assertEquals("", DeviceInfo3.getDeviceId());
        server = StandInServer.start(RuntimeEnvironment.getApplication());
    }

    @Test
    public void tappingAStyleTabOpensItsPageAndAnotherTabShowsItsPage() throws Exception {
        MainActivity main = launchAndAgree();
        ViewGroup bar = main.findViewById(R.id.main_tabs);

        // Tools is a style tab (type 4): the tap opens its style page at the tab's address
        bar.getChildAt(1).performClick();
        Intent opened = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals(main.getTabs().get(1).getStyle(), opened.getDataString());
        assertTrue(opened.getDataString().endsWith(ShellApi.PAGES_PATH + "tools.html"));
        assertEquals(0, main.getSelectedTab());

        bar.getChildAt(2).performClick();

        assertEquals(2, main.getSelectedTab());
        Fragment mine = main.getPage(2);
        assertTrue(mine.isVisible());
        assertFalse(main.getPage(0).isVisible());
        View root = main.findViewById(R.id.mine_root);
        assertNotNull(root);
        assertTrue(root.isShown());
        assertTrue(bar.getChildAt(2).isSelected());
    }

    @Test
    public void aSecondLaunchSkipsTheDialog() throws Exception {
        launchAndAgree();

        Activity page = launch(launcherIntent());

        assertTrue(page instanceof MainActivity);
    }

    @Test
    public void decliningStopsTheLaunchAndAsksAgainNextTime() throws Exception {
        LaunchActivity launcher = (LaunchActivity) AppRunner.start();
        ZhenzhenDialogPrivacyBinding binding = (ZhenzhenDialogPrivacyBinding) privacyDialog(launcher).getBinding();

        binding.btnReject.performClick();
        ShadowLooper.idleMainLooper();

        assertNull(privacyDialog(launcher));
        assertNull(shadowOf(launcher).getNextStartedActivity());
        assertFalse(AppInitializer2.isPrivacyAgreed(launcher));
        assertEquals("", DeviceInfo3.getDeviceId());
        Activity again = AppRunner.start();
        assertTrue(again instanceof LaunchActivity);
        assertNotNull(privacyDialog((LaunchActivity) again));
    }

    @Test
    public void theLaunchersExtrasReachTheMainPage() throws Exception {
        launchAndAgree();
        Intent intent = launcherIntent();
        intent.putExtra(MainActivity.EXTRA_TAB_ID, 3);

        MainActivity main = (MainActivity) launch(intent);
        AppRunner.waitUntil(() -> main.getTabs().size() > 0);

        assertEquals(2, main.getSelectedTab());
    }

    /**
     * The Application runs AppStartup's hooks: the ad core is set up with buildAdConfig's config,
     * and postInit's flow notification is posted a second later, once the launch's consent brought
     * the device id (on a Vivo ROM, its condition).
     */
    @Test
    public void theStartSetsTheAdCoreUpAndPostsTheFlowNotificationAfterConsent() throws Exception {
        AdConfig session = AppInitializer2.getCurrentSession();
        assertSame(MainActivity.class, session.mainActivity);
        assertSame(LaunchActivity.class, session.splashActivity);
        assertEquals(203, session.code);
        ShadowBuild.setBrand("vivo");
        ShadowBuild.setManufacturer("vivo");
        ReflectionHelpers.setStaticField(RomUtils.class, "bean", null);

        launchAndAgree();
        // the stand-in's ad switch is off, which restricts the install: an install with it on
        DeviceInfo3.setReady(true);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        NotificationManager manager = RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class);
        assertEquals(1, shadowOf(manager).getAllNotifications().size());
        ReflectionHelpers.setStaticField(RomUtils.class, "bean", null);
    }

    /**
     * A later launch (in a new process) shows the splash ad over the launcher; the ad fails (its
     * position config is refused, see the README), its container goes and the main page opens.
     */
    @Test
    public void aLaterLaunchShowsTheSplashAdThenTheMainPage() throws Exception {
        AdConfigApi.register(server);
        // the first-run flag is kept for a process: a new install's, then a new process's
        ReflectionHelpers.setStaticField(DeviceInfo3.class, "firstRun", null);
        launchAndAgree();
        ReflectionHelpers.setStaticField(DeviceInfo3.class, "firstRun", null);
        BackAppSplashAd.Companion.setCanShow(true);
        // the splash's switches share one hidden (empty) key: turning one on turns on all
        FeatureToggles.INSTANCE.setDebugFlag(true);

        LaunchActivity launcher = Robolectric.buildActivity(LaunchActivity.class, launcherIntent()).setup().get();
        assertFalse("the splash was laid over the launcher", BackAppSplashAd.Companion.getCanShow());

        assertTrue(handOver(launcher) instanceof MainActivity);
        ViewGroup content = launcher.findViewById(android.R.id.content);
        assertEquals("the splash failed: its container went", 0, content.getChildCount());
        FeatureToggles.INSTANCE.setDebugFlag(false);
    }

    /**
     * The lifecycle hub that the Application installs (LifecycleDispatcher) hands the launch's pages
     * to SplashAdManager2 (the main page's creation clears its start time) and marks the app in
     * front while a page is started.
     */
    @Test
    public void theLifecycleHubHandsTheLaunchsPagesToItsListeners() throws Exception {
        SplashAdManager2.getInstance().lastStartTime = 5;
        FeatureFlags.setEnabled(false);
        launchAndAgree();
        assertTrue(LifecycleDispatcher.listeners.contains(SplashAdManager2.getInstance()));
        assertEquals(0, SplashAdManager2.getInstance().lastStartTime);
        assertTrue(FeatureFlags.isEnabled());
    }

    private static String text(View view) {
        return ((android.widget.TextView) view).getText().toString();
    }
}
