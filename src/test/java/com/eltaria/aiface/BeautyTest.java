package com.eltaria.aiface;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;

import androidx.recyclerview.widget.RecyclerView;

import com.eltaria.aiface.activity.BeautyUploadActivity;
import com.eltaria.aiface.adapter.FixPictureAdapter;
import com.eltaria.aiface.bean.PictureBean;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.util.Arrays;

import standin.AiFaceApi;
import standin.StandInServer;

/**
 * Job 3, beauty, from its upload page (BeautyUploadActivity, reached from BeautyFragment by a
 * route the code hides; AiFaceToolPagesTest shows where the page stops): the picked photo and the
 * beauty presets (PictureBean.getList4Beauty); a locked preset stays locked until its reward ad's
 * callback, which unlocks it whatever the ad's result (the ad has no fill here) and uploads the
 * photo again; the upload's requests are refused (AiFaceRequestTest), so the page shows its upload
 * error; a photo picked again replaces the first, and saving writes the shown picture.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class BeautyTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private StandInServer server;

    @Before
    public void startServer() throws Exception {
        server = StandInServer.start(app);
        AiFaceApi.register(server);
        DeviceMediaStore.install();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void theUploadPageShowsThePhotoUnlocksAPresetInTheRewardCallbackAndSavesThePhoto() throws Exception {
        String photo = ToolPages.photo(app, "face.png");
        BeautyUploadActivity page = ToolPages.startUploadPage(BeautyUploadActivity.class, app, photo);

        // the photo, and the two presets (the photo itself and the result), both unlocked
        assertEquals(ToolPages.PHOTO_COLOR, ToolPages.shown(page).getPixel(160, 120));
        RecyclerView presets = page.findViewById(R.id.rv);
        java.util.List<PictureBean> list = ((FixPictureAdapter) presets.getAdapter()).items;
        assertEquals(Arrays.asList(100, 101), Arrays.asList(list.get(0).getId(), list.get(1).getId()));
        assertTrue(list.get(0).getUnlock() && list.get(1).getUnlock());
        ToolPages.waitForUploadError(page);

        // the code's list locks no preset; a locked one (locked here) waits for the reward ad's
        // callback, which unlocks it even though the ad failed, and starts the upload again
        PictureBean preset = list.get(1);
        preset.setUnlock(false);
        android.view.View row = ToolPages.row(presets, 1);
        assertFalse(preset.getUnlock());
        row.performClick();
        com.calvevan.major.AppRunner.waitUntil(preset::getUnlock);
        ToolPages.waitForUploadError(page);

        // upload again: a new photo picked (the picker returns its path under PhotoPicker's key, as
        // the code writes it) replaces the first one, shown and in memory
        page.findViewById(R.id.tv_retry).performClick();
        String another = ToolPages.photo(app, "another.png", Color.BLUE);
        shadowOf(page).receiveResult(shadowOf(app).getNextStartedActivity(), Activity.RESULT_OK,
                new Intent().putExtra("WllZXlBnUEBc", another));
        assertEquals(Color.BLUE, ToolPages.shown(page).getPixel(160, 120));

        // save: the shown picture (the new photo: no beauty result came) is written and put in the gallery
        File saved = ToolPages.save(page);
        assertTrue(ToolPages.near(Color.BLUE, ToolPages.middleColor(saved)));
        assertEquals(1, DeviceMediaStore.count(app));
        // the save page's route is hidden: ARouter refuses it, so no page follows
        assertNull(shadowOf(app).getNextStartedActivity());
    }
}
