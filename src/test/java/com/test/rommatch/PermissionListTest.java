package com.test.rommatch;

import static com.test.rommatch.RomGuideTestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.widget.CheckBox;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.test.rommatch.activity.PermissionListActivity;
import com.test.rommatch.fragment.PermissionListFragment;
import com.test.rommatch.fragment.PermissionProcessFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowToast;

import unnamed.AdDisplayController2;
import unnamed.AnimationHolder;
import unnamed.RuleItem;

/**
 * Job 1: the permission list page (PermissionListActivity: tips, then the list, then the
 * one-tap progress).
 */
@RunWith(RobolectricTestRunner.class)
public class PermissionListTest {

    @Before
    public void setUp() {
        reset();
        ShadowSettings.setCanDrawOverlays(false);
        setAccessibilityHelper(false);
    }

    private static PermissionListFragment list(PermissionListActivity page) {
        return (PermissionListFragment) page.getSupportFragmentManager().findFragmentByTag("list");
    }

    private static void start(PermissionListActivity page) {
        page.findViewById(R.id.start_permission_btn).performClick();
        idle(0);
    }

    /**
     * The list shows the test's permissions; a fix tap opens the system settings page for that
     * permission; back on the page the re-check marks it granted, and then the title's count
     * stops at its hidden highlight colour (StyleResourceMapper.getStyleColor parses "").
     */
    @Test
    public void listFixTapOpensSettingsAndRecheckUpdatesTheItem() {
        ActivityController<PermissionListActivity> controller = Robolectric.buildActivity(
                PermissionListActivity.class,
                listIntent(false, permission(1, "Floating window"), permission(3, "Auto start"))).setup();
        PermissionListActivity page = controller.get();
        assertEquals(page, AdDisplayController2.getInstance().getHostActivity());
        start(page);

        RecyclerView rows = recycler(page, R.id.permission_list_rv);
        assertEquals(2, rows.getAdapter().getItemCount());
        assertEquals("Floating window",
                ((TextView) rows.getChildAt(0).findViewById(R.id.permission_item_layout_title)).getText().toString());
        assertEquals("Auto start",
                ((TextView) rows.getChildAt(1).findViewById(R.id.permission_item_layout_title)).getText().toString());
        PermissionListFragment fragment = list(page);
        assertEquals(3, fragment.permissions.get(0).getStatus());

        rows.getChildAt(0).performClick();
        Intent settings = shadowOf(page).getNextStartedActivity();
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, settings.getAction());
        assertEquals(Uri.parse("package:" + page.getPackageName()), settings.getData());
        // launchForRom's tips are hidden (""), so no guide follows.
        assertNull(shadowOf(page).getNextStartedActivity());

        ShadowSettings.setCanDrawOverlays(true);
        controller.pause();
        Throwable stop = assertThrows(Throwable.class, controller::resume);
        assertStopsAtHiddenColour(stop);
        assertEquals(1, fragment.permissions.get(0).getStatus());
        assertEquals(3, fragment.permissions.get(1).getStatus());
    }

    /** Other types open their own pages: notifications, else the app's details page. */
    @Test
    public void settingsPagePerPermissionType() {
        PermissionListActivity page = Robolectric.buildActivity(PermissionListActivity.class,
                listIntent(false, permission(3, "Auto start"), permission(100, "Background pop-up"))).setup().get();
        start(page);
        RecyclerView rows = recycler(page, R.id.permission_list_rv);

        rows.getChildAt(0).performClick();
        Intent autoStart = shadowOf(page).getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, autoStart.getAction());
        assertEquals(Uri.parse("package:" + page.getPackageName()), autoStart.getData());

        Intent notifications = unnamed.StatusController.settingsIntent(page, 2);
        assertEquals(Settings.ACTION_APP_NOTIFICATION_SETTINGS, notifications.getAction());
        assertEquals(page.getPackageName(), notifications.getStringExtra(Settings.EXTRA_APP_PACKAGE));
    }

    /** The close buttons: the tips' closes the page; the list's closes it, not OK while items are open. */
    @Test
    public void closeButtons() {
        PermissionListActivity tips = Robolectric.buildActivity(PermissionListActivity.class,
                listIntent(false, permission(3, "Auto start"))).setup().get();
        tips.findViewById(R.id.close_iv).performClick();
        assertTrue(tips.isFinishing());

        PermissionListActivity page = Robolectric.buildActivity(PermissionListActivity.class,
                listIntent(false, permission(3, "Auto start"))).setup().get();
        start(page);
        list(page).getView().findViewById(R.id.close_iv).performClick();
        assertTrue(page.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(page).getResultCode());
    }

    /**
     * With the accessibility helper on, the repair button starts the fix: its progress shows at
     * once and, while the overlay is not allowed yet, the helper toast after a short wait.
     */
    @Test
    public void theRepairButtonStartsTheFixWithoutHoldingUpThePage() {
        setAccessibilityHelper(true);
        PermissionListActivity page = Robolectric.buildActivity(PermissionListActivity.class,
                listIntent(false, permission(3, "Auto start"))).setup().get();
        start(page);
        AnimationHolder.getInstance().dismiss();
        list(page).getView().findViewById(R.id.fragment_permission_list_repair).performClick();
        idle(0);
        assertNotNull(page.getSupportFragmentManager().findFragmentByTag("process"));
        assertFalse(AnimationHolder.getInstance().isRunning());
        idle(1600);
        assertTrue(AnimationHolder.getInstance().isRunning());
    }

    /**
     * With the accessibility helper on, a list that starts its check at once shows the helper
     * toast and the one-tap progress; each fix reported through the list's checker updates the
     * progress row and the list item.
     */
    @Test
    public void oneTapProgressShowsEachFix() {
        ShadowSettings.setCanDrawOverlays(true);
        setAccessibilityHelper(true);
        PermissionListActivity page = Robolectric.buildActivity(PermissionListActivity.class,
                listIntent(true, permission(3, "Auto start"), permission(100, "Background pop-up"))).setup().get();
        start(page);
        idle(0);

        PermissionProcessFragment process = (PermissionProcessFragment)
                page.getSupportFragmentManager().findFragmentByTag("process");
        assertNotNull(process);
        assertTrue(process.isVisible());
        assertTrue(list(page).isHidden());
        assertTrue(AnimationHolder.getInstance().isRunning());
        Toast toast = ShadowToast.getLatestToast();
        assertNotNull(toast);

        RecyclerView rows = recycler(page, R.id.permissionopenprogress_list);
        int autoStartRow = -1;
        for (int i = 0; i < process.permissions.size(); i++) {
            if (process.permissions.get(i).getType() == 3) {
                autoStartRow = i;
            }
        }
        assertTrue(autoStartRow >= 0);
        CheckBox state = (CheckBox) ((android.view.ViewGroup) rows.getChildAt(autoStartRow)).getChildAt(1);
        assertTrue(!state.isChecked());

        list(page).checker.callback.onResult(new RuleItem(3), true, 1);
        layout(page);
        state = (CheckBox) ((android.view.ViewGroup) rows.getChildAt(autoStartRow)).getChildAt(1);
        assertTrue(state.isChecked());
        assertEquals(1, list(page).permissions.get(0).getStatus());
        assertEquals(Integer.valueOf(1), AnimationHolder.getInstance().states.get(3));
    }

    /**
     * A second list page, closed, clears the host that both pages share; a list then opened on the
     * first page is made without a host, so it skips its set-up, and its resume must not use the
     * views and checker that the set-up binds.
     */
    @Test
    public void aListMadeWithoutAHostResumes() {
        PermissionListActivity first = Robolectric.buildActivity(PermissionListActivity.class,
                listIntent(true, permission(3, "Auto start"))).setup().get();
        ActivityController<PermissionListActivity> second = Robolectric.buildActivity(
                PermissionListActivity.class, listIntent(false, permission(3, "Auto start"))).setup();
        start(second.get());
        second.pause().stop().destroy();
        assertNull(AdDisplayController2.getInstance().getHostActivity());

        start(first);
        assertTrue(list(first).isResumed());
    }
}
