package unnamed;

import android.util.Log;

/** The ad layer's debug log (the reflective ad-JSON finders write their steps here). */
public final class DebugLog {

    private DebugLog() {
    }

    public static void log(String msg) {
        Log.d("DebugLog", String.valueOf(msg));
    }
}
