package com.calvevan.major.tools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.routes.ARouter$$Group$$scanner;
import com.bumptech.glide.Glide;
import com.calvevan.major.AppRunner;
import com.calvevan.major.R;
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

import java.util.List;

/** The text-scan tab: its entry, the camera permission note and request, and the scan camera. */
@RunWith(RobolectricTestRunner.class)
public class ScanTextTest {

    private final Context app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        ToolsTesting.freshUtilcode(RuntimeEnvironment.getApplication());
    }

    @After
    public void tearDown() {
        Glide.tearDown();
    }

    @Test
    public void grantOpensTheScanCamera() throws Exception {
        List<String> imagesAsked = ToolsTesting.keepImagesOffline(app);
        Fragment tab = ToolsTesting.fragmentOfRoute(new ARouter$$Group$$scanner(), "/scanner/ScanTextFragment");
        AppCompatActivity page = ToolsTesting.host(tab);

        answerCameraRequest(page, tab, PackageManager.PERMISSION_GRANTED);

        Intent opened = nextPageStarted(page);
        assertNotNull(opened);
        assertEquals(ScanCameraNewActivity.class.getName(), opened.getComponent().getClassName());
        ScanCameraNewActivity camera = (ScanCameraNewActivity) AppRunner.follow(opened);
        System.out.println(AppRunner.screen(camera));
        assertEquals("text", camera.getConfig().getFunctionId());
        assertEquals("文字识别", ((android.widget.TextView) camera.findViewById(R.id.tv_title)).getText().toString());
        assertNotNull(((androidx.camera.view.PreviewView) camera.findViewById(R.id.preview_view)).getController());

        // The tab's two pictures were asked of the image loader, which stayed off the network.
        AppRunner.waitUntil(() -> imagesAsked.size() >= 2);
        assertTrue(imagesAsked.stream().allMatch(url -> url.startsWith("https://static.example/")));
    }

    @Test
    public void refusalStaysOnTheTab() throws Exception {
        ToolsTesting.keepImagesOffline(app);
        Fragment tab = ToolsTesting.fragmentOfRoute(new ARouter$$Group$$scanner(), "/scanner/ScanTextFragment");
        AppCompatActivity page = ToolsTesting.host(tab);

        answerCameraRequest(page, tab, PackageManager.PERMISSION_DENIED);

        assertNull(nextPageStarted(page));
        assertFalse(page.isFinishing());
        assertTrue(tab.isResumed());
    }

    /** The next page of the app that was started (the system's permission screen is not one). */
    private static Intent nextPageStarted(Activity page) {
        Intent intent;
        while ((intent = shadowOf(page).getNextStartedActivity()) != null) {
            if (intent.getComponent() != null) {
                return intent;
            }
        }
        return null;
    }

    /** Taps the entry, allows in the permission note, and answers the system's camera request. */
    private static void answerCameraRequest(Activity page, Fragment tab, int answer) {
        tab.requireView().findViewById(R.id.start_view).performClick();
        ShadowLooper.idleMainLooper();
        Dialog note = ShadowDialog.getLatestDialog();
        assertTrue(note instanceof ScanPermissionDialog);
        assertTrue(note.isShowing());
        note.findViewById(R.id.tv_scan_permission_confirm).performClick();
        ShadowLooper.idleMainLooper();
        assertFalse(note.isShowing());

        ShadowActivity.PermissionsRequest request = shadowOf(page).getLastRequestedPermission();
        assertNotNull(request);
        assertEquals(Manifest.permission.CAMERA, request.requestedPermissions[0]);
        if (answer == PackageManager.PERMISSION_GRANTED) {
            ToolsTesting.grant(page, Manifest.permission.CAMERA);
        }
        page.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[]{answer});
        ShadowLooper.idleMainLooper();
    }
}
