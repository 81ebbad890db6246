package com.calvevan.major.shell;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.calvevan.major.AppRunner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import unnamed.AdFeatureToggle;

/**
 * The ad switches' refresh as ActivationManager starts it when the network comes back
 * (AdFeatureToggle.getInstance().fetchConfig()): the strategy-file request goes out once at a
 * time; its address is a hidden value, so it fails, and the refresh is free again with no fetch
 * time (the next check asks again).
 */
@RunWith(RobolectricTestRunner.class)
public class AdFeatureToggleTest {

    @Test
    public void theRefreshSendsTheStrategyRequestOnceAndFailsAtItsHiddenAddress() throws Exception {
        AdFeatureToggle toggle = AdFeatureToggle.getInstance();
        toggle.lastFetchTime = -1;

        toggle.fetchConfig();
        assertTrue("a refresh is under way", toggle.fetching.get());

        AppRunner.waitUntil(() -> !toggle.fetching.get());
        assertFalse(toggle.fetching.get());
        assertEquals("the failed refresh leaves no fetch time", 0, toggle.lastFetchTime);
    }
}
