package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ProcessUtils;
import com.calvevan.major.base.utils.CommonApp;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The app-wide facade (also called AppInitializer): the Application, the debug switch
 * (isSessionValid), the process and top activity, the push ids, and a one-pair event.
 */
public class AppInitializer2 {

    private static volatile boolean debug;
    private static final PushIds pushIds = new PushIds();

    public static Application getApplicationSafe() {
        return CommonApp.getInstance();
    }

    public static Context getContext() {
        return CommonApp.getInstance().getAppContext();
    }

    public static boolean isSessionValid() {
        return debug;
    }

    public static void setDebugMode(boolean debugMode) {
        debug = debugMode;
    }

    public static boolean isMainProcess(Context context) {
        return context.getPackageName().equals(ProcessUtils.getCurrentProcessName());
    }

    public static Activity getCurrentActivity() {
        return ActivityUtils.getTopActivity();
    }

    public static void setPushToken(String token) {
        pushIds.token = token;
    }

    public static PushIds getPushManagerHolder() {
        return pushIds;
    }

    public static void trackPair(String event, String value) {
        try {
            JSONObject properties = new JSONObject();
            properties.put(StringDecoder.decode(""), value);
            SensorsDataAPI.sharedInstance().track(event, properties);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /** The device's push token, and its OAID (empty where no OAID provider answers). */
    public static class PushIds {
        String token = "";
        String oaid = "";

        public String getConfig() {
            return token;
        }

        public String getOaid() {
            return oaid;
        }
    }
}
