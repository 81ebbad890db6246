package com.eltaria.aiface;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.graphics.Bitmap;

import androidx.recyclerview.widget.RecyclerView;

import com.calvevan.major.AppRunner;
import com.eltaria.aiface.activity.ChangeAgeUploadActivity;
import com.eltaria.aiface.adapter.ChangeAgeAdapter;
import com.eltaria.aiface.bean.AgeBean;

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
 * Job 1, change age, from its upload page (ChangeAgeUploadActivity, reached from the tool's page by
 * a route the code hides; AiFaceToolPagesTest shows where the page stops): the picked photo and
 * the ages to pick; the photo is shrunk and uploaded, and the page's requests are refused (the
 * request layer's header name is hidden, AiFaceRequestTest), so no aged picture comes and the page
 * shows its upload error; saving writes the shown picture to a file and the gallery.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ChangeAgeTest {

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
    public void theUploadPageShowsThePhotoAndTheAgesThenTheUploadErrorAndSavesThePhoto() throws Exception {
        String photo = ToolPages.photo(app, "face.png");
        ChangeAgeUploadActivity page = ToolPages.startUploadPage(ChangeAgeUploadActivity.class, app, photo);

        // the photo, and the ages under it: the photo itself, 6 and 70 (locked)
        Bitmap shown = ToolPages.shown(page);
        assertEquals(320, shown.getWidth());
        assertEquals(ToolPages.PHOTO_COLOR, shown.getPixel(160, 120));
        RecyclerView ages = page.findViewById(R.id.rv);
        AgeBean[] list = ((ChangeAgeAdapter) ages.getAdapter()).items.toArray(new AgeBean[0]);
        assertEquals(Arrays.asList(-1, 6, 70), Arrays.asList(list[0].getAge(), list[1].getAge(), list[2].getAge()));
        assertFalse(list[2].getUnlock());

        // the photo is shrunk for the upload (a JPEG in the pictures folder), then the upload fails
        ToolPages.waitForUploadError(page);
        File[] compressed = page.getExternalFilesDir(android.os.Environment.DIRECTORY_PICTURES).listFiles();
        assertEquals(1, compressed.length);
        assertTrue(compressed[0].getName().endsWith(".jpg"));
        System.out.println(AppRunner.screen(page));

        // save: the shown picture (the photo, as no aged one came) is written and put in the gallery
        File saved = ToolPages.save(page);
        assertTrue(ToolPages.near(ToolPages.PHOTO_COLOR, ToolPages.middleColor(saved)));
        assertEquals(1, DeviceMediaStore.count(app));
        // the save page's route is hidden: ARouter refuses it, so no page follows
        assertNull(shadowOf(app).getNextStartedActivity());
    }
}
