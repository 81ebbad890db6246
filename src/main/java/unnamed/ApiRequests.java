package unnamed;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;

/**
 * The in-house ad server's requests: loadFeed fetches one ad from the request's address and hands
 * it over as AdConfig5 (its load time set when it arrives); errorCodeOf/errorMessageOf read a
 * failure (the HTTP status, or -1 without an answer).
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

    public static int errorCodeOf(VolleyError error) {
        NetworkResponse response = error != null ? error.networkResponse : null;
        return response != null ? response.statusCode : -1;
    }

    public static String errorMessageOf(VolleyError error) {
        return error != null ? String.valueOf(error.getMessage()) : "";
    }
}
