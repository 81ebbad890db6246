package com.eltaria.aiface;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.graphics.Bitmap;

import androidx.recyclerview.widget.RecyclerView;

import com.eltaria.aiface.activity.FIxPictureUploadActivity;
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
 * Job 4, photo fix, from its upload page (FIxPictureUploadActivity, reached from FixPictureFragment
 * by a route the code hides; AiFaceToolPagesTest shows where the page stops): the picked old photo
 * beside the place of its repaired copy (PictureBean.getList); the photo is shrunk and uploaded,
 * the page's requests are refused (AiFaceRequestTest), so no repaired photo comes and the page
 * shows its upload error; saving writes the shown picture.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class FixPictureTest {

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
    public void theUploadPageShowsTheOldPhotoThenTheUploadErrorAndSavesThePhoto() throws Exception {
        String photo = ToolPages.photo(app, "old.png");
        FIxPictureUploadActivity page = ToolPages.startUploadPage(FIxPictureUploadActivity.class, app, photo);

        // the photo, and the two entries: the photo itself (shown) and its repaired copy (none yet)
        assertEquals(ToolPages.PHOTO_COLOR, ToolPages.shown(page).getPixel(160, 120));
        RecyclerView entries = page.findViewById(R.id.rv);
        java.util.List<PictureBean> list = ((FixPictureAdapter) entries.getAdapter()).items;
        assertEquals(Arrays.asList(100, 101), Arrays.asList(list.get(0).getId(), list.get(1).getId()));
        assertEquals(photo, list.get(0).getImgUrl());
        assertNull(list.get(1).getImgUrl());

        // the photo is shrunk for the upload, then the upload fails
        ToolPages.waitForUploadError(page);
        assertEquals(1, page.getExternalFilesDir(android.os.Environment.DIRECTORY_PICTURES).listFiles().length);
        assertNull(list.get(1).getImgUrl());

        // save: the shown picture (the photo: no repaired one came) is written and put in the gallery
        File saved = ToolPages.save(page);
        assertTrue(ToolPages.near(ToolPages.PHOTO_COLOR, ToolPages.middleColor(saved)));
        assertEquals(1, DeviceMediaStore.count(app));
        // the save page's route is hidden: ARouter refuses it, so no page follows
        assertNull(shadowOf(app).getNextStartedActivity());
    }
}
