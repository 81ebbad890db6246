package unnamed;

/**
 * Enhanced logger
 */
public final class AgentLogger {

    /**
     * LogSink
     */
    public static LogSink sink;


    public static void debug(String msg) {
        StringBuilder builder = new StringBuilder();
        appendCaller(builder);
        builder.append(msg);
        if (sink != null) {
            sink.debug("HMSAgent", builder.toString());
        } else {
            builder.toString();
        }
    }

    public static void appendCaller(StringBuilder builder) {
        StackTraceElement[] stackTraces = Thread.currentThread().getStackTrace();
        if (stackTraces != null && stackTraces.length > 4) {
            // Walk the caller frames
            for (int i = Math.min(stackTraces.length - 1, 6); i >= 4; i--) {
                if (stackTraces[i] == null) {
                    continue;
                }
                String fileName = stackTraces[i].getFileName();
                int index = fileName != null ? fileName.indexOf('.') : -1;
                if (index > 0) {
                    /* Strip the file extension */
                    fileName = fileName.substring(0, index);
                }
                builder.append(fileName).append('(').append(stackTraces[i].getLineNumber()).append(")")
                        .append("->");
            }
            builder.append(stackTraces[4].getMethodName());
        }
        builder.append('\n');
    }


    public static void info(String msg) {
        StringBuilder builder = new StringBuilder();
        appendCaller(builder);
        builder.append(msg);
        if (sink != null) {
            sink.info("HMSAgent", builder.toString());
        } else {
            builder.toString();
        }
    }

    /**
     * Receives the formatted log output
     */
    public interface LogSink {

        void debug(String tag, String msg);

        void info(String tag, String msg);
    }
}
