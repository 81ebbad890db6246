/*
 * Stand-in for the app server's main-page API (app shell): the tab list of the main page, the
 * new-user guide reward and the float-window A/B setting, answered from stubs/data/shell in the
 * envelope the app reads ({"code": 0, "data": ...}). The paths are the ones unnamed.MainApi and
 * unnamed.FloatWindowRequester ask for (the first commit's are unknown).
 */
package standin;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.io.IOException;

public final class ShellApi {

    private ShellApi() {
    }

    public static void register(StandInServer server) {
        server.route("/api/main/tabs", request -> answer(tabs()));
        server.route("/api/main/guide-reward", request -> answer(JSON.parseObject(StandInServer.data("shell/guide_reward.json"))));
        server.route("/api/ab/float-window", request -> answer(JSON.parseObject(StandInServer.data("shell/float_window.json"))));
    }

    /** The tabs of the data file, in the order of their index. */
    private static JSONArray tabs() throws IOException {
        JSONArray tabs = JSON.parseArray(StandInServer.data("shell/tabs.json"));
        tabs.sort((a, b) -> Integer.compare(((JSONObject) a).getIntValue("index"), ((JSONObject) b).getIntValue("index")));
        return tabs;
    }

    private static StandInServer.Response answer(Object data) {
        JSONObject envelope = new JSONObject();
        envelope.put("code", 0);
        envelope.put("data", data);
        return StandInServer.Response.json(envelope.toJSONString());
    }
}
