package com.calvevan.major.shell;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.alibaba.fastjson.JSON;
import com.calvevan.major.AppRunner;
import com.calvevan.major.module.main.MainActivity;
import com.calvevan.major.module.main.bean.MainTabBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import standin.ShellApi;
import standin.StandInServer;
import unnamed.ConfigStore;

/** The main page's tab list: from the server, kept in ConfigStore, and read from there when the server fails. */
@RunWith(RobolectricTestRunner.class)
public class MainTabsTest {

    private static MainActivity openMain() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        AppRunner.waitUntil(() -> !main.getTabs().isEmpty());
        return main;
    }

    @Test
    public void theServersTabsAreCachedAndServeWhenTheServerFails() throws Exception {
        StandInServer server = StandInServer.start(RuntimeEnvironment.getApplication());
        ShellApi.register(server);
        try {
            openMain();
        } finally {
            server.stop();
        }
        List<MainTabBean> cached = JSON.parseArray(new ConfigStore(RuntimeEnvironment.getApplication()).getValue(), MainTabBean.class);
        assertNotNull(cached);
        assertEquals(4, cached.size());

        // no server now: the request fails and the page takes the cached list
        MainActivity main = openMain();

        assertEquals(3, main.getTabs().size());
        assertEquals("Discover", main.getTabs().get(0).getTitle());
        assertTrue(main.getPage(0).isVisible());
    }
}
