package unnamed;

import com.android.volley.RetryPolicy;

import java.util.HashMap;

/** What a request body needs to send a call: method, address, params and retry policy (null: the default). */
public class RequestParams2 {

    private final int method;
    private final String url;
    private final HashMap<String, String> params;
    private final RetryPolicy extra;

    public RequestParams2(int method, String url, HashMap<String, String> params, RetryPolicy extra) {
        this.method = method;
        this.url = url;
        this.params = params;
        this.extra = extra;
    }

    public int getMethod() {
        return method;
    }

    public String getUrl() {
        return url;
    }

    public HashMap<String, String> getParams() {
        return params;
    }

    public RetryPolicy getExtra() {
        return extra;
    }
}
