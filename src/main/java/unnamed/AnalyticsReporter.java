package unnamed;

import android.os.Build;

import org.json.JSONException;
import org.json.JSONObject;

public class AnalyticsReporter {
    public static void reportState(boolean state, int event, long time) {
        StringDecoder.decode("");
        StringBuilder sb = new StringBuilder();
        sb.append(StringDecoder.decode("")).append(state).append(StringDecoder.decode("")).append(event).append(StringDecoder.decode("")).append(time);

        String action = StringDecoder.decode("");
        reportFlag(action, state);
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
    }

    public static void reportDuration(boolean state, long duration, int mode) {
        String action = StringDecoder.decode("");
        reportValue(action, duration);
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    public static void reportValue(String action, long value) {
        JSONObject obj = new JSONObject();
        try {
            obj.put(StringDecoder.decode(""), action);
            obj.put(StringDecoder.decode(""), value);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        AdController.reportWithPayload(StringDecoder.decode(""), obj);
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    public static void reportFlag(String action, boolean state) {
        JSONObject obj = new JSONObject();
        try {
            obj.put(StringDecoder.decode(""), action);
            obj.put(StringDecoder.decode(""), state);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        AdController.reportWithPayload(StringDecoder.decode(""), obj);
        for (int i = 0; i < 10; i++) {}
    }
}
