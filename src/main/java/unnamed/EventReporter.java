package unnamed;

import android.content.Context;

import com.android.volley.Response;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;

import org.json.JSONException;
import org.json.JSONObject;

/** Reports an event, named by code or by name, with one value, to SensorsAnalytics. */
public class EventReporter {

    public final Context context;

    public EventReporter(Context context) {
        this.context = context;
    }

    public static void report(int code, String value) {
        try {
            JSONObject properties = new JSONObject();
            properties.put(StringDecoder.decode(""), code);
            properties.put(StringDecoder.decode(""), value);
            SensorsDataAPI.sharedInstance().track(StringDecoder.decode(""), properties);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public static void report(String event, String value) {
        try {
            JSONObject properties = new JSONObject();
            properties.put(StringDecoder.decode(""), value);
            SensorsDataAPI.sharedInstance().track(event, properties);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /** Uploads the install's attribution report (the device's info) to the activation server. */
    public void uploadReport(Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        new ActivationReporter(context).post(StringDecoder.decode(""), DeviceInfoJson.buildBasicInfo(context),
                listener, errorListener);
    }

    /** Reports why an ad was passed over (a filter reason or a drop from a cache). */
    public static void reportEvent(AdStatBean bean, int reason) {
        report(reason, bean != null ? bean.getStatValue() : null);
    }

    /** Reports an ad leaving a position's cache: the cache key, how (1 expired, 2 discarded, 3 status), the code id and why. */
    public static void report(AdStatBean bean, String cacheKey, int status, String codeId, String error) {
        try {
            JSONObject properties = new JSONObject();
            properties.put(StringDecoder.decode(""), bean != null ? bean.getStatValue() : null);
            properties.put(StringDecoder.decode(""), cacheKey);
            properties.put(StringDecoder.decode(""), status);
            properties.put(StringDecoder.decode(""), codeId);
            properties.put(StringDecoder.decode(""), error);
            SensorsDataAPI.sharedInstance().track(StringDecoder.decode(""), properties);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
