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

    /** Whether this is a debug build (its debug-only overrides apply then). */
    public static boolean isDebugMode() {
        return DeviceInfo3.isDebugBuild();
    }

    public static void setDebug(boolean on) {
        debug = on;
    }
}
