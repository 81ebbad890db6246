/*
 * Stand-in for the analytics (SensorsData) receiver that the app's analytics SDK sends its events
 * to: the path is the app's R.string.analytics_server_path setting (the stand-in's own, since the
 * first commit's server is a hidden setting). The SDK posts a form whose data_list is Base64 of
 * the JSON event array, gzipped when gzip=1; the handler opens it, keeps the events it received
 * and answers how many it took.
 */
package standin;

import android.net.Uri;
import android.util.Base64;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.zip.GZIPInputStream;

public final class AnalyticsApi {

    private static final List<JSONObject> RECEIVED = new ArrayList<>();

    private AnalyticsApi() {
    }

    public static void register(StandInServer server) {
        synchronized (RECEIVED) {
            RECEIVED.clear();
        }
        server.route("/sa", AnalyticsApi::receive);
    }

    /** The events received since register, in arrival order. */
    public static List<JSONObject> received() {
        synchronized (RECEIVED) {
            return new ArrayList<>(RECEIVED);
        }
    }

    private static StandInServer.Response receive(StandInServer.Request request) throws IOException {
        Uri form = Uri.parse("?" + request.bodyText());
        String dataList = form.getQueryParameter("data_list");
        if (dataList == null) {
            dataList = form.getQueryParameter("data");
        }
        if (dataList == null) {
            return new StandInServer.Response(400, "text/plain", "no data_list".getBytes(StandardCharsets.UTF_8));
        }
        byte[] raw = Base64.decode(dataList, Base64.DEFAULT);
        if ("1".equals(form.getQueryParameter("gzip"))) {
            raw = gunzip(raw);
        }
        String json = new String(raw, StandardCharsets.UTF_8).trim();
        JSONArray events = json.startsWith("[") ? JSON.parseArray(json) : new JSONArray(java.util.Collections.singletonList(JSON.parseObject(json)));
        synchronized (RECEIVED) {
            for (int i = 0; i < events.size(); i++) {
                RECEIVED.add(events.getJSONObject(i));
            }
        }
        JSONObject answer = new JSONObject();
        answer.put("received", events.size());
        return StandInServer.Response.json(answer.toJSONString());
    }

    private static byte[] gunzip(byte[] data) throws IOException {
        try (InputStream in = new GZIPInputStream(new ByteArrayInputStream(data))) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int n;
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
            return out.toByteArray();
        }
    }
}
