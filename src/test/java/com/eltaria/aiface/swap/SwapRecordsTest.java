package com.eltaria.aiface.swap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.calvevan.major.AppRunner;
import com.eltaria.aiface.R;
import com.eltaria.aiface.activity.FaceSwapActivity;
import com.eltaria.aiface.activity.SwapRecordActivity;
import com.eltaria.aiface.bean.AIFaceSwapState;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.List;

import standin.AiFace3Api;
import standin.StandInServer;

/** Job 6, the swap records: the server's records of the user's swaps, each with its state. */
@RunWith(RobolectricTestRunner.class)
public class SwapRecordsTest {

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
    public void theRecordsListTheSwapAndStopAtTheRowsHiddenColour() throws Exception {
        FaceSwapActivity swap = FaceSwapTest.startSwap(101, FaceSwapTest.FACE);
        SwapTesting.waitUntil(swap::getResultOpened);
        String requestId = api.tasks().get(0).requestId;
        assertEquals(swap.templateData.getTemplateName(), api.tasks().get(0).template.getString("templateName"));

        ActivityController<SwapRecordActivity> controller = Robolectric.buildActivity(SwapRecordActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SwapRecordActivity.class));

        // The first page of records comes back with the swap, done; the list takes it, and its row
        // sets the state's colour from a hidden colour string (""), which Color.parseColor refuses.
        StringIndexOutOfBoundsException stop = assertThrows(StringIndexOutOfBoundsException.class, () -> {
            controller.setup();
            SwapTesting.waitUntil(() -> false);
        });
        SwapRecordActivity records = controller.get();
        assertEquals("android.graphics.Color", stop.getStackTrace()[stop.getStackTrace().length > 0 ? indexOfColor(stop) : 0].getClassName());
        assertEquals(1, api.requestsTo(AiFace3Api.RECORDS_PATH).get(0).getIntValue("pageNo"));
        RecyclerView list = records.findViewById(R.id.rlv_record);
        @SuppressWarnings("unchecked")
        List<AIFaceSwapState> shown = ((ListAdapter<AIFaceSwapState, ?>) list.getAdapter()).getCurrentList();
        assertEquals(1, shown.size());
        assertEquals(requestId, shown.get(0).getRequestId());
        assertEquals(2, shown.get(0).getStatus());
        assertEquals(api.tasks().get(0).template.getString("templateName"), shown.get(0).getTemplateName());
        System.out.println(AppRunner.screen(records));
    }

    /** Where Color.parseColor stands in the trace, right below the row's bind. */
    private static int indexOfColor(Throwable stop) {
        StackTraceElement[] trace = stop.getStackTrace();
        for (int i = 1; i < trace.length; i++) {
            if (trace[i].getClassName().equals("com.eltaria.aiface.adapter.holder.RecordItemViewHolder")) {
                return i - 1;
            }
        }
        return 0;
    }
}
