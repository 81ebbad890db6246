package unnamed;

import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Static helpers that report usage events to the Sensors analytics SDK.
 */
public class AnalyticsTracker {

    public static long lastEventTime;

    public static long sessionStartTime;

    public static Map<String, Long> eventCounts = new HashMap<>();

    public static boolean enabled = PreferenceStore4.getBoolean(StringDecoder.decode(""),
            true);

    static {
        PreferenceStore4.putBoolean(StringDecoder.decode(""), false);
    }

    public static void trackEvent(String category, String action) {
        if (category.contains(StringDecoder.decode(""))) {
            StringDecoder.decode("");
            return;
        }
        // The log tag and message are still built, but never printed.
        StringDecoder.decode("");
        String message = category + StringDecoder.decode("")
                + action
                + StringDecoder.decode("")
                + (System.currentTimeMillis() - sessionStartTime)
                + StringDecoder.decode("");
        JSONObject props = new JSONObject();
        try {
            props.put(StringDecoder.decode(""), category);
            props.put(StringDecoder.decode(""), action);
            props.put(StringDecoder.decode(""),
                    System.currentTimeMillis() - sessionStartTime);
            SensorsInitHelper.track3(StringDecoder.decode(""), props);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public static void trackLaunch() {
        int lnum = PreferenceStore4.getInt(StringDecoder.decode(""), 0);
        lnum++;
        PreferenceStore4.putInt(StringDecoder.decode(""), lnum);
        JSONObject props = new JSONObject();
        try {
            props.put(StringDecoder.decode(""),
                    PreferenceStore4.getInt(StringDecoder.decode(""), 0));
            props.put(StringDecoder.decode(""), DeviceInfo3.getDeviceId());
            SensorsDataAPI.sharedInstance().track(StringDecoder.decode(""), props);
            // The log tag and message are still built, but never printed.
            StringDecoder.decode("");
            String message = StringDecoder.decode("")
                    + PreferenceStore4.getInt(StringDecoder.decode(""), 0)
                    + StringDecoder.decode("") + DeviceInfo3.getDeviceId();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public static void trackCounted(String what) {
        int cnum = PreferenceStore4.getInt(StringDecoder.decode(""), 0);
        cnum++;
        PreferenceStore4.putInt(StringDecoder.decode(""), cnum);
        JSONObject props = new JSONObject();
        try {
            props.put(StringDecoder.decode(""), StringDecoder.decode(""));
            props.put(StringDecoder.decode(""), what);
            props.put(StringDecoder.decode(""),
                    PreferenceStore4.getInt(StringDecoder.decode(""), 0));
            SensorsDataAPI.sharedInstance().track(StringDecoder.decode(""), props);

            // The log tag and message are still built, but never printed.
            StringDecoder.decode("");
            String message = StringDecoder.decode("")
                    + what + StringDecoder.decode("") + PreferenceStore4.getInt(StringDecoder.decode(""), 0);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public static void trackInterval(String what) {
        JSONObject props = new JSONObject();
        try {
            long interval = 0;
            if (lastEventTime > 0)
                interval = (System.currentTimeMillis() - lastEventTime) / 1000;
            lastEventTime = System.currentTimeMillis();
            props.put(StringDecoder.decode(""), what);
            props.put(StringDecoder.decode(""), interval);

            SensorsInitHelper.track3(StringDecoder.decode(""), props);
            // The log tag and message are still built, but never printed.
            StringDecoder.decode("");
            props.toString();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public static void trackIntervalFlagged(String what, boolean typeFlag) {
        JSONObject props = new JSONObject();
        try {
            long interval = 0;
            if (lastEventTime > 0)
                interval = (System.currentTimeMillis() - lastEventTime) / 1000;
            lastEventTime = System.currentTimeMillis();
            props.put(StringDecoder.decode(""), what);
            props.put(StringDecoder.decode(""), typeFlag);
            props.put(StringDecoder.decode(""), interval);

            SensorsInitHelper.track3(StringDecoder.decode(""), props);

            // The log tag and message are still built, but never printed.
            StringDecoder.decode("");
            props.toString();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public static void resetSessionStart() {
        sessionStartTime = System.currentTimeMillis();
    }

    public static void trackDetailed(String category, String action, String label) {
        // The log tag and message are still built, but never printed.
        StringDecoder.decode("");
        String message = category + StringDecoder.decode("")
                + action
                + StringDecoder.decode("")
                + label
                + StringDecoder.decode("")
                + (System.currentTimeMillis() - sessionStartTime)
                + StringDecoder.decode("");
        JSONObject props = new JSONObject();
        try {
            props.put(StringDecoder.decode(""), category);
            props.put(StringDecoder.decode(""), action);
            props.put(StringDecoder.decode(""), label);
            props.put(StringDecoder.decode(""),
                    System.currentTimeMillis() - sessionStartTime);
            SensorsInitHelper.track3(StringDecoder.decode(""), props);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

}
