package unnamed;

/** The mediation's debug switch (the app-wide one that AppInitializer2 keeps). */
public final class DebugConfig {

    private DebugConfig() {
    }

    public static boolean isDebug() {
        return AppInitializer2.isSessionValid();
    }

    public static boolean isEnabled() {
        return isDebug();
    }

    /** Logs a message under the tag while the debug switch is on. */
    public static void log(String tag, String message) {
        if (isDebug()) {
            android.util.Log.d(tag, message);
        }
    }

    /** Logs the global ad config that was applied, while the debug switch is on. */
    public static void ignored(AdConfig3 config) {
        if (isDebug()) {
            log(StringDecoder.decode(""), com.alibaba.fastjson.JSON.toJSONString(config));
        }
    }
}
