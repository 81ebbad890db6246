package unnamed;

import com.android.volley.RetryPolicy;
import com.blizzard.tool.network.response.IResponse;

import java.util.HashMap;

/**
 * One call to a server address: its method (1 GET, 2 POST, 3 PUT, 4 DELETE, as
 * {@link JsonRequestBody#convertCode(int)} reads them), its query params and retry policy; a
 * request body sends it and reports to the callback.
 */
public class NetworkCall {

    public static final int GET = 1;
    public static final int POST = 2;

    private final String url;
    private int method = POST;
    private final HashMap<String, String> params = new HashMap<>();
    private RetryPolicy retryPolicy;

    public NetworkCall(String url) {
        this.url = url;
    }

    /** Sends the call with the body's way of building and sending requests. */
    public <T> ResponseMarker request(RequestSender body, IResponse<T> callback) {
        return body.submitRequest(new RequestParams2(method, url, params, retryPolicy), callback);
    }

    /** Sends the call with an empty JSON body (the app's encrypted JSON request). */
    public <T> ResponseMarker fetch(IResponse<T> callback) {
        return request(new JsonRequestBody(new org.json.JSONObject()), callback);
    }

    /** Sends the call as a POST. */
    public <T> ResponseMarker post(RequestSender body, IResponse<T> callback) {
        method = POST;
        return request(body, callback);
    }
}
