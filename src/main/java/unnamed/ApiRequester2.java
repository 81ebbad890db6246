package unnamed;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.toolbox.JsonObjectRequest;
import com.cyridor.yun.encode.EncodeUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The analytics uploader behind JsonRequester: POSTs to the app server (ServerConfig) on the app's
 * shared Volley queue. A tracked event goes as its name and its properties AES-encrypted with the
 * app's body codec (EncodeUtils); a profile write goes as plain JSON, once-only writes to their own
 * path. The paths are this class's own: the first commit names none.
 */
public class ApiRequester2 {

    public static final String PATH_EVENT = "/api/track/event";
    public static final String PATH_PROFILE = "/api/track/profile";
    public static final String PATH_PROFILE_ONCE = "/api/track/profile-once";

    private final RequestQueue queue;

    public ApiRequester2(Context context) {
        queue = NetworkExecutors.getRequestQueue(context);
    }

    /** Sets the user's profile properties. */
    public void postJson(JSONObject profile, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        post(PATH_PROFILE, profile, listener, errorListener);
    }

    /** Sets the user's profile properties that are not set yet. */
    public void postWithFlag(JSONObject profile, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        post(PATH_PROFILE_ONCE, profile, listener, errorListener);
    }

    /** Sends one tracked event; its properties go encrypted (left out where the codec gives nothing). */
    public void postEncrypted(String eventName, JSONObject properties, Response.Listener<JSONObject> listener,
                              Response.ErrorListener errorListener) {
        JSONObject body = new JSONObject();
        try {
            body.put("event", eventName);
            body.put("data", EncodeUtils.encryptAesBody(properties.toString()));
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        post(PATH_EVENT, body, listener, errorListener);
    }

    private void post(String path, JSONObject body, Response.Listener<JSONObject> listener,
                      Response.ErrorListener errorListener) {
        queue.add(new JsonObjectRequest(Request.Method.POST, ServerConfig.getHost() + path, body, listener, errorListener));
    }
}
