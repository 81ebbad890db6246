/*
 * Static entry points that pass each Volley request straight to ApiRequests with the arguments
 * unchanged. Each method pairs one context object with typed success and error listeners. The
 * JSON, feed and record queries are separate methods, so callers never need to touch ApiRequests
 * directly.
 */
package unnamed;

import android.content.Context;

import com.android.volley.Response;

import org.json.JSONObject;

public class RequestHelper {

    /**
     * Results arrive as a raw JSONObject, and nothing here parses them.
     */
    public static void requestJsonObject(Context context, AdLoadListener2 adContainer,
                                         Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        ApiRequests.sendRequest(context, adContainer, listener, errorListener);
    }

    /**
     * Results arrive already typed as AdConfig5.
     */
    public static void requestResponseData(Context context, AdContainer2 adContainer,
                                           Response.Listener<AdConfig5> listener, Response.ErrorListener errorListener) {
        ApiRequests.loadFeed(context, adContainer, listener, errorListener);
    }

    /**
     * Takes an ErrorCallback2 alongside the Volley error listener.
     */
    public static void requestApiResult(Context context, ErrorCallback2 errorCallback,
                                        Response.Listener<ApiResult> listener, Response.ErrorListener errorListener) {
        ApiRequests.queryRecords(context, errorCallback, listener, errorListener);
    }
}
