package unnamed;

import android.annotation.TargetApi;
import android.os.Build;
import android.os.SystemClock;

public final class TimeUtils3 {
    public static final double TIME_SCALE;

    public static double elapsedSince(long start) {
        long elapsed = elapsedRealtime() - start;
        return elapsed * TIME_SCALE;
    }

    @TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR1)
    public static long elapsedRealtime() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            return SystemClock.elapsedRealtimeNanos();
        } else {
            return SystemClock.uptimeMillis();
        }
    }

    static {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            TIME_SCALE = 1.0 / Math.pow(10, 6);
        } else {
            TIME_SCALE = 1;
        }
    }
}
