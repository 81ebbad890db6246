package com.eltaria.aiface.swap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.calvevan.major.AppRunner;
import com.eltaria.aiface.R;
import com.eltaria.aiface.activity.FaceUploadActivity;
import com.eltaria.aiface.bean.AIFaceTemplatePreview;
import com.eltaria.callmodule.CallShowTesting;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import java.net.MalformedURLException;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import standin.AiFace3Api;
import standin.AiFaceApi;
import standin.StandInServer;

/**
 * Job 3, the face upload and check: the photo's upload and the check of the stored picture both go
 * through the app's request layer, which stops before sending (hidden values), so the check has no
 * result and the page offers the upload again.
 */
@RunWith(RobolectricTestRunner.class)
public class FaceUploadTest {

    private StandInServer server;
    private final List<StandInServer.Request> other = new CopyOnWriteArrayList<>();

    @Before
    public void startServer() throws Exception {
        server = SwapTesting.startServer();
        SwapTesting.registerSwapApi(server);
        AiFaceApi.register(server);
        // What reaches the upload token's path or the server root (the check's hidden path) is kept.
        StandInServer.Handler keep = request -> {
            other.add(request);
            return StandInServer.Response.notFound();
        };
        server.route(AiFaceApi.TOKEN_PATH, keep).route("/", keep);
    }

    @After
    public void stopServer() {
        CallShowTesting.INSTANCE.releaseLottieLoads();
        server.stop();
    }

    @Test
    public void theUploadStopsInTheRequestLayerAndThePageOffersTheUploadAgain() throws Exception {
        // The page gets its template under the key that its injector reads (a hidden one, "").
        AIFaceTemplatePreview template = TemplatePagerTest.firstPage(101).get(0);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FaceUploadActivity.class).putExtra("", template);
        ActivityController<FaceUploadActivity> controller = Robolectric.buildActivity(FaceUploadActivity.class, intent);

        // The upload button's animation comes from a hidden URL (""), which Lottie can't open: its
        // failure listener throws on the main thread. (Lottie's loads wait until the page is up, so
        // that a failed load of "" that has not reported yet can't fail at once inside onCreate.)
        CallShowTesting.INSTANCE.holdLottieLoads();
        controller.setup();
        IllegalStateException stop = assertThrows(IllegalStateException.class, CallShowTesting.INSTANCE::runLottieLoads);
        assertEquals("Unable to parse composition", stop.getMessage());
        assertTrue(stop.getCause() instanceof MalformedURLException);
        FaceUploadActivity page = controller.get();
        assertEquals(template, page.templatePreview);

        // The upload (its token request) and the check stop in the request layer before anything
        // is sent: the check reports no result, and the page shows the error with upload-again.
        SwapTesting.waitUntil(() -> page.findViewById(R.id.layout_error).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, page.findViewById(R.id.layout_waiting).getVisibility());
        assertEquals(View.VISIBLE, page.findViewById(R.id.iv_back).getVisibility());
        assertTrue(other.isEmpty());
        System.out.println(AppRunner.screen(page));

        // Upload again opens the picker.
        page.findViewById(R.id.btn_upload).performClick();
        ShadowActivity.IntentForResult picker = shadowOf(page).getNextStartedActivityForResult();
        assertEquals("com.eltaria.aiface.activity.ImageSelectorActivity", picker.intent.getComponent().getClassName());
        assertEquals(22, picker.requestCode);
    }
}
