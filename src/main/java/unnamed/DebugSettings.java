package unnamed;

/**
 * Whether the app runs as a debug build (the analytics debug server, the channel from system
 * properties, SDK logs). Off unless a caller turns it on.
 */
public class DebugSettings {

    public static boolean debug;

    public static boolean isDebug() {
        return debug;
    }

    public static boolean isDebugMode() {
        return debug;
    }

    public static void setDebug(boolean on) {
        debug = on;
    }
}
