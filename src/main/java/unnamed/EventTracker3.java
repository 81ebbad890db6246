package unnamed;

import android.text.TextUtils;

import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class EventTracker3 {

    public static void trackKeyValue(String str, String str2) {
        JSONObject jSONObject = new JSONObject();
        try {
            jSONObject.put(StringDecoder.decode(""), str);
            jSONObject.put(StringDecoder.decode(""), str2);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        sendEvent(StringDecoder.decode(""), jSONObject);
    }

    public static void trackDeviceState(boolean z, boolean z2) {
        JSONObject jSONObject = new JSONObject();
        try {
            jSONObject.put(StringDecoder.decode(""), z);
            jSONObject.put(StringDecoder.decode(""), z2);
            jSONObject.put(StringDecoder.decode(""), DeviceInfo4.getDeviceId());
            jSONObject.put(StringDecoder.decode(""), SystemInfo.getVersion());
            jSONObject.put(StringDecoder.decode(""), SystemInfo.getOsVersion());
            String adCode = AdDisplayController2.getAdManager().getAdCode();
            if (adCode != null) {
                jSONObject.put(StringDecoder.decode(""), true);
                jSONObject.put(StringDecoder.decode(""), adCode);
            } else {
                jSONObject.put(StringDecoder.decode(""), false);
                jSONObject.put(StringDecoder.decode(""), "");
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        sendEvent(StringDecoder.decode(""), jSONObject);
    }

    public static void trackCodeEvent(String eventName, int code, boolean z) {
        JSONObject jSONObject = new JSONObject();
        try {
            jSONObject.put(StringDecoder.decode(""), SystemInfo.getVersion());
            jSONObject.put(StringDecoder.decode(""), SystemInfo.getOsVersion());
            jSONObject.put(StringDecoder.decode(""), code);
            jSONObject.put(StringDecoder.decode(""), z);
            String adCode = AdDisplayController2.getAdManager().getAdCode();
            if (adCode != null) {
                jSONObject.put(StringDecoder.decode(""), true);
                jSONObject.put(StringDecoder.decode(""), adCode);
            } else {
                jSONObject.put(StringDecoder.decode(""), false);
                jSONObject.put(StringDecoder.decode(""), "");
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        sendEvent(eventName, jSONObject);
    }

    public static void trackCode(int i, boolean z) {
        int mapCode = mapCode(i);
        if (mapCode != 0)
            trackCodeEvent(StringDecoder.decode(""), mapCode, z);
    }

    public static void trackTriple(String str, String str2, String str3) {
        JSONObject jSONObject = new JSONObject();
        try {
            jSONObject.put(StringDecoder.decode(""), str);
            jSONObject.put(StringDecoder.decode(""), str2);
            jSONObject.put(StringDecoder.decode(""), str3);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        sendEvent(StringDecoder.decode(""), jSONObject);
    }

    public static void sendEvent(String eventName, JSONObject properties) {
        if (TextUtils.isEmpty(eventName)) {
            return;
        }
        if (properties == null) {
            SensorsDataAPI.sharedInstance().track(eventName);
        } else {
            SensorsDataAPI.sharedInstance().track(eventName, properties);
        }
    }

    public static void trackCodeResult(int i, boolean z) {
        int mapCode = mapCode(i);
        if (mapCode != 0)
            trackCodeEvent(StringDecoder.decode(""), mapCode, z);
    }

    public static void trackMapEvent(String str, int i, String str2) {
        HashMap hashMap = new HashMap();
        hashMap.put(StringDecoder.decode(""), str);
        hashMap.put(StringDecoder.decode(""), i);
        hashMap.put(StringDecoder.decode(""), str2);
        sendEvent(StringDecoder.decode(""), new JSONObject(hashMap));
    }

    // Maps a raw code to the reported value; 0 means the code is not reported.
    public static int mapCode(int code) {
        int i2 = 3;
        if (code != 1) {
            if (code != 2) {
                if (code != 3) {
                    if (code != 31) {
                        i2 = code != 32 ? code != 100 ? 0 : 6 : 4;
                    }
                } else {
                    i2 = 2;
                }
            } else {
                i2 = 5;
            }
        } else {
            i2 = 1;
        }
        return i2;
    }

}
