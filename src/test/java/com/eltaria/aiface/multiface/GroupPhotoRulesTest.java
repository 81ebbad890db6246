package com.eltaria.aiface.multiface;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;


import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieCompositionFactory;
import com.alibaba.fastjson.JSONObject;
import com.calvevan.major.AppRunner;
import com.eltaria.aiface.R;
import com.eltaria.aiface.bean.FaceInfoBean;
import com.eltaria.aiface.bean.FaceRect;
import com.eltaria.aiface.multiface.activity.MultiFaceActivity;
import com.eltaria.aiface.database.bean.MultiUserFaceDataBean;
import com.eltaria.aiface.multiface.dialog.MultiFaceRepositoryDialog;
import com.eltaria.aiface.multiface.fragment.MultiFaceDetailFragment;
import com.eltaria.aiface.repository.AIFaceRepository;
import com.eltaria.aiface.view.TemplateCategoryTabView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Arrays;
import java.util.List;

import javax.imageio.ImageIO;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import standin.AiFace3Api;
import standin.AiFaceApi;
import unnamed.FaceDataStore;
import standin.StandInServer;
import unnamed.ServerConfig;

/**
 * The group-photo swap's other ways: the group-photo page's categories and list, the face slots'
 * rule and the face store, each up to where a hidden value stops it.
 */
@RunWith(RobolectricTestRunner.class)
public class GroupPhotoRulesTest {

    private StandInServer server;
    private AiFace3Api api;

    @Before
    public void startServer() throws Exception {
        // The list's refresh header fails on a hidden animation name, and Lottie keeps that failed
        // task for the process: start and end with a clear cache, so each test showing such a header
        // meets the failure itself.
        LottieCompositionFactory.clearCache(RuntimeEnvironment.getApplication());
        server = MultiFaceTesting.startServer();
        api = AiFace3Api.register(server);
    }

    @After
    public void stopServer() {
        LottieCompositionFactory.clearCache(RuntimeEnvironment.getApplication());
        server.stop();
    }

    @Test
    public void theGroupPhotoPageListsTheGroupCategories() throws Exception {
        // MultiFaceActivity (route /aiface/MultiFaceActivity) shows the category page, which asks for
        // the group-photo categories (type 4) and shows them as tabs. (Each tab's template list
        // then stops at its refresh header's hidden animation, which Lottie's failure listener
        // throws on the main thread; TemplateBrowserTest follows that stop.)
        ActivityController<MultiFaceActivity> controller = Robolectric.buildActivity(MultiFaceActivity.class);
        try {
            controller.setup();
        } catch (IllegalStateException stop) {
            assertEquals("Unable to parse composition", stop.getMessage());
        }
        MultiFaceActivity page = controller.get();
        TemplateCategoryTabView tabs = page.findViewById(R.id.category_tab);
        long end = System.currentTimeMillis() + 10_000;
        while (tabs.getTabCount() != 1) {
            assertTrue("no categories in 10 s", System.currentTimeMillis() < end);
            try {
                AppRunner.waitUntil(() -> tabs.getTabCount() == 1);
            } catch (IllegalStateException stop) {
                assertEquals("Unable to parse composition", stop.getMessage());
            }
        }
        assertEquals("Group photo", tabs.getTabAt(0).getText().toString());
        assertEquals(4, api.requestsTo(AiFace3Api.CATEGORIES_PATH).get(0).getIntValue("type"));
    }

    /**
     * The upload page's face request (MultiFaceUploadViewModel, after its picture check, which stops
     * in the request layer), through the repository: the server answers the face of the picture it
     * stores at the address, its id from the address and its box from the picture's size.
     */
    @Test
    public void theFaceRequestFindsTheFaceOfTheStoredPicture() throws Exception {
        AiFaceApi.register(server);
        List<FaceInfoBean> faces = detectFaces(store("group.png"));
        assertEquals(1, faces.size());
        FaceRect box = faces.get(0).getRect();
        assertEquals(Arrays.asList(50, 30, 100, 60), Arrays.asList(box.getX(), box.getY(), box.getW(), box.getH()));
        assertNotEquals(faces.get(0).getId(), detectFaces(store("other.png")).get(0).getId());
        // a picture the server does not hold has no face
        assertTrue(detectFaces(ServerConfig.getHost() + "/aiface-uploads/user/none.png").isEmpty());
    }

    /** Stores a 200 x 120 picture in the storage bucket under the name, as an upload does; its address. */
    private static String store(String name) throws IOException {
        String address = ServerConfig.getHost() + "/aiface-uploads/user/" + name;
        HttpURLConnection put = (HttpURLConnection) new URL(address).openConnection();
        put.setRequestMethod("PUT");
        put.setDoOutput(true);
        ImageIO.write(new BufferedImage(200, 120, BufferedImage.TYPE_INT_RGB), "png", put.getOutputStream());
        assertEquals(200, put.getResponseCode());
        return address;
    }

    private static List<FaceInfoBean> detectFaces(String address) throws InterruptedException {
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, done) -> new AIFaceRepository().detectFaces(address, done));
    }

    @Test
    public void theSwapWaitsUntilEveryFaceOfThePhotoHasAUsersFace() throws Exception {
        MultiFaceDetailFragment page = MultiFaceTesting.openGroupTemplate("Two friends");
        AppRunner.waitUntil(() -> page.getPairings().size() == 2);

        page.requireView().findViewById(R.id.tv_start_swap).performClick();
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.aiface4_pick_all_faces), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(page.requireActivity()).getNextStartedActivity());
        assertTrue(api.tasks().isEmpty());
    }

    @Test
    public void aTapOnAFaceSlotPicksAFaceFromTheFaceStore() throws Exception {
        FaceDataStore.getInstance().save(RuntimeEnvironment.getApplication(),
                new MultiUserFaceDataBean(0, "http://127.0.0.1/stored.jpg", "stored-face", 1, 2, 30, 40, false));
        MultiFaceDetailFragment page = MultiFaceTesting.openGroupTemplate("Two friends");
        RecyclerView slots = page.requireView().findViewById(R.id.rlv_face);
        AppRunner.waitUntil(() -> slots.findViewHolderForAdapterPosition(1) != null);

        // The store dialog lists the add entry, then the stored faces; a stored face fills the slot.
        slots.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.fl_user_face).performClick();
        ShadowLooper.idleMainLooper();
        MultiFaceRepositoryDialog store = (MultiFaceRepositoryDialog) page.getChildFragmentManager().getFragments().stream()
                .filter(f -> f instanceof MultiFaceRepositoryDialog).findFirst().get();
        AppRunner.waitUntil(() -> {
            ShadowLooper.idleMainLooper();
            return store.adapter.getItemCount() == 2;
        });
        RecyclerView faces = store.requireView().findViewById(R.id.rlv_face);
        faces.measure(0, 0);
        faces.layout(0, 0, 1000, 1000);
        faces.findViewHolderForAdapterPosition(1).itemView.performClick();
        assertEquals("stored-face", page.getPairings().get(0).getImgFaceId());
        assertEquals("http://127.0.0.1/stored.jpg", page.getPairings().get(0).getImgUrl());
    }
}
