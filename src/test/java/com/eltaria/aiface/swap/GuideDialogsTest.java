package com.eltaria.aiface.swap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.android.arouter.exception.HandlerException;
import com.calvevan.major.AppRunner;
import com.eltaria.aiface.R;
import com.eltaria.aiface.activity.TemplateDetailListActivity;
import com.eltaria.aiface.bean.AIFaceTemplatePreview;
import com.eltaria.aiface.fragment.TemplateDetailListFragment;
import com.eltaria.aiface.guide.FaceNewUserDialog;
import com.eltaria.aiface.guide.FaceTemplateDialog;
import com.eltaria.callmodule.ui.media.VideoPlayerView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.List;

import standin.AiFace3Api;
import standin.StandInServer;
import unnamed.SplashAdManager3;

/** Job 7, the guide dialogs: their trigger (SplashAdManager3, from the template pager) and the two guides. */
@RunWith(RobolectricTestRunner.class)
public class GuideDialogsTest {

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

    @Test
    public void theTriggerAsksForTheGuideByAnEncodedRouteWhichARouterRefuses() throws Exception {
        // The template pager hands its ad-finished event (its bus key is hidden: "") to the trigger;
        // closing the pager sends its exit event under that key, so the trigger runs: a user who
        // has not had the guide gets the new-user guide's route with source 3, which the code keeps
        // encoded, and ARouter refuses a route that does not start with "/".
        List<AIFaceTemplatePreview> page = TemplatePagerTest.firstPage(101);
        TemplateDetailListFragment.Companion.setData(page, 0, 101, 1);
        TemplateDetailListActivity pager = Robolectric.buildActivity(TemplateDetailListActivity.class, new Intent()).setup().get();
        ShadowLooper.idleMainLooper();
        assertFalse(SplashAdManager3.AdPrefs.isDone());
        HandlerException newUser = assertThrows(HandlerException.class, () -> pager.findViewById(R.id.iv_back).performClick());
        assertTrue(newUser.getMessage(), newUser.getMessage().contains("must be start with '/'"));
        assertTrue(calledFrom(newUser, "unnamed.SplashAdManager3", "reportStatus"));
        assertTrue(calledFrom(newUser, "com.eltaria.aiface.activity.TemplateDetailListActivity", "onExit"));

        // One who has had it gets the same route with source 4 once its interval has passed.
        SplashAdManager3.AdPrefs.markDone();
        SplashAdManager3.AdPrefs.saveTimestamp();
        Thread.sleep(5);
        assertTrue(new SplashAdManager3().isIntervalElapsed());
        HandlerException oldUser = assertThrows(HandlerException.class, () -> new SplashAdManager3().showSplashAd());
        assertTrue(oldUser.getMessage(), oldUser.getMessage().contains("must be start with '/'"));
        assertTrue(calledFrom(oldUser, "unnamed.SplashAdManager3", "reportStatus"));
    }

    private static boolean calledFrom(Throwable stop, String type, String method) {
        for (StackTraceElement frame : stop.getStackTrace()) {
            if (frame.getClassName().equals(type) && frame.getMethodName().equals(method)) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void theNewUserGuidePlaysTheFirstTemplateAndOpensThePager() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FaceNewUserDialog.class).putExtra("fromSource", 3);
        TemplatePagerTest.firstPage(101);
        FaceNewUserDialog guide = Robolectric.buildActivity(FaceNewUserDialog.class, intent).setup().get();
        ViewGroup player = guide.findViewById(R.id.player_view_parent);
        SwapTesting.waitUntil(() -> player.getChildCount() == 1 && ((VideoPlayerView) player.getChildAt(0)).isVideoPlaying());
        System.out.println(AppRunner.screen(guide));
        assertTrue(SplashAdManager3.AdPrefs.isDone());
        assertEquals(View.VISIBLE, guide.findViewById(R.id.group_new_user_btn).getVisibility());
        assertEquals(View.GONE, guide.findViewById(R.id.group_old_user_btn).getVisibility());

        guide.findViewById(R.id.tv_boy).performClick();
        assertEquals(TemplateDetailListActivity.class.getName(), shadowOf(guide).getNextStartedActivity().getComponent().getClassName());
        assertEquals(5, TemplateDetailListFragment.Companion.getTemplates().size());
        assertTrue(guide.isFinishing());
    }

    @Test
    public void theTemplateGuidePlaysTheFirstTemplateAndCloses() throws Exception {
        TemplatePagerTest.firstPage(101);
        FaceTemplateDialog guide = Robolectric.buildActivity(FaceTemplateDialog.class).setup().get();
        ViewGroup player = guide.findViewById(R.id.player_view_parent);
        SwapTesting.waitUntil(() -> player.getChildCount() == 1 && ((VideoPlayerView) player.getChildAt(0)).isVideoPlaying());

        guide.findViewById(R.id.tv_more).performClick();
        assertEquals(TemplateDetailListActivity.class.getName(), shadowOf(guide).getNextStartedActivity().getComponent().getClassName());
        assertTrue(guide.isFinishing());
    }
}
