/*
 * Stand-in for the app server's phone-number lookup (call show 3: the incoming-call screen's
 * area line): where a number is registered, from stubs/data/incall/phone_areas.json (number
 * prefixes with their province and city; the longest prefix that starts the number wins), in the
 * app's envelope {"code": 0, "data": {"province", "city"}}; an unknown number gets empty names.
 * The path is the one SystemUtil.lookupPhoneNumber asks for (the first commit names none).
 */
package standin;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.io.IOException;

public final class InCallApi {

    public static final String PHONE_AREA_PATH = "/api/phone/area";

    private InCallApi() {
    }

    public static void register(StandInServer server) {
        server.route(PHONE_AREA_PATH, InCallApi::phoneArea);
    }

    private static StandInServer.Response phoneArea(StandInServer.Request request) throws IOException {
        String number = JSON.parseObject(request.bodyText()).getString("number");
        JSONObject area = new JSONObject();
        area.put("province", "");
        area.put("city", "");
        int best = 0;
        for (Object item : JSON.parseArray(StandInServer.data("incall/phone_areas.json"))) {
            JSONObject row = (JSONObject) item;
            String prefix = row.getString("prefix");
            if (number != null && number.startsWith(prefix) && prefix.length() > best) {
                best = prefix.length();
                area.put("province", row.getString("province"));
                area.put("city", row.getString("city"));
            }
        }
        JSONObject envelope = new JSONObject();
        envelope.put("code", 0);
        envelope.put("data", area);
        return StandInServer.Response.json(envelope.toJSONString());
    }
}
