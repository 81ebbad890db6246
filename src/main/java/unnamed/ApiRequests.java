package unnamed;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.StringRequest;

import org.json.JSONObject;

/**
 * The in-house ad server's requests: loadFeed fetches one ad from the request's address and hands
 * it over as AdConfig5 (its load time set when it arrives); errorCodeOf/errorMessageOf read a
 * failure (the HTTP status, or -1 without an answer); sendRequest and queryRecords ask an address
 * for its JSON.
 */
public final class ApiRequests {

    private ApiRequests() {
    }

    public static void loadFeed(Context context, AdContainer2 container,
                                Response.Listener<AdConfig5> listener, Response.ErrorListener errorListener) {
        StringRequest request = new StringRequest(container.getRequestUrl(), body -> {
            AdConfig5 ad = JSON.parseObject(body, AdConfig5.class);
            if (ad != null && ad.getLoadTime() == null) {
                ad.setLoadTime(System.currentTimeMillis());
            }
            listener.onResponse(ad);
        }, errorListener);
        NetworkExecutors.getRequestQueue(context.getApplicationContext()).add(request);
    }

    /** Asks the request's address for a JSON answer. */
    public static void sendRequest(Context context, AdLoadListener2 request,
                                   Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        NetworkExecutors.getRequestQueue(context.getApplicationContext())
                .add(new JsonObjectRequest(request.getRequestUrl(), null, listener, errorListener));
    }

    /** Asks the query's address and hands its JSON answer over as ApiResult. */
    public static void queryRecords(Context context, ErrorCallback2 query,
                                    Response.Listener<ApiResult> listener, Response.ErrorListener errorListener) {
        NetworkExecutors.getRequestQueue(context.getApplicationContext())
                .add(new JsonObjectRequest(query.getRequestUrl(), null, json -> listener.onResponse(new ApiResult(json)), errorListener));
    }

    public static int errorCodeOf(VolleyError error) {
        NetworkResponse response = error != null ? error.networkResponse : null;
        return response != null ? response.statusCode : -1;
    }

    public static String errorMessageOf(VolleyError error) {
        return error != null ? String.valueOf(error.getMessage()) : "";
    }
}
