package com.calvevan.major.tools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.ComponentName;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.provider.Settings;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.routes.ARouter$$Group$$scanner;
import com.bumptech.glide.Glide;
import com.calvevan.major.R;
import com.image.scanner.ScanTextFragment;
import com.image.scanner.activity.ScanCameraNewActivity;
import com.image.scanner.dialog.ScanPermissionDialog;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/** The rules under the text-scan tab: granted already, cancel, refusals counted, the scanner page. */
@RunWith(RobolectricTestRunner.class)
public class ScanRulesTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        ToolsTesting.freshUtilcode(app);
        ToolsTesting.keepImagesOffline(app);
    }

    @After
    public void tearDown() {
        Glide.tearDown();
    }

    @Test
    public void withTheCameraGrantedTheEntryOpensTheCameraAtOnce() throws Exception {
        ToolsTesting.grant(app, Manifest.permission.CAMERA);
        Fragment tab = ToolsTesting.fragmentOfRoute(new ARouter$$Group$$scanner(), "/scanner/ScanTextFragment");
        AppCompatActivity page = ToolsTesting.host(tab);

        tab.requireView().findViewById(R.id.start_view).performClick();
        ShadowLooper.idleMainLooper();

        assertNull(ShadowDialog.getLatestDialog());
        Intent opened = shadowOf(page).getNextStartedActivity();
        assertEquals(ScanCameraNewActivity.class.getName(), opened.getComponent().getClassName());
        assertTrue(opened.getBooleanExtra(ScanCameraNewActivity.EXTRA_FLAG, false));
    }

    @Test
    public void cancelInTheNoteAsksNothing() throws Exception {
        Fragment tab = ToolsTesting.fragmentOfRoute(new ARouter$$Group$$scanner(), "/scanner/ScanTextFragment");
        AppCompatActivity page = ToolsTesting.host(tab);

        tab.requireView().findViewById(R.id.start_view).performClick();
        ShadowLooper.idleMainLooper();
        Dialog note = ShadowDialog.getLatestDialog();
        note.findViewById(R.id.tv_scan_permission_cancel).performClick();
        ShadowLooper.idleMainLooper();

        assertFalse(note.isShowing());
        assertNull(shadowOf(page).getLastRequestedPermission());
        assertNull(shadowOf(page).getNextStartedActivity());
    }

    @Test
    public void afterTwoRefusalsAllowingOpensTheAppSettings() throws Exception {
        // The device's settings app answers the app-details page.
        ComponentName settingsApp = new ComponentName("com.android.settings", "com.android.settings.AppDetails");
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(settingsApp);
        IntentFilter filter = new IntentFilter(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        filter.addDataScheme("package");
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(settingsApp, filter);

        Fragment tab = ToolsTesting.fragmentOfRoute(new ARouter$$Group$$scanner(), "/scanner/ScanTextFragment");
        AppCompatActivity page = ToolsTesting.host(tab);
        ShadowActivity.PermissionsRequest last = null;
        for (int refusal = 0; refusal < 2; refusal++) {
            allowInTheNote(tab);
            ShadowActivity.PermissionsRequest request = shadowOf(page).getLastRequestedPermission();
            assertNotNull(request);
            assertFalse(request == last);
            last = request;
            page.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                    new int[]{PackageManager.PERMISSION_DENIED});
            ShadowLooper.idleMainLooper();
        }

        allowInTheNote(tab);
        assertSame("no third request", last, shadowOf(page).getLastRequestedPermission());
        Intent opened = shadowOf(app).getNextStartedActivity();
        assertNotNull(opened);
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, opened.getAction());
        assertEquals("package:" + app.getPackageName(), opened.getDataString());
    }

    @Test
    public void theScannerPageHoldsTheTextScan() throws Exception {
        Fragment scanner = ToolsTesting.fragmentOfRoute(new ARouter$$Group$$scanner(), "/scanner/ScannerFragment");
        ToolsTesting.host(scanner);

        Fragment shown = scanner.getChildFragmentManager().findFragmentById(R.id.scan_container);
        assertTrue(shown instanceof ScanTextFragment);
        assertTrue(shown.requireView().findViewById(R.id.start_view).isShown());
    }

    private static void allowInTheNote(Fragment tab) {
        tab.requireView().findViewById(R.id.start_view).performClick();
        ShadowLooper.idleMainLooper();
        Dialog note = ShadowDialog.getLatestDialog();
        assertTrue(note instanceof ScanPermissionDialog);
        note.findViewById(R.id.tv_scan_permission_confirm).performClick();
        ShadowLooper.idleMainLooper();
    }
}
