package com.calvevan.major.shell;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;

import com.calvevan.major.AppRunner;
import com.calvevan.major.module.main.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import standin.LaunchApi;
import standin.ShellApi;
import standin.StandInServer;
import unnamed.AppConfigProvider;
import unnamed.AppStarter;
import unnamed.DeviceInfo3;
import unnamed.PermissionUtil;

/** The rules the launch flow (SplashAdBase) rests on. */
@RunWith(RobolectricTestRunner.class)
public class LaunchFlowRulesTest {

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
        AppConfigProvider.getInstance().setAdController(null);
    }

    private static int count(List<String> requests, String request) {
        return Collections.frequency(requests, request);
    }

    @Test
    public void theUpdateCheckRunsOnceAndASecondLaunchKeepsItsTokenWithoutTheDialog() throws Exception {
        LaunchTest.launchAndAgree();
        String token = DeviceInfo3.getDeviceId();
        AppRunner.waitUntil(() -> AppStarter.getUpdate() != null);
        assertTrue(DeviceInfo3.isPrivacyShown());
        // the stand-in's latest version is this one's: nothing newer
        assertFalse(AppStarter.getUpdate().getBooleanValue("newer"));

        assertTrue(LaunchTest.launch(LaunchTest.launcherIntent()) instanceof MainActivity);

        List<String> received = LaunchApi.received();
        assertEquals(1, count(received, "GET /api/launch/update"));
        assertEquals(2, count(received, "POST /api/launch/status"));
        // the device info is the same, so the server gives the same token
        assertEquals(token, DeviceInfo3.getDeviceId());
        AppRunner.waitUntil(() -> count(LaunchApi.received(), "POST /api/launch/device-state") == 2);
    }

    @Test
    public void withConsentTheRegisteredAdControllerPreloadsTheMainAd() throws Exception {
        List<Context> asked = new ArrayList<>();
        AppConfigProvider.getInstance().setAdController(asked::add);

        LaunchTest.launchAndAgree();

        assertEquals(1, asked.size());
        assertSame(RuntimeEnvironment.getApplication(), asked.get(0));
    }

    @Test
    public void aPermissionMayBeAskedWhileNotGrantedAndNotAskedBefore() {
        Application app = RuntimeEnvironment.getApplication();
        String permission = Manifest.permission.READ_PHONE_STATE;

        assertTrue(PermissionUtil.hasPermission(permission));
        PermissionUtil.markRequested(permission);
        assertFalse(PermissionUtil.hasPermission(permission));

        String other = Manifest.permission.CAMERA;
        shadowOf(app).grantPermissions(other);
        assertFalse(PermissionUtil.hasPermission(other));
        // the launch's own permission is hidden (""), which no one grants
        assertNotNull(app);
        assertTrue(PermissionUtil.hasPermission(""));
    }
}
