package unnamed;

/** Whether the app is a debug build (the request layer then honours debug server overrides). */
public final class AppConfig {

    private AppConfig() {
    }

    public static boolean isDebugMode() {
        return DebugSettings.isDebugMode();
    }
}
