package com.eltaria.aiface.swap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.calvevan.major.AppRunner;
import com.eltaria.aiface.R;
import com.eltaria.aiface.activity.FaceSwapActivity;
import com.eltaria.aiface.activity.SwapSuccessDetailActivity;
import com.eltaria.aiface.bean.AIFaceTemplatePreview;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import standin.AiFace3Api;
import standin.StandInServer;
import unnamed.ServerConfig;

/** Job 4, the swap: the face and the template go to the server, the task is polled until done, and the result page opens with the result. */
@RunWith(RobolectricTestRunner.class)
public class FaceSwapTest {

    static final String FACE = "http://127.0.0.1:18080/aiface-uploads/user/face.png";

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

    /** The swap page for the face and the category's first template. */
    public static FaceSwapActivity startSwap(int categoryId, String face) throws Exception {
        AIFaceTemplatePreview template = TemplatePagerTest.firstPage(categoryId).get(0);
        Intent intent = FaceSwapActivity.Companion.intent(RuntimeEnvironment.getApplication(), template,
                new ArrayList<>(Arrays.asList(face)), 1);
        return Robolectric.buildActivity(FaceSwapActivity.class, intent).setup().get();
    }

    @Test
    public void theSwapPollsItsTaskUntilDoneAndOpensTheResult() throws Exception {
        FaceSwapActivity swap = startSwap(102, FACE);
        AIFaceTemplatePreview template = swap.templateData;
        String face = FACE;

        List<Integer> states = new ArrayList<>();
        swap.getViewModel().state.observeForever(it -> states.add(it.getStatus()));

        // The task is asked for with the face and the template, then polled until the server says
        // it is done (the stand-in keeps it in the queue for one poll) ...
        SwapTesting.waitUntil(swap::getResultOpened);
        System.out.println(AppRunner.screen(swap));
        assertEquals(1, api.tasks().size());
        AiFace3Api.Task task = api.tasks().get(0);
        assertEquals(Arrays.asList(face), task.faces);
        assertEquals(template.getMainId(), task.template.getLongValue("mainId"));
        assertEquals(2, api.requestsTo(AiFace3Api.STATE_PATH).size());
        assertEquals(task.requestId, api.requestsTo(AiFace3Api.STATE_PATH).get(0).getString("requestId"));
        assertEquals(Integer.valueOf(2), states.get(states.size() - 1));
        assertEquals("Done", ((TextView) swap.findViewById(R.id.tv_state)).getText().toString());

        // ... and the result page opens with the result in the template's place.
        Intent next = shadowOf(swap).getNextStartedActivity();
        assertEquals(SwapSuccessDetailActivity.class.getName(), next.getComponent().getClassName());
        AIFaceTemplatePreview result = (AIFaceTemplatePreview) next.getSerializableExtra("");
        assertNotNull(result);
        String resultUrl = ServerConfig.getHost() + AiFace3Api.RESULTS_PATH + task.requestId + ".mp4";
        assertEquals(resultUrl, result.getItemList().get(0).getTemplateLink());
        assertEquals(template.getTemplateName(), result.getTemplateName());
        assertEquals(template.getCategoryId(), result.getCategoryId());
        assertTrue(swap.isFinishing());
    }
}
