package com.eltaria.aiface;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.graphics.Bitmap;

import androidx.recyclerview.widget.RecyclerView;

import com.eltaria.aiface.activity.ChangeHairUploadActivity;
import com.eltaria.aiface.adapter.ChangeHairAdapter;
import com.eltaria.aiface.bean.HairTypeBean;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;

import standin.AiFaceApi;
import standin.StandInServer;

/**
 * Job 2, change hair, from its upload page (ChangeHairUploadActivity, reached from the tool's page
 * by a route the code hides; AiFaceToolPagesTest shows where the page stops): the picked photo and
 * the hairstyles to pick, all but the photo itself locked; a locked one stays locked when its
 * reward ad has no fill; the upload's requests are refused (AiFaceRequestTest), so the page shows
 * its upload error; saving writes the shown picture.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ChangeHairTest {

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
    public void theUploadPageShowsThePhotoAndLockedHairstylesThenTheUploadErrorAndSavesThePhoto() throws Exception {
        String photo = ToolPages.photo(app, "face.png");
        ChangeHairUploadActivity page = ToolPages.startUploadPage(ChangeHairUploadActivity.class, app, photo);

        // the photo, and the nine hairstyles under it, all but the photo itself locked
        assertEquals(ToolPages.PHOTO_COLOR, ToolPages.shown(page).getPixel(160, 120));
        RecyclerView styles = page.findViewById(R.id.rv);
        java.util.List<HairTypeBean> list = ((ChangeHairAdapter) styles.getAdapter()).items;
        assertEquals(9, list.size());
        assertTrue(list.get(0).getUnlock());
        for (HairTypeBean style : list.subList(1, 9)) {
            assertFalse(style.getUnlock());
        }

        // a locked hairstyle asks for its reward ad; the ad has no fill, so it stays locked
        ToolPages.row(styles, 1).performClick();
        assertFalse(list.get(1).getUnlock());
        assertEquals(ToolPages.PHOTO_COLOR, ToolPages.shown(page).getPixel(160, 120));

        // the photo is shrunk for the upload (a JPEG in the pictures folder), then the upload fails
        ToolPages.waitForUploadError(page);
        File[] compressed = page.getExternalFilesDir(android.os.Environment.DIRECTORY_PICTURES).listFiles();
        assertEquals(1, compressed.length);
        assertTrue(compressed[0].getName().endsWith(".jpg"));

        // save (back on the photo itself): the shown picture is written and put in the gallery
        ToolPages.row(styles, 0).performClick();
        File saved = ToolPages.save(page);
        assertTrue(ToolPages.near(ToolPages.PHOTO_COLOR, ToolPages.middleColor(saved)));
        assertEquals(1, DeviceMediaStore.count(app));
        // the save page's route is hidden: ARouter refuses it, so no page follows
        assertNull(shadowOf(app).getNextStartedActivity());
    }
}
