package com.eltaria.aiface.swap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.calvevan.major.AppRunner;
import com.eltaria.aiface.R;
import com.eltaria.aiface.activity.TemplateDetailListActivity;
import com.eltaria.aiface.bean.AIFaceTemplatePreview;
import com.eltaria.aiface.database.bean.UserFaceDataBean;
import com.eltaria.aiface.fragment.TemplateDetailFragment;
import com.eltaria.aiface.fragment.TemplateDetailListFragment;
import com.eltaria.aiface.vm.AIFaceTemplateViewModel;
import com.eltaria.aiface.vm.TemplateAdViewModel;
import com.cyridor.yun.major.adcore.core.XYAdHandler;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import standin.StandInServer;
import unnamed.AIFaceTemplateConverterKtKt;
import unnamed.UserFaceRepository;

/** Job 2, the template pager: the templates a page each, the page's video playing, the stored faces to pick from, the swap buttons. */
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
        if (UserFaceRepository.database != null) {
            UserFaceRepository.database.close();
        }
        UserFaceRepository.database = null;
    }

    /** The faces in the single-face store, read off the main thread (Room refuses it there). */
    private static List<UserFaceDataBean> storedFaces() throws Exception {
        Callable<List<UserFaceDataBean>> all = () ->
                UserFaceRepository.INSTANCE.getDatabase(RuntimeEnvironment.getApplication()).getUserFaceDao().getAll();
        ExecutorService thread = Executors.newSingleThreadExecutor();
        try {
            return thread.submit(all).get();
        } finally {
            thread.shutdown();
        }
    }

    @Test
    public void thePagerPlaysATemplatePerPageShowsAnInterstitialEveryTenthPageAndItsSwapButtonStopsAtThePagesHiddenArgumentKey() throws Exception {
        // two faces the user uploaded before; the first one saved is the selected one
        UserFaceRepository.INSTANCE.insertBeanAsync(RuntimeEnvironment.getApplication(), new UserFaceDataBean(0, "http://127.0.0.1/a.jpg", false));
        AppRunner.waitUntil(() -> call(TemplatePagerTest::storedFaces).size() == 1);
        UserFaceRepository.INSTANCE.insertBeanAsync(RuntimeEnvironment.getApplication(), new UserFaceDataBean(0, "http://127.0.0.1/b.jpg", false));
        AppRunner.waitUntil(() -> call(TemplatePagerTest::storedFaces).size() == 2);

        List<AIFaceTemplatePreview> page = firstPage(101);
        TemplateDetailListFragment.Companion.setData(page, 1, 101, 1);
        TemplateDetailListActivity activity = Robolectric.buildActivity(TemplateDetailListActivity.class, new Intent()).setup().get();
        ShadowLooper.idleMainLooper();
        System.out.println(AppRunner.screen(activity));

        // The pager opens at the template it was given, and that page plays the template's video.
        ViewPager2 pager = activity.findViewById(R.id.vp_video);
        assertEquals(5, pager.getAdapter().getItemCount());
        assertEquals(1, pager.getCurrentItem());
        TemplateDetailFragment shown = pageAt(activity, 1);
        AppRunner.waitUntil(() -> shown.getVideoPlayer() != null && shown.getVideoPlayer().isVideoPlaying());
        assertEquals(page.get(1).getTemplateName(), ((TextView) shown.requireView().findViewById(R.id.tv_template_name)).getText().toString());
        assertTrue(shown.getVideoPlayer().isPlayingTheme(AIFaceTemplateConverterKtKt.toThemeData(page.get(1))));

        // Every tenth page turn asks for an interstitial (its position is hidden: "").
        Map<String, XYAdHandler> ads = adHandlers(activity);
        for (int turn = 1; turn <= 9; turn++) {
            pager.setCurrentItem(turn % 2 == 1 ? 2 : 1, false);
            ShadowLooper.idleMainLooper();
        }
        assertTrue(ads.isEmpty());
        pager.setCurrentItem(3, false);
        ShadowLooper.idleMainLooper();
        assertNotNull(ads.get(""));

        // Both face lists show the user's stored faces; a tap on a face in the second list picks it.
        RecyclerView first = activity.findViewById(R.id.rlv_face_first);
        RecyclerView faces = activity.findViewById(R.id.rlv_face);
        AppRunner.waitUntil(() -> faces.getAdapter().getItemCount() == 2 && faces.findViewHolderForAdapterPosition(1) != null);
        assertEquals(2, first.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.tv_edit).getVisibility());
        faces.findViewHolderForAdapterPosition(1).itemView.performClick();
        AppRunner.waitUntil(() -> call(TemplatePagerTest::storedFaces).get(1).isSelect());
        assertTrue(!call(TemplatePagerTest::storedFaces).get(0).isSelect());

        // A swap button sends the current page's number on the bus; the page reads its own number
        // under a hidden argument key (""), where its template is kept too: the template is no number.
        ClassCastException stop = assertThrows(ClassCastException.class,
                () -> activity.findViewById(R.id.tv_start_swap).performClick());
        assertTrue(stop.getMessage().contains("AIFaceTemplatePreview cannot be cast to class java.lang.Integer"));
        assertTrue(Arrays.stream(stop.getStackTrace()).anyMatch(frame -> frame.getMethodName().equals("getIntArg")));
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    private static <T> T call(Callable<T> callable) {
        try {
            return callable.call();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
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

    private static TemplateDetailFragment pageAt(TemplateDetailListActivity activity, int position) {
        Fragment list = activity.getSupportFragmentManager().findFragmentById(R.id.fl_container);
        for (Fragment child : list.getChildFragmentManager().getFragments()) {
            if (child instanceof TemplateDetailFragment && child.isResumed()) {
                return (TemplateDetailFragment) child;
            }
        }
        throw new AssertionError("no page at " + position);
    }

    /** The ad handlers that the pager's ad view model holds, by ad position. */
    @SuppressWarnings("unchecked")
    private static Map<String, XYAdHandler> adHandlers(TemplateDetailListActivity activity) throws Exception {
        Fragment list = activity.getSupportFragmentManager().findFragmentById(R.id.fl_container);
        TemplateAdViewModel model = new ViewModelProvider(list).get(TemplateAdViewModel.class);
        Field field = TemplateAdViewModel.class.getDeclaredField("adHandlers");
        field.setAccessible(true);
        return (Map<String, XYAdHandler>) field.get(model);
    }
}
