/*
 * Stand-in for the app server's main-page API (app shell): the tab list of the main page, the
 * new-user guide reward and the float-window A/B setting, answered from stubs/data/shell in the
 * envelope the app reads ({"code": 0, "data": ...}). The paths are the ones unnamed.MainApi and
 * unnamed.FloatWindowRequester ask for (the first commit's are unknown). A tab's style page (a
 * style tab, type 4, opens it) is a file under stubs/data/shell/pages, at PAGES_PATH; the tab list
 * gives its full address on this server.
 */
package standin;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

public final class ShellApi {

    public static final String PAGES_PATH = "/shell/pages/";

    private ShellApi() {
    }

    public static void register(StandInServer server) {
        server.route("/api/main/tabs", request -> answer(tabs("http://" + request.headers.get("host"))));
        server.route("/api/main/guide-reward", request -> answer(JSON.parseObject(StandInServer.data("shell/guide_reward.json"))));
        server.route("/api/ab/float-window", request -> answer(JSON.parseObject(StandInServer.data("shell/float_window.json"))));
        server.route(PAGES_PATH, ShellApi::page);
    }

    /** The tabs of the data file, in the order of their index; a style page's name becomes its address here. */
    private static JSONArray tabs(String server) throws IOException {
        JSONArray tabs = JSON.parseArray(StandInServer.data("shell/tabs.json"));
        tabs.sort((a, b) -> Integer.compare(((JSONObject) a).getIntValue("index"), ((JSONObject) b).getIntValue("index")));
        for (Object tab : tabs) {
            String style = ((JSONObject) tab).getString("style");
            if (style != null && !style.isEmpty()) {
                ((JSONObject) tab).put("style", server + PAGES_PATH + style);
            }
        }
        return tabs;
    }

    private static StandInServer.Response page(StandInServer.Request request) throws IOException {
        File file = new File("stubs/data/shell/pages", request.path().substring(PAGES_PATH.length()));
        if (!file.isFile()) {
            return StandInServer.Response.notFound();
        }
        return new StandInServer.Response(200, "text/html; charset=utf-8", Files.readAllBytes(file.toPath()));
    }

    private static StandInServer.Response answer(Object data) {
        JSONObject envelope = new JSONObject();
        envelope.put("code", 0);
        envelope.put("data", data);
        return StandInServer.Response.json(envelope.toJSONString());
    }
}
