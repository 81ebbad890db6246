package com.calvevan.major.ads3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.calvevan.major.AppRunner;
import com.tool.shortcut.bean.TablePlaqueConfigBean;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;
import java.util.concurrent.atomic.AtomicInteger;

import standin.StandInServer;
import unnamed.AdSwitch3;

/**
 * The shortcut ad's switches (AdSwitch3, asked as isBlocked() / isAllowed()): the server's
 * table-plaque config switches functions 3900 and 3901, kept in the preference store. The
 * store keys of both flags and of the last check time are hidden (empty), so the flags are one
 * value: the last one written (3901's) answers both questions, and the check time written before
 * them is overwritten, so a config never throttles the next request. The request itself (the app's
 * signed JSON request at a hidden path) fails like the app's other requests; the load ends.
 */
@RunWith(RobolectricTestRunner.class)
public class AdSwitchTest {

    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        server = AnalyticsTest.startServer();
    }

    @After
    public void tearDown() {
        if (server != null) {
            server.stop();
        }
    }

    private static TablePlaqueConfigBean function(int type) {
        TablePlaqueConfigBean bean = new TablePlaqueConfigBean();
        bean.setFunctionType(type);
        return bean;
    }

    @Test
    public void loadConfigAsksTheServerAndEndsAndTheFlagsOverwriteTheCheckTime() throws Exception {
        AtomicInteger done = new AtomicInteger();
        AdSwitch3.INSTANCE.loadConfig(done::incrementAndGet);
        AppRunner.waitUntil(() -> done.get() == 1);

        AdSwitch3.INSTANCE.processConfig(Collections.singletonList(function(3901)));
        assertFalse("the check time shares the flags' hidden key, so it is gone", AdSwitch3.INSTANCE.isRequestThrottled());
        AdSwitch3.INSTANCE.loadConfig(done::incrementAndGet);
        assertEquals("so the next load asks again", 1, done.get());
        AppRunner.waitUntil(() -> done.get() == 2);
    }

    @Test
    public void theHiddenKeysMakeBothFlagsTheLastWritten() {
        AdSwitch3.INSTANCE.processConfig(Collections.singletonList(function(3901)));
        assertTrue(AdSwitch3.isAllowed());
        assertTrue("3900 is off, but its flag shares the hidden key", AdSwitch3.isBlocked());

        AdSwitch3.INSTANCE.processConfig(Collections.singletonList(function(3900)));
        assertFalse("3900 is on, but 3901's later write answers", AdSwitch3.isBlocked());
        assertFalse(AdSwitch3.isAllowed());
    }
}
