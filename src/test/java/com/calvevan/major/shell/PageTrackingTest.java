package com.calvevan.major.shell;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.calvevan.major.module.appQuit.AppQuitUtils;
import com.calvevan.major.module.setting.SettingActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import unnamed.ActivityTracker;
import unnamed.FortuneServiceProvider;
import unnamed.MallProviderService;

/**
 * Page-duration tracking: the Application hands each activity's lifecycle to MallProviderService
 * (the route index's FortuneServiceProvider), which keeps the activity stack and passes the
 * page's start and leave to AppQuitUtils.
 */
@RunWith(RobolectricTestRunner.class)
public class PageTrackingTest {

    @Test
    public void anActivitysLifecycleReachesMallProviderService() {
        assertTrue(ARouter.getInstance().navigation(FortuneServiceProvider.class) instanceof MallProviderService);

        ActivityController<SettingActivity> page = Robolectric.buildActivity(SettingActivity.class).setup();

        // created: on the activity stack (its class-name filter is hidden: "" matches every page)
        assertTrue(ActivityTracker.getInstance().getActivities().contains(page.get()));
        // started: the hidden ignore list ("" again) holds every page back from AppQuitUtils
        assertEquals("", AppQuitUtils.pendingPageName);

        page.stop().destroy();
        assertFalse(ActivityTracker.getInstance().getActivities().contains(page.get()));
    }

    @Test
    public void appQuitUtilsTimesAPageFromItsStartToItsLeave() {
        Activity page = Robolectric.buildActivity(SettingActivity.class).setup().get();

        AppQuitUtils.recordPageStart(page);
        // its title in the table is hidden (""), and its window title is the app's name: the class name
        assertEquals("SettingActivity", AppQuitUtils.pendingPageName);
        assertTrue(AppQuitUtils.startTime > 0);

        AppQuitUtils.trackPageLeave(page);
        assertEquals("", AppQuitUtils.pendingPageName);
        assertEquals(0, AppQuitUtils.startTime);
    }
}
