/*
 * Stand-in for the app server's launch API (app shell, unnamed.AppStarter): the install's status
 * (a token for the device info it is sent), the launch switches, the launch records, the profile of
 * a token, the device-state report, the update check and the installed-app list. Answers come in
 * the envelope the app reads ({"code": 0, "data": ...}), computed from the request, what the
 * server has received, and stubs/data/launch. The paths are the stand-in's own: the first commit
 * names none.
 */
package standin;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public final class LaunchApi {

    private static final List<String> RECEIVED = new ArrayList<>();
    /** Token -> number of launches recorded for it. */
    private static final Map<String, Integer> LAUNCHES = new LinkedHashMap<>();

    private LaunchApi() {
    }

    public static void register(StandInServer server) {
        synchronized (RECEIVED) {
            RECEIVED.clear();
            LAUNCHES.clear();
        }
        server.route("/api/launch/", LaunchApi::handle);
    }

    /** The requests received since register, as "METHOD path", in arrival order. */
    public static List<String> received() {
        synchronized (RECEIVED) {
            return new ArrayList<>(RECEIVED);
        }
    }

    private static StandInServer.Response handle(StandInServer.Request request) throws IOException {
        String path = request.path();
        synchronized (RECEIVED) {
            RECEIVED.add(request.method + " " + path);
            switch (path) {
                case "/api/launch/status":
                    return answer(status(request));
                case "/api/launch/switch":
                    return answer(JSON.parseObject(StandInServer.data("launch/switches.json")).getBoolean(request.query("name")));
                case "/api/launch/record":
                    return answer(record(request));
                case "/api/launch/profile":
                    return profile(request.query("token"));
                case "/api/launch/device-state":
                    return answer(new JSONObject());
                case "/api/launch/update":
                    return answer(update(request.query("version")));
                case "/api/launch/app-list": {
                    JSONObject count = new JSONObject();
                    count.put("count", JSON.parseObject(request.bodyText()).getJSONArray("packages").size());
                    return answer(count);
                }
                default:
                    return StandInServer.Response.notFound();
            }
        }
    }

    /** The token is derived from the device info sent, so one device keeps its token. */
    private static JSONObject status(StandInServer.Request request) throws IOException {
        JSONObject body = JSON.parseObject(request.bodyText());
        String device = String.valueOf(body.get("device"));
        JSONObject answer = JSON.parseObject(StandInServer.data("launch/status.json"));
        answer.put("token", UUID.nameUUIDFromBytes(device.getBytes(StandardCharsets.UTF_8)).toString());
        return answer;
    }

    private static JSONObject record(StandInServer.Request request) {
        String device = JSON.parseObject(request.bodyText()).getString("device");
        int launches = LAUNCHES.getOrDefault(device, 0) + 1;
        LAUNCHES.put(device, launches);
        JSONObject answer = new JSONObject();
        answer.put("launches", launches);
        return answer;
    }

    /** What the server knows of a token: the launches recorded for it; an unknown token is refused. */
    private static StandInServer.Response profile(String token) {
        if (token == null || !LAUNCHES.containsKey(token)) {
            JSONObject envelope = new JSONObject();
            envelope.put("code", 404);
            envelope.put("msg", "unknown token");
            return StandInServer.Response.json(envelope.toJSONString());
        }
        JSONObject profile = new JSONObject();
        profile.put("token", token);
        profile.put("launches", LAUNCHES.get(token));
        return answer(profile);
    }

    private static JSONObject update(String version) throws IOException {
        JSONObject latest = JSON.parseObject(StandInServer.data("launch/update.json"));
        int current = version == null ? 0 : Integer.parseInt(version);
        latest.put("newer", latest.getIntValue("version_code") > current);
        return latest;
    }

    private static StandInServer.Response answer(Object data) {
        JSONObject envelope = new JSONObject();
        envelope.put("code", 0);
        envelope.put("data", data);
        return StandInServer.Response.json(envelope.toJSONString());
    }
}
