package com.eltaria.aiface.swap;

import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.calvevan.major.AppRunner;
import com.eltaria.aiface.activity.TemplateDetailListActivity;
import com.eltaria.aiface.bean.AIFaceTemplatePreview;
import com.eltaria.aiface.fragment.TemplateDetailListFragment;
import com.eltaria.aiface.vm.AIFaceTemplateViewModel;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import standin.StandInServer;

/** Job 2, the template pager: the templates a page each, up to where its start stops. */
@RunWith(RobolectricTestRunner.class)
public class TemplatePagerTest {

    private StandInServer server;

    @Before
    public void startServer() throws Exception {
        server = SwapTesting.startServer();
        SwapTesting.registerSwapApi(server);
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /**
     * The pager stops at its start: the lifecycle hub sends each page's lifecycle step as a number on
     * the bus under a hidden key (""), the key that the pager's text events use too, so the number
     * reaches their observers, which take text.
     */
    @Test
    public void thePagerStopsAtItsStartWhereTheHubsLifecycleNumberReachesItsTextObservers() throws Exception {
        TemplateDetailListFragment.Companion.setData(firstPage(101), 1, 101, 1);
        ClassCastException stop = assertThrows(ClassCastException.class,
                () -> Robolectric.buildActivity(TemplateDetailListActivity.class, new Intent()).setup());
        assertTrue(stop.getMessage().contains("java.lang.Integer cannot be cast to class java.lang.String"));
        assertTrue(Arrays.stream(stop.getStackTrace()).anyMatch(frame -> frame.getMethodName().equals("performStart")));
    }

    /** The category's first page of templates, from the stand-in, each video known to the media player. */
    static List<AIFaceTemplatePreview> firstPage(int categoryId) throws Exception {
        AIFaceTemplateViewModel templates = new AIFaceTemplateViewModel();
        List<AIFaceTemplatePreview> page = new ArrayList<>();
        templates.getTemplateList().observeForever(page::addAll);
        templates.fetchTemplates(categoryId, 0);
        AppRunner.waitUntil(() -> !page.isEmpty());
        for (AIFaceTemplatePreview template : page) {
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(template.getItemList().get(0).getTemplateLink()),
                    new ShadowMediaPlayer.MediaInfo(5_000, 0));
        }
        return page;
    }
}
