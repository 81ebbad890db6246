package com.eltaria.aiface.multiface;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Environment;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.calvevan.major.AppRunner;
import com.eltaria.aiface.R;
import com.eltaria.aiface.activity.FaceSwapActivity;
import com.eltaria.aiface.activity.SwapSuccessDetailActivity;
import com.eltaria.aiface.bean.AIFaceTemplatePreview;
import com.eltaria.aiface.database.bean.MultiUserFaceDataBean;
import com.eltaria.aiface.multiface.activity.MultiFaceDetailListActivity;
import com.eltaria.aiface.multiface.activity.MultiSwapSuccessDetailActivity;
import com.eltaria.aiface.multiface.fragment.MultiFaceDetailFragment;
import com.eltaria.aiface.multiface.fragment.MultiFaceDetailListFragment;
import com.eltaria.aiface.swap.FaceSwapTest;
import com.eltaria.aiface.vm.AIFaceTemplateViewModel;
import com.eltaria.aiface.vm.FaceSwapViewModel;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import standin.AiFace3Api;
import standin.StandInServer;
import unnamed.FaceCompareInfo;
import unnamed.LiveDataBus;
import unnamed.ServerConfig;

/**
 * Job 1 of AI face 4, the group-photo swap: a group template's faces are paired with the user's
 * faces on its page, the swap runs as a group-photo swap (the boxes as the face store keeps them),
 * and its result picture is shown and saved; a single swap after it is a single swap again.
 */
@RunWith(RobolectricTestRunner.class)
public class GroupPhotoSwapTest {

    private StandInServer server;
    private AiFace3Api api;

    @Before
    public void startServer() throws Exception {
        server = MultiFaceTesting.startServer();
        api = AiFace3Api.register(server);
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void aGroupTemplateWithTwoFacesPairedWithTwoFacesSwapsToAPictureThatIsShownAndSaved() throws Exception {
        // The group template's page (what a tap in the group-photo list opens): its picture, and a
        // slot per face of the template, each face cut out of the picture at the box the server gives.
        MultiFaceDetailFragment page = MultiFaceTesting.openGroupTemplate("Two friends");
        AIFaceTemplatePreview template = page.getPreview();
        AppRunner.waitUntil(() -> page.getPairings().size() == 2);
        List<FaceCompareInfo> pairings = page.getPairings();
        assertEquals("tf1", pairings.get(0).getTemplateFaceId());
        assertEquals("tf2", pairings.get(1).getTemplateFaceId());
        Bitmap firstFace = pairings.get(0).getTemplateFaceBitmap();
        assertEquals(32, firstFace.getWidth());
        assertEquals(32, firstFace.getHeight());

        // The user's two faces (as the face store's dialog hands them over) fill the slots ...
        String faceA = ServerConfig.getHost() + "/aiface-uploads/user/a.png";
        String faceB = ServerConfig.getHost() + "/aiface-uploads/user/b.png";
        page.setFace(0, new MultiUserFaceDataBean(1, faceA, "ua", 1, 2, 30, 31, false));
        page.setFace(1, new MultiUserFaceDataBean(2, faceB, "ub", 5, 6, 40, 41, false));
        assertEquals(faceA, page.getPairings().get(0).getImgUrl());
        assertEquals("ub", page.getPairings().get(1).getImgFaceId());

        // ... and the swap button opens the swap in its group-photo form.
        page.requireView().findViewById(R.id.tv_start_swap).performClick();
        Intent swapIntent = shadowOf(page.requireActivity()).getNextStartedActivity();
        assertEquals(FaceSwapActivity.class.getName(), swapIntent.getComponent().getClassName());
        assertEquals(2, FaceSwapViewModel.Companion.getFaceLocations().size());
        FaceSwapActivity swap = Robolectric.buildActivity(FaceSwapActivity.class, swapIntent).setup().get();
        MultiFaceTesting.waitLong(swap::getResultOpened);

        // The server got one group-photo swap: each template face with the user's face paired with it.
        assertEquals(1, api.tasks().size());
        AiFace3Api.Task task = api.tasks().get(0);
        assertEquals(Arrays.asList(faceA, faceB), task.faces);
        assertEquals(template.getMainId(), task.template.getLongValue("mainId"));
        JSONArray merge = api.requestsTo(AiFace3Api.SWAP_PATH).get(0).getJSONArray("mergeInfos");
        assertEquals("tf1", merge.getJSONObject(0).getString("templateFaceId"));
        assertEquals("ua", merge.getJSONObject(0).getString("imgFaceId"));
        assertEquals(30, merge.getJSONObject(0).getJSONObject("imgFaceRect").getIntValue("w"));
        assertEquals(31, merge.getJSONObject(0).getJSONObject("imgFaceRect").getIntValue("h"));
        assertEquals("tf2", merge.getJSONObject(1).getString("templateFaceId"));
        assertEquals(faceB, merge.getJSONObject(1).getString("imgUrl"));

        // The result page opens with the result picture in the template's place and shows it.
        Intent resultIntent = shadowOf(swap).getNextStartedActivity();
        assertEquals(MultiSwapSuccessDetailActivity.class.getName(), resultIntent.getComponent().getClassName());
        MultiSwapSuccessDetailActivity result = Robolectric.buildActivity(MultiSwapSuccessDetailActivity.class, resultIntent).setup().get();
        String resultUrl = ServerConfig.getHost() + AiFace3Api.RESULTS_PATH + task.requestId + ".png";
        assertEquals(resultUrl, result.templatePreview.getItemList().get(0).getTemplateLink());
        ImageView picture = result.findViewById(R.id.iv_template);
        AppRunner.waitUntil(() -> picture.getDrawable() != null);

        // Download: the reward ad fails (the ad config is refused), which is the code's way on to the
        // download; with storage granted the picture is saved to external storage.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        File[] before = MultiFaceTesting.savedFiles();
        result.findViewById(R.id.tv_download).performClick();
        MultiFaceTesting.waitLong(() -> MultiFaceTesting.savedFiles().length > before.length);
        File saved = MultiFaceTesting.newest(MultiFaceTesting.savedFiles());
        String bytes = new String(Files.readAllBytes(saved.toPath()), StandardCharsets.ISO_8859_1);
        assertTrue(bytes.startsWith("\u0089PNG"));
        assertTrue(bytes.endsWith("\nface=" + faceA + "\nface=" + faceB));
        System.out.println(AppRunner.screen(result));

        // A single swap after it goes out with its one face and opens the single result: the
        // pairings went with the group swap's page.
        FaceSwapActivity single = FaceSwapTest.startSwap(102, faceA);
        MultiFaceTesting.waitLong(single::getResultOpened);
        assertNull(api.requestsTo(AiFace3Api.SWAP_PATH).get(1).get("mergeInfos"));
        assertEquals(Arrays.asList(faceA), api.tasks().get(1).faces);
        assertEquals(SwapSuccessDetailActivity.class.getName(), shadowOf(single).getNextStartedActivity().getComponent().getClassName());
    }
}
