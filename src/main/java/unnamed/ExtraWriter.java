package unnamed;

import android.os.Build;
import android.view.Surface;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Iterator;

/** What EventTracker4 writes into an event: other properties merged in, the device and its screen size. */
public final class ExtraWriter {

    private ExtraWriter() {
    }

    /** Copies every property of source into target (a source key replaces the target's). */
    public static void mergeJson(JSONObject source, JSONObject target) {
        try {
            mergeInto(source, target);
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
    }

    /** Copies every property of source (if any) into target. */
    public static void mergeInto(JSONObject source, JSONObject target) throws JSONException {
        if (source == null) {
            return;
        }
        Iterator<String> keys = source.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            target.put(key, source.get(key));
        }
    }

    /** The device maker. */
    public static String getDeviceLabel() {
        return Build.MANUFACTURER == null ? "" : Build.MANUFACTURER.trim();
    }

    /** The screen's width in its natural orientation. */
    public static int formatScreen(int rotation, int width, int height) {
        return isTurned(rotation) ? height : width;
    }

    /** The screen's height in its natural orientation. */
    public static int formatDisplay(int rotation, int width, int height) {
        return isTurned(rotation) ? width : height;
    }

    private static boolean isTurned(int rotation) {
        return rotation == Surface.ROTATION_90 || rotation == Surface.ROTATION_270;
    }
}
