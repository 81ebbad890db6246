package com.test.rommatch;

import static com.test.rommatch.RomGuideTestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.widget.TextView;

import com.test.rommatch.activity.HosGuideActivity;
import com.test.rommatch.activity.PermissionGuideActivity;
import com.test.rommatch.activity.PermissionHwGuideActivity;
import com.test.rommatch.activity.PermissionListActivity;
import com.test.rommatch.activity.PermissionOppoA10AutoStartGuideActivity;
import com.test.rommatch.activity.PermissionOppoA10MoreAutoStartGuideActivity;
import com.test.rommatch.activity.PermissionOppoAutoStartGuideActivity;
import com.test.rommatch.activity.PermissionVivoGuideActivity;
import com.test.rommatch.view.Switch;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowSettings;

import unnamed.AppInfo;
import unnamed.GuideStats;

/**
 * Job 2: the guides shown over the system settings. The ROM picks the guide where the list page
 * starts its check (OPPO: PermissionGuideActivity; others: the HarmonyOS/Huawei guide). Each guide
 * opens with its layout; all but the OPPO step-by-step and default auto-start guides then stop at
 * a hidden colour (Color.parseColor("")) in onCreate, after the layout and its first texts are
 * set; each close view finishes its guide.
 */
@RunWith(RobolectricTestRunner.class)
public class GuideActivitiesTest {

    private Application app;
    private String appName;

    @Before
    public void setUp() {
        reset();
        app = RuntimeEnvironment.getApplication();
        appName = AppInfo.getAppName(app, app.getPackageName());
        ShadowSettings.setCanDrawOverlays(false);
        setAccessibilityHelper(false);
    }

    /** The guide that the list page opens when it starts its check on this ROM. */
    private Intent guideFromList(String brand) {
        ShadowBuild.setBrand(brand);
        PermissionListActivity page = Robolectric.buildActivity(PermissionListActivity.class,
                listIntent(true, permission(3, "Auto start"))).setup().get();
        page.findViewById(R.id.start_permission_btn).performClick();
        idle(600);
        return shadowOf(page).getNextStartedActivity();
    }

    private static <T extends Activity> ActivityController<T> stopsAtHiddenColour(Class<T> type, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(type, intent);
        assertStopsAtHiddenColour(assertThrows(Throwable.class, controller::create));
        return controller;
    }

    private static void close(Activity guide) {
        guide.findViewById(R.id.close_iv).performClick();
        assertTrue(guide.isFinishing());
    }

    @Test
    public void romPicksTheGuideEachOpensWithItsLayoutAndFinishes() {
        Intent oppo = guideFromList("OPPO");
        assertEquals(PermissionGuideActivity.class.getName(), oppo.getComponent().getClassName());
        PermissionGuideActivity guide = stopsAtHiddenColour(PermissionGuideActivity.class, oppo).get();
        assertNotNull(guide.findViewById(R.id.switch_btn));
        assertNotNull(guide.findViewById(R.id.scroll_view));
        assertEquals(appName, ((TextView) guide.findViewById(R.id.app_name_tv)).getText().toString());
        assertEquals(appName, guide.tipsText.getText().toString());
        close(guide);
        assertTrue(GuideStats.overlayClosed);

        Intent other = guideFromList("robolectric");
        assertEquals(HosGuideActivity.class.getName(), other.getComponent().getClassName());
        HosGuideActivity hos = stopsAtHiddenColour(HosGuideActivity.class, other).get();
        assertNotNull(hos.findViewById(R.id.switch_btn_4));
        close(hos);
    }

    /** launchForRom: every tip text is hidden (""), so it returns before its ROM choice. */
    @Test
    public void launchForRomStopsAtItsHiddenTips() {
        for (String brand : new String[]{"OPPO", "Xiaomi", "HUAWEI", "vivo", "robolectric"}) {
            ShadowBuild.setBrand(brand);
            ShadowBuild.setManufacturer(brand);
            for (int type : new int[]{1, 2, 3, 31, 32, 100}) {
                PermissionGuideActivity.launchForRom(type, app);
                assertNull(brand + " " + type, shadowOf(app).getNextStartedActivity());
            }
        }
    }

    @Test
    public void directEntriesOpenTheirGuides() {
        PermissionHwGuideActivity.launch(app);
        PermissionHwGuideActivity hw = stopsAtHiddenColour(PermissionHwGuideActivity.class,
                shadowOf(app).getNextStartedActivity()).get();
        assertNotNull(hw.findViewById(R.id.switch_btn_1));
        close(hw);

        PermissionGuideActivity.launchVivoGuide(app, 3);
        Intent vivoIntent = shadowOf(app).getNextStartedActivity();
        assertEquals(PermissionVivoGuideActivity.class.getName(), vivoIntent.getComponent().getClassName());
        PermissionVivoGuideActivity vivo = stopsAtHiddenColour(PermissionVivoGuideActivity.class, vivoIntent).get();
        assertEquals(appName, vivo.appNameText.getText().toString());
        assertNotNull(vivo.findViewById(R.id.dash_step_4));
        vivo.onClick(vivo.findViewById(R.id.tv_permission_name));
        assertTrue(vivo.isFinishing());

        PermissionOppoA10AutoStartGuideActivity.launch(app);
        PermissionOppoA10AutoStartGuideActivity a10 = stopsAtHiddenColour(PermissionOppoA10AutoStartGuideActivity.class,
                shadowOf(app).getNextStartedActivity()).get();
        assertEquals("Find Auto launch and turn it on",
                ((TextView) a10.findViewById(R.id.tips_tv2)).getText().toString());
        close(a10);

        PermissionOppoA10MoreAutoStartGuideActivity.launchWithIndex(app, 1);
        ActivityController<PermissionOppoA10MoreAutoStartGuideActivity> more = Robolectric.buildActivity(
                PermissionOppoA10MoreAutoStartGuideActivity.class, shadowOf(app).getNextStartedActivity()).setup();
        idle(600);
        assertEquals("1. Open App management",
                ((TextView) more.get().findViewById(R.id.tips_tv1)).getText().toString());
        assertEquals("3. Turn on the switch of " + appName,
                ((TextView) more.get().findViewById(R.id.tips_tv3)).getText().toString());
        close(more.get());

        PermissionOppoAutoStartGuideActivity.launch(app);
        PermissionOppoAutoStartGuideActivity autoStart = Robolectric.buildActivity(
                PermissionOppoAutoStartGuideActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        assertEquals(appName, ((TextView) autoStart.findViewById(R.id.tv_app_name)).getText().toString());
        close(autoStart);

        PermissionGuideActivity.launchGuide(app, "Turn on [Auto start]");
        PermissionGuideActivity guide = stopsAtHiddenColour(PermissionGuideActivity.class,
                shadowOf(app).getNextStartedActivity()).get();
        close(guide);
        assertEquals(appName, GuideStats.closedGuide.toString());
    }

    /** The guides' switch keeps its state and colours. */
    @Test
    public void switchKeepsItsState() {
        Switch button = new Switch(app);
        button.setColors(1, 2, 3, 4);
        button.setChecked(true);
        assertTrue(button.isChecked());
    }
}
