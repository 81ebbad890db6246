package unnamed;

import android.util.Log;

/** LogUtil's default sink: the debug log, tagged with LogUtil's name. */
public final class DefaultLogSink implements LogSink {
    @Override
    public void d(Object msg) {
        Log.d(LogUtil.class.getSimpleName(), String.valueOf(msg));
    }
}
