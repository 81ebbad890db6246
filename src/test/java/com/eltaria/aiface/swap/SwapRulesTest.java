package com.eltaria.aiface.swap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.os.Parcel;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.calvevan.major.AppRunner;
import com.cyridor.yun.common.base.common.ad.XYAdRequest;
import com.cyridor.yun.major.adcore.core.XYAdHandler;
import com.eltaria.aiface.R;
import com.eltaria.aiface.activity.FaceSwapActivity;
import com.eltaria.aiface.adapter.TemplateListAdapter;
import com.eltaria.aiface.bean.AIFaceSwapState;
import com.eltaria.aiface.bean.AIFaceTemplatePreview;
import com.eltaria.aiface.bean.PicComp;
import com.eltaria.aiface.vm.AIFaceTemplateViewModel;
import com.eltaria.aiface.vm.FaceRecordViewModel;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import standin.AiFace3Api;
import standin.StandInServer;
import unnamed.PayloadFactory;
import unnamed.SplashAdManager3;

/** The rules the face-swap jobs rest on: template pages, the template grid, the swap's refusal, the record pages, and the beans that travel. */
@RunWith(RobolectricTestRunner.class)
public class SwapRulesTest {

    private StandInServer server;
    private AiFace3Api api;

    @Before
    public void startServer() throws Exception {
        server = SwapTesting.startServer();
        api = SwapTesting.registerSwapApi(server);
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void templatePagesKeepTheServersOrderAndStopAfterTheLastPage() throws Exception {
        AIFaceTemplateViewModel model = new AIFaceTemplateViewModel();
        List<List<AIFaceTemplatePreview>> pages = new ArrayList<>();
        model.getTemplateList().observeForever(pages::add);

        // The first page (page 0 starts again) gets a new order (random id) from the server ...
        model.fetchTemplates(101, 0);
        SwapTesting.waitUntil(() -> pages.size() == 1);
        int randomId = api.requestsTo(AiFace3Api.TEMPLATES_PATH).get(0).getIntValue("randomId");
        assertEquals(-1, randomId);
        assertEquals(5, pages.get(0).size());
        assertEquals(1, model.currentPage());
        assertEquals(1, model.pageCount());

        // ... which the next page request sends back; past the last page the list is empty.
        model.loadTemplates(101);
        SwapTesting.waitUntil(() -> pages.size() == 2);
        com.alibaba.fastjson.JSONObject next = api.requestsTo(AiFace3Api.TEMPLATES_PATH).get(1);
        assertEquals(2, next.getIntValue("pageNo"));
        assertTrue(next.getIntValue("randomId") >= 0);
        assertTrue(pages.get(1).isEmpty());

        // The same random id gives the same order again.
        model.setPageIndex(0);
        model.loadTemplates(101);
        SwapTesting.waitUntil(() -> pages.size() == 3);
        assertEquals(names(pages.get(0)), names(pages.get(2)));

        // The categories come by kind: the face swap's, or the group photo's.
        List<String> categories = new ArrayList<>();
        model.getCategories().observeForever(list -> list.forEach(c -> categories.add(c.getName())));
        model.requestCategories(4);
        SwapTesting.waitUntil(() -> !categories.isEmpty());
        assertEquals(Collections.singletonList("Group photo"), categories);
    }

    @Test
    public void theTemplateGridShowsItsTemplatesAndPlacesItsAdWithoutCountingIt() throws Exception {
        AIFaceTemplateViewModel model = new AIFaceTemplateViewModel();
        List<AIFaceTemplatePreview> page = new ArrayList<>();
        model.getTemplateList().observeForever(page::addAll);
        model.fetchTemplates(101, 0);
        SwapTesting.waitUntil(() -> page.size() == 5);

        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        TemplateListAdapter adapter = new TemplateListAdapter(host);
        List<Integer> clicked = new ArrayList<>();
        adapter.setOnItemClickListener((position, preview) -> {
            clicked.add(position);
            return kotlin.Unit.INSTANCE;
        });
        RecyclerView grid = new RecyclerView(host);
        grid.setLayoutManager(new GridLayoutManager(host, 2));
        grid.setAdapter(adapter);
        host.setContentView(grid);
        adapter.setItems(page);

        // An ad is placed at 3; positions after it count one less for the templates.
        XYAdHandler ad = new XYAdHandler(host, new XYAdRequest(""));
        adapter.insertItem(new AIFaceTemplatePreview("", "", false, new ArrayList<>(), 1L, false, -1, "", "", null, true, -1, ad), 3);
        grid.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        grid.layout(0, 0, 480, 4000);
        assertEquals(6, adapter.getItemCount());
        assertEquals(1, adapter.getItemViewType(3));
        assertEquals(page, adapter.getContentItems());
        assertEquals(2, adapter.getRealPosition(2));
        assertEquals(4, adapter.getRealPosition(5));
        TextView name = grid.findViewHolderForAdapterPosition(5).itemView.findViewById(R.id.tv_template_name);
        assertEquals(page.get(4).getTemplateName(), name.getText().toString());
        grid.findViewHolderForAdapterPosition(5).itemView.performClick();
        assertEquals(Collections.singletonList(5), clicked);

        adapter.removeAdAt(3);
        assertEquals(5, adapter.getItemCount());
        assertEquals(4, adapter.getRealPosition(4));
    }

    @Test
    public void aTemplateTravelsInAnIntentWithoutItsAdHandler() {
        XYAdHandler ad = new XYAdHandler(RuntimeEnvironment.getApplication(), new XYAdRequest(""));
        AIFaceTemplatePreview withAd = new AIFaceTemplatePreview("", "101", false, new ArrayList<>(), 7L, false, 1, "cover", "Ad", null, true, 1, ad);
        Intent intent = new Intent().putExtra("", withAd);
        Parcel parcel = Parcel.obtain();
        intent.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        Intent read = Intent.CREATOR.createFromParcel(parcel);
        parcel.recycle();
        AIFaceTemplatePreview travelled = (AIFaceTemplatePreview) read.getSerializableExtra("");
        assertNull(travelled.getAdWorker());
        assertEquals(7L, travelled.getMainId());
        assertTrue(travelled.isAd());
    }

    @Test
    public void aSwapWithoutAFaceIsRefusedAndThePageOffersARetry() throws Exception {
        AIFaceTemplatePreview template = TemplatePagerTest.firstPage(101).get(0);
        Intent intent = FaceSwapActivity.Companion.intent(RuntimeEnvironment.getApplication(), template, new ArrayList<>(Collections.singletonList("")), 1);
        FaceSwapActivity swap = Robolectric.buildActivity(FaceSwapActivity.class, intent).setup().get();
        TextView state = swap.findViewById(R.id.tv_state);
        SwapTesting.waitUntil(() -> swap.findViewById(R.id.tv_retry).getVisibility() == View.VISIBLE);
        assertEquals("The swap failed: no_face", state.getText().toString());
        assertTrue(api.tasks().isEmpty());
        assertFalse(swap.getResultOpened());
        assertTrue(api.requestsTo(AiFace3Api.STATE_PATH).isEmpty());
    }

    @Test
    public void recordsComeNewestFirstAPageAtATime() throws Exception {
        String first = swapFor(1001);
        String second = swapFor(1101);
        FaceRecordViewModel model = new FaceRecordViewModel();
        List<List<AIFaceSwapState>> pages = new ArrayList<>();
        model.getRecords().observeForever(pages::add);

        model.getRecord(0);
        SwapTesting.waitUntil(() -> pages.size() == 1);
        assertEquals(Arrays.asList(second, first), Arrays.asList(pages.get(0).get(0).getRequestId(), pages.get(0).get(1).getRequestId()));
        assertEquals(1, pages.get(0).get(0).getStatus());
        assertEquals("Vows", pages.get(0).get(0).getTemplateName());
        assertTrue(pages.get(0).get(0).getQueueStatus().getRank() > 0);

        // After the last page there is nothing more to ask for.
        model.getRecord(-1);
        ShadowLooper.idleMainLooper();
        assertEquals(2, pages.size());
        assertTrue(pages.get(1).isEmpty());
        assertEquals(1, api.requestsTo(AiFace3Api.RECORDS_PATH).size());
    }

    @Test
    public void aFinishedRecordOpensAsAPreviewOfItsResult() {
        AIFaceSwapState done = new AIFaceSwapState("r1", "", 2, null, "http://host/r1.mp4", new ArrayList<>(),
                Collections.singletonList(new PicComp("http://host/r1.mp4")), 1101L, "102", "Vows", "http://host/cover.png", "2026-01-01 10:00");
        AIFaceTemplatePreview preview = PayloadFactory.create(done);
        assertEquals("Vows", preview.getTemplateName());
        assertEquals("http://host/cover.png", preview.getTemplateLink());
        assertEquals("102", preview.getCategoryId());
        assertEquals("http://host/r1.mp4", preview.getItemList().get(0).getTemplateLink());
    }

    @Test
    public void theUploadAndResultPagesNameTheirEntryAsTheTriggerNamesItsStatus() {
        for (int code = 0; code <= 5; code++) {
            assertEquals(SplashAdManager3.AdPrefs.getStatusText(code), SplashAdManager3.AdPrefs.getSourceName(code));
            assertEquals(SplashAdManager3.AdPrefs.getStatusText(code), SplashAdManager3.AdPrefs.getKeyForMode(code));
        }
    }

    /** Asks the stand-in for a swap into the template, as the swap page does; its request id. */
    private static String swapFor(long mainId) throws Exception {
        String answer = SwapTesting.post(AiFace3Api.SWAP_PATH,
                "{\"swapType\":\"\",\"templateId\":\"" + mainId + "\",\"imgUrls\":[\"" + FaceSwapTest.FACE + "\"]}");
        String requestId = JSON.parseObject(answer).getJSONObject("data").getString("requestId");
        assertNotNull(requestId);
        return requestId;
    }

    private static List<String> names(List<AIFaceTemplatePreview> page) {
        List<String> names = new ArrayList<>();
        for (AIFaceTemplatePreview template : page) {
            names.add(template.getTemplateName());
        }
        return names;
    }
}
