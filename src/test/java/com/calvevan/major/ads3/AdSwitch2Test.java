package com.calvevan.major.ads3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.calvevan.major.AppRunner;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import standin.StandInServer;
import standin.TrackApi;
import unnamed.AdConfig;
import unnamed.AdSwitch2;
import unnamed.AppInitializer2;
import unnamed.ConfigManager;
import unnamed.EventTracker4;

/**
 * The accept-ads switch (AdSwitch2): the activation hands it the server's switch (when its flags'
 * first bit is set); the first answer goes to the session's result callback, and the switch
 * turning off starts the app the legacy way (AppInitializer2.legacyInit): the install stops waiting
 * for its activation and the analytics events held back meanwhile go to the server.
 */
@RunWith(RobolectricTestRunner.class)
public class AdSwitch2Test {

    private StandInServer server;
    private final List<Boolean> answers = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        server = AnalyticsTest.startServer();
        TrackApi.register(server);
        AdSwitch2 adSwitch = AdSwitch2.getInstance();
        adSwitch.flags = 0;
        adSwitch.active = false;
        adSwitch.pending = true;
        AdConfig session = AdConfig.builder().build();
        session.resultCallback = answers::add;
        AppInitializer2.setCurrentSession(session);
    }

    @After
    public void tearDown() {
        AppInitializer2.setCurrentSession(null);
        if (server != null) {
            server.stop();
        }
    }

    @Test
    public void theSwitchTurningOffSendsTheHeldEvents() throws Exception {
        ConfigManager.getInstance().update(true, false);
        EventTracker4.getInstance().track("held", new org.json.JSONObject());

        AdSwitch2.getInstance().setFlags(1);
        AdSwitch2.getInstance().dispatch(true);
        AdSwitch2.getInstance().dispatch(false);

        assertEquals("only the first answer reaches the session", List.of(true), answers);
        assertFalse(ConfigManager.getInstance().isEnabled());
        AppRunner.waitUntil(() -> TrackApi.events().size() == 1);
        assertEquals("held", TrackApi.events().get(0).getString("event"));
    }

    @Test
    public void theFlagDecidesWhoSetsTheSwitch() {
        AdSwitch2 adSwitch = AdSwitch2.getInstance();
        adSwitch.dispatch(true);
        assertFalse("without the flag the activation's answer is ignored", adSwitch.active);
        assertTrue(answers.isEmpty());
        adSwitch.update(true);
        assertTrue("and update sets it", adSwitch.active);

        adSwitch.setFlags(1);
        adSwitch.update(false);
        assertTrue("with the flag update is ignored", adSwitch.active);
    }
}
