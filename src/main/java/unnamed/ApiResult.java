package unnamed;

import org.json.JSONObject;

/** An in-house SDK query's answer: the server's JSON. */
public class ApiResult {
    private final JSONObject data;

    public ApiResult(JSONObject data) {
        this.data = data;
    }

    public JSONObject getData() {
        return data;
    }
}
