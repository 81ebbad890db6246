package unnamed;

import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;

import org.json.JSONException;
import org.json.JSONObject;

/** Sends the bidding slot that the global ad config names to the analytics SDK. */
public final class AdStatsUploader {

    private AdStatsUploader() {
    }

    /** The slot's name, kind, source key and extra info, as one event. */
    public static void report(String name, String kind, String sourceKey, String extra) {
        JSONObject properties = new JSONObject();
        try {
            properties.put(StringDecoder.decode(""), name);
            properties.put(StringDecoder.decode(""), kind);
            properties.put(StringDecoder.decode(""), sourceKey);
            properties.put(StringDecoder.decode(""), extra);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        SensorsDataAPI.sharedInstance().track(StringDecoder.decode(""), properties);
    }
}
