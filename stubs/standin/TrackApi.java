/*
 * Stand-in for the app server's analytics receiver that the in-house ad network's tracker
 * (unnamed.EventTracker4 through JsonRequester and ApiRequester2) sends to: tracked events at
 * /api/track/event ({"event": name, "data": the properties, AES-encrypted by the app}), profile
 * writes at /api/track/profile and /api/track/profile-once (plain JSON). The paths are the
 * stand-in's own: the first commit names none. It keeps what it received and the user profile that
 * the writes build (a once-only write keeps a property that is already set), and answers the
 * envelope {"code": 0, "data": ...}.
 */
package standin;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class TrackApi {

    private static final List<JSONObject> EVENTS = new ArrayList<>();
    private static final JSONObject PROFILE = new JSONObject();

    private TrackApi() {
    }

    public static void register(StandInServer server) {
        synchronized (EVENTS) {
            EVENTS.clear();
            PROFILE.clear();
        }
        server.route("/api/track/", TrackApi::handle);
    }

    /** The tracked events received since register (each as sent: event, data), in arrival order. */
    public static List<JSONObject> events() {
        synchronized (EVENTS) {
            return new ArrayList<>(EVENTS);
        }
    }

    /** The user profile that the profile writes have built. */
    public static JSONObject profile() {
        synchronized (EVENTS) {
            return (JSONObject) PROFILE.clone();
        }
    }

    private static StandInServer.Response handle(StandInServer.Request request) throws IOException {
        if (!"POST".equals(request.method)) {
            return StandInServer.Response.notFound();
        }
        JSONObject body = JSON.parseObject(request.bodyText());
        if (body == null) {
            return new StandInServer.Response(400, "text/plain", "no body".getBytes());
        }
        JSONObject answer = new JSONObject();
        synchronized (EVENTS) {
            switch (request.path()) {
                case "/api/track/event":
                    EVENTS.add(body);
                    answer.put("received", EVENTS.size());
                    break;
                case "/api/track/profile":
                    PROFILE.putAll(body);
                    answer.putAll(PROFILE);
                    break;
                case "/api/track/profile-once":
                    for (String key : body.keySet()) {
                        PROFILE.putIfAbsent(key, body.get(key));
                    }
                    answer.putAll(PROFILE);
                    break;
                default:
                    return StandInServer.Response.notFound();
            }
        }
        JSONObject envelope = new JSONObject();
        envelope.put("code", 0);
        envelope.put("data", answer);
        return StandInServer.Response.json(envelope.toJSONString());
    }
}
