package com.eltaria.aiface.multiface;

import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.eltaria.aiface.multiface.activity.MultiFaceDetailListActivity;
import com.eltaria.aiface.multiface.fragment.MultiFaceDetailListFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

import standin.AiFace3Api;
import standin.StandInServer;

/**
 * Job 1 of AI face 4, the group-photo swap: a tap in the group-photo list opens the group
 * template's pager, which stops at its start. The lifecycle hub sends each page's lifecycle step as
 * a number on the bus under a hidden key (""), the key that the pager's text events use too, so the
 * number reaches their observers, which take text; the faces are never paired on its page.
 */
@RunWith(RobolectricTestRunner.class)
public class GroupPhotoSwapTest {

    private StandInServer server;

    @Before
    public void startServer() throws Exception {
        server = MultiFaceTesting.startServer();
        AiFace3Api.register(server);
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void theGroupTemplatesPagerStopsAtItsStartWhereTheHubsLifecycleNumberReachesItsTextObservers() throws Exception {
        // the list and position left in MultiFaceDetailListFragment, as the template list leaves them
        MultiFaceDetailListFragment.Companion.updateTemplates(
                MultiFaceTesting.templates(MultiFaceTesting.GROUP_CATEGORY), 0, MultiFaceTesting.GROUP_CATEGORY, 1);
        ClassCastException stop = assertThrows(ClassCastException.class,
                () -> Robolectric.buildActivity(MultiFaceDetailListActivity.class).setup());
        assertTrue(stop.getMessage().contains("java.lang.Integer cannot be cast to class java.lang.String"));
        assertTrue(Arrays.stream(stop.getStackTrace()).anyMatch(frame -> frame.getMethodName().equals("performStart")));
    }
}
