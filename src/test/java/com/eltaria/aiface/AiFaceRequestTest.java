package com.eltaria.aiface;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import androidx.recyclerview.widget.RecyclerView;

import com.blizzard.tool.network.response.IResponse;
import com.calvevan.major.AppRunner;
import com.eltaria.aiface.activity.ChangeHairUploadActivity;
import com.eltaria.aiface.adapter.ChangeHairAdapter;
import com.eltaria.aiface.bean.ChangeAgeResultBean;
import com.eltaria.aiface.bean.HairTypeBean;
import com.eltaria.aiface.oss.OssManager;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import standin.AiFaceApi;
import standin.StandInServer;
import unnamed.DeviceInfoJson;
import unnamed.ImageCompressor;
import unnamed.JsonRequestBody;
import unnamed.PluginRegistry;
import unnamed.ServerConfig;

/**
 * What the tools' upload pages rest on: the app's request layer (the tools' requests, the picture
 * check and the storage token all go through it), the upload to storage, the compressor, and the
 * unlock of a locked choice by its reward ad.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AiFaceRequestTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private StandInServer server;
    private final List<String> reached = Collections.synchronizedList(new ArrayList<>());

    @Before
    public void startServer() throws Exception {
        server = StandInServer.start(app);
        AiFaceApi.register(server);
        server.route("/", request -> {
            reached.add(request.path());
            return StandInServer.Response.notFound();
        });
    }

    @After
    public void stopServer() {
        server.stop();
        ToolPages.setAdsEnabled(true);
    }

    @Test
    public void aRequestCarriesItsDeviceHeaderUnderAHiddenNameWhichTheServerRefuses() throws Exception {
        // the tools' path is hidden, so they ask the server's address itself
        String address = DeviceInfoJson.withIdentifierPrefix("");
        assertEquals(ServerConfig.getHost() + "/", address);

        String[] failure = new String[1];
        PluginRegistry.getOrCreate(address).request(new JsonRequestBody(new JSONObject()), new IResponse<ChangeAgeResultBean>() {
            @Override
            public void onSuccess(ChangeAgeResultBean data) {
                failure[0] = "answered";
            }

            @Override
            public void onFailure(String code, String msg) {
                failure[0] = code;
            }
        });
        AppRunner.waitUntil(() -> failure[0] != null);
        // the header line has no name, which HTTP refuses before any handler sees the request
        assertEquals("400", failure[0]);
        assertTrue(reached.isEmpty());
    }

    @Test
    public void theUploadHasNoStorageTokenSoItsCallbackGetsNoAddress() throws Exception {
        String photo = ToolPages.photo(app, "face.png");
        List<String> addresses = Collections.synchronizedList(new ArrayList<>());

        // no storage client yet: the upload asks for a token and answers "" at once
        OssManager.INSTANCE.uploadImage(photo, addresses::add);
        assertEquals(Collections.singletonList(""), addresses);

        // the token request is refused like every request of the layer, so the next upload has no client either
        ToolPages.idle(40);
        OssManager.INSTANCE.uploadImage(photo, addresses::add);
        assertEquals(2, addresses.size());
        assertEquals("", addresses.get(1));
    }

    @Test
    public void theCompressorShrinksThePictureToItsMaxSizeAsAJpeg() throws Exception {
        File source = new File(app.getCacheDir(), "big.png");
        Bitmap big = Bitmap.createBitmap(3000, 1500, Bitmap.Config.ARGB_8888);
        big.eraseColor(ToolPages.PHOTO_COLOR);
        try (FileOutputStream out = new FileOutputStream(source)) {
            big.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        File target = new File(app.getCacheDir(), "compressed");

        List<File> files = ImageCompressor.with(app).setMaxSize(1024).setTargetDir(target.getPath()).load(source.getPath()).get();

        assertEquals(1, files.size());
        assertEquals(target, files.get(0).getParentFile());
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(files.get(0).getPath(), bounds);
        assertEquals(1024, bounds.outWidth);
        assertEquals(512, bounds.outHeight);
        assertEquals("image/jpeg", bounds.outMimeType);
    }

    @Test
    public void aLockedHairstyleUnlocksWhenItsRewardAdReportsARewardAsItDoesWithAdsOff() throws Exception {
        // with the app's ad switch off, the reward step reports success at once
        ToolPages.setAdsEnabled(false);
        ChangeHairUploadActivity page = ToolPages.startUploadPage(ChangeHairUploadActivity.class, app, ToolPages.photo(app, "face.png"));
        RecyclerView styles = page.findViewById(R.id.rv);
        HairTypeBean style = ((ChangeHairAdapter) styles.getAdapter()).items.get(2);

        ToolPages.row(styles, 2).performClick();
        assertTrue(style.getUnlock());
    }
}
