package unnamed;

import android.content.Context;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Response;
import com.android.volley.VolleyError;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The activation server's client: the install's activation request (report, with the device's
 * info), a failed ad request's status (reportStatus), and the attribution upload that
 * EventReporter makes; each an encrypted JSON POST to its path, as the ad-config client sends its
 * requests.
 */
public class ActivationReporter extends BaseApiClient {

    public ActivationReporter(Context context) {
        super(context);
    }

    public void report(Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        post(StringDecoder.decode(""), DeviceInfoJson.buildBasicInfo(context), listener, errorListener);
    }

    public void reportStatus(int errorCode, String errorMsg) {
        JSONObject body = new JSONObject();
        try {
            body.put(StringDecoder.decode(""), errorCode);
            body.put(StringDecoder.decode(""), errorMsg);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        post(StringDecoder.decode(""), body, null, null);
    }

    /** Posts the body to the path of the activation server (the app's server setting). */
    public void post(String path, JSONObject body, Response.Listener<JSONObject> listener,
                     Response.ErrorListener errorListener) {
        String url = ReportDataBuilder.buildSignature(ReportDataBuilder.getLaunchTag(), getBaseUrl(), path);
        Response.ErrorListener onError = errorListener != null ? errorListener : (VolleyError error) -> { };
        ((EncryptedJsonRequestFactory) EncryptedJsonRequestFactory.create(context)
                .setUrl(url).setBody(body).setListener(listener).setErrorListener(onError).setMethod(1)
                .setRetryPolicy(new DefaultRetryPolicy(30000, 3, 1)).build())
                .send();
    }
}
