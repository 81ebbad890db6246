package unnamed;

import java.util.Map;

public class RequestParams {
    public final String key;
    public final Map<String, String> params;

    public RequestParams(String key, Map<String, String> params) {
        this.key = key;
        this.params = params;
    }

    public String getKey() {
        return key;
    }
}
