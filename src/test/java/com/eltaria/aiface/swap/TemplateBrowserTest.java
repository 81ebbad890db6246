package com.eltaria.aiface.swap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.calvevan.major.AppRunner;
import com.eltaria.callmodule.CallShowTesting;
import com.eltaria.aiface.R;
import com.eltaria.aiface.fragment.TemplateCategoryFragment;
import com.eltaria.aiface.fragment.TemplateListFragment;
import com.eltaria.aiface.view.TemplateCategoryTabView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import com.alibaba.fastjson.JSONObject;

import standin.AiFace3Api;
import standin.StandInServer;

/** Job 1, the template browser: the stand-in's face-swap categories as tabs, each a grid of its templates. */
@RunWith(RobolectricTestRunner.class)
public class TemplateBrowserTest {

    private StandInServer server;
    private AiFace3Api api;

    @Before
    public void startServer() throws Exception {
        server = SwapTesting.startServer();
        api = AiFace3Api.register(server);
    }

    @After
    public void stopServer() {
        CallShowTesting.INSTANCE.releaseLottieLoads();
        server.stop();
    }

    @Test
    public void theBrowserListsTheCategoriesAsTabsAndItsListStopsAtTheRefreshHeadersHiddenAnimation() throws Exception {
        // Lottie's loads wait until the lists are up: the list's refresh header asks for the same
        // hidden asset as other views, and a load that has failed but not yet reported would fail
        // at once inside the list's creation, before the list asks for its templates.
        CallShowTesting.INSTANCE.holdLottieLoads();
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        TemplateCategoryFragment browser = new TemplateCategoryFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, browser).commitNow();

        // The face-swap categories (type 1) come back as the tabs, and the first one's template
        // list asks for its first page ...
        TemplateCategoryTabView tabs = browser.requireView().findViewById(R.id.category_tab);
        AppRunner.waitUntil(() -> tabs.getTabCount() == 2 && !api.requestsTo(AiFace3Api.TEMPLATES_PATH).isEmpty());

        // ... and the list's refresh header names its animation by a hidden asset name (""), so
        // Lottie's failure listener throws on the main thread.
        IllegalStateException stop = assertThrows(IllegalStateException.class, CallShowTesting.INSTANCE::runLottieLoads);
        assertEquals("Unable to parse composition", stop.getMessage());
        assertEquals("", stop.getCause().getMessage());

        assertEquals("Dance", tabs.getTabAt(0).getText().toString());
        assertEquals("Wedding", tabs.getTabAt(1).getText().toString());
        assertEquals(1, api.requestsTo(AiFace3Api.CATEGORIES_PATH).get(0).getIntValue("type"));
        // The list's arguments (category id, name, position, source) all go under one hidden key,
        // so the last one (the source, a string) is all that is left: the list reads category 0.
        JSONObject page = api.requestsTo(AiFace3Api.TEMPLATES_PATH).get(0);
        assertEquals(0, page.getIntValue("categoryId"));
        assertEquals(1, page.getIntValue("pageNo"));
        assertEquals(-1, page.getIntValue("randomId"));
        ViewPager2 pager = browser.requireView().findViewById(R.id.vp_content);
        assertEquals(0, pager.getCurrentItem());
        System.out.println(AppRunner.screen(host));
    }
}
