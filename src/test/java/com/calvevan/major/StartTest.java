package com.calvevan.major;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.calvevan.major.base.utils.CommonApp;
import com.calvevan.major.module.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The start: the manifest's Application, then the launcher, handed over to the main page. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void launcherLeadsToTheMainPage() throws Exception {
        assertSame(RuntimeEnvironment.getApplication(), CommonApp.getInstance());

        Activity page = AppRunner.start();
        System.out.println(AppRunner.screen(page));

        assertTrue(page instanceof MainActivity);
        assertNotNull(page.findViewById(R.id.main_container));
        assertTrue(page.findViewById(R.id.main_tabs).isShown());
    }
}
