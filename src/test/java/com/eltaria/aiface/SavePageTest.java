package com.eltaria.aiface;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;
import android.view.WindowManager;

import com.calvevan.major.AppRunner;
import com.eltaria.aiface.activity.ChangeFaceSavePhotoActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import unnamed.PreferenceStore4;

/**
 * Job 5, the save page (ChangeFaceSavePhotoActivity, route /aiface/ChangeFaceSavePhotoActivity;
 * the upload pages name it by a hidden route, so it is started from its own entry): a full-screen
 * page with its ad (asked for while the app reports a pending state; the ad has no fill, so its
 * container stays empty) and a close button; back does nothing.
 */
@RunWith(RobolectricTestRunner.class)
public class SavePageTest {

    @Test
    public void theSavePageAsksForItsAdAndClosesByItsButtonOnly() {
        ChangeFaceSavePhotoActivity page = Robolectric.buildActivity(ChangeFaceSavePhotoActivity.class).setup().get();
        System.out.println(AppRunner.screen(page));

        assertEquals(WindowManager.LayoutParams.MATCH_PARENT, page.getWindow().getAttributes().width);
        assertEquals(WindowManager.LayoutParams.MATCH_PARENT, page.getWindow().getAttributes().height);
        assertEquals("CwQIDgY=", page.getAdHandler().getPosition());
        ViewGroup adContainer = page.findViewById(R.id.fl_ad_container);
        assertEquals(0, adContainer.getChildCount());

        page.onBackPressed();
        assertFalse(page.isFinishing());
        page.findViewById(R.id.iv_close).performClick();
        assertTrue(page.isFinishing());

        // without a pending state the page asks for no ad
        PreferenceStore4.putBoolean("ConditionUtils.pendingState", false);
        ChangeFaceSavePhotoActivity quiet = Robolectric.buildActivity(ChangeFaceSavePhotoActivity.class).setup().get();
        assertNull(quiet.getAdHandler());
    }
}
