/*
 * Sends log messages to a static, replaceable sink that starts as DefaultLogSink.
 */
package unnamed;

public final class LogUtil {

    public static LogSink sink = new DefaultLogSink();

    public static void log(Object msg) {
        sink.d(msg);
    }

}
