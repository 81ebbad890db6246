package com.calvevan.major.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;

import com.calvevan.major.AppRunner;
import com.calvevan.major.module.main.MainActivity;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import standin.LaunchApi;
import standin.ShellApi;
import standin.StandInServer;
import unnamed.AppLaunchManager;
import unnamed.ActivationManager;
import unnamed.AdContainer;
import unnamed.ApiResponse;
import unnamed.ConfigParser;

/**
 * The job: the install's activation (ActivationManager). The launch meets it in its stop-operation
 * check (SplashAdBase, AppInitializer2.loadSplash, AppLaunchManager.addCallback), which asks
 * whether the install was reported and, with no network (see below), lets the launch go on at
 * once. Nothing in this build asks for the activation itself: its requests (requestAttribution,
 * requestWithCallback) have no caller, and the steps that
 * feed it come from the sign-in (WxLoginManager: onAttributionResult) and the permission request
 * (PermissionRequester2: postStep 1 and 2), which are out of the build; no code gives step 3 or 4
 * (the first launch). So the test plays those callers.
 *
 * <p>A request for the attribution answers "no network" (-1) at once: the connectivity service's
 * name is a hidden value, so DeviceInfoHelper finds no network. With the steps given, the refresh
 * posts the attribution upload to the activation server (the stand-in server's root, since the
 * path is hidden). The request carries its signed device header under a header name that is a
 * hidden value (empty), so HTTP refuses it (400) before the server reads it, as it refuses the
 * position-config request (AdLoadTest); the manager tries once more and then gives up, with no
 * attribution. (Were it read, its body would be empty too: the AES key is a hidden value.)</p>
 */
@RunWith(RobolectricTestRunner.class)
public class ActivationFlowTest {

    private StandInServer server;
    private ActivationManager manager;
    private final List<AdContainer> heard = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        server = AdLoadTest.startServer();
        LaunchApi.register(server);
        ShellApi.register(server);
        // consent given at an earlier launch
        RuntimeEnvironment.getApplication().getSharedPreferences("launch_privacy", Context.MODE_PRIVATE)
                .edit().putBoolean("agreed", true).commit();
        ActivationManager.instance = null;
        manager = ActivationManager.getInstance();
    }

    @After
    public void tearDown() {
        ActivationManager.instance = null;
        if (server != null) {
            server.stop();
        }
    }

    @Test
    public void activationAsksTheServerAfterItsStepsAndGivesUpAfterOneRetry() throws Exception {
        ActivationManager.instance = null;
        Activity launcher = AppRunner.start();
        AppRunner.waitUntil(() -> shadowOf(launcher).peekNextStartedActivity() != null);
        assertTrue(AppRunner.follow(shadowOf(launcher).getNextStartedActivity()) instanceof MainActivity);
        assertNotNull("the launch's stop check asked the activation", ActivationManager.instance);
        assertTrue(AppLaunchManager.getInstance().pendingCallbacks.isEmpty());
        manager = ActivationManager.getInstance();

        manager.requestAttribution(heard::add, false);
        assertEquals(1, heard.size());
        assertEquals("the hidden connectivity service name: no network", -1, heard.get(0).code);

        manager.onAttributionResult(true);
        manager.postStep(1);
        manager.postStep(3);
        AppRunner.waitUntil(() -> ActivationManager.getReportCount(manager) == 1 && !manager.isLoading);

        assertNull(manager.getAttributionInfo());
        assertTrue(manager.isSuccess && manager.hasPermission && manager.isFirstTime);
    }

    // ------------------------------------------------------------ the rules it rests on

    @Test
    public void aFailedSignInAnswersOfflineToTheWaitingAndToEachLaterRequest() {
        manager.addListener(heard::add);
        manager.onAttributionResult(false);
        manager.requestAttribution(heard::add, true);

        assertEquals(2, heard.size());
        assertEquals(-2, heard.get(0).code);
        assertEquals(-1, heard.get(1).code);
        List<ApiResponse> answered = new ArrayList<>();
        manager.markInitialized();
        manager.requestWithCallback(3, (unnamed.ResultCallback3<ApiResponse>) answered::add);
        assertEquals("in its cool-down the last attribution (none) is answered", 1, answered.size());
        assertNull(answered.get(0));
    }

    @Test
    public void theParserGivesItsDefaultsWhereTheAnswerLacksTheHiddenKeys() throws Exception {
        ApiResponse answer = ConfigParser.parseApiResponse(new JSONObject("{\"channel\":\"c7\",\"status\":200}"));

        assertEquals("", answer.channel);
        assertTrue(answer.success);
        assertEquals(0, answer.status);
        assertEquals(1, answer.level);
        assertFalse(answer.isNew);
        assertNull(answer.timedFlag);
        assertTrue(answer.ids.isEmpty());
        assertTrue(answer.mainAds.isEmpty());
        assertEquals(0, answer.code);
    }
}
