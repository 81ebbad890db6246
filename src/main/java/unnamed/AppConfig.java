package unnamed;

/** Whether the app is a debug build (the request layer then honours debug server overrides). */
public final class AppConfig {

    private static final AppConfig INSTANCE = new AppConfig();

    private AppConfig() {
    }

    /** The app's config, as the ad core's config carries it (its app id and key). */
    public static AppConfig getInstance() {
        return INSTANCE;
    }

    public static boolean isDebugMode() {
        return DebugSettings.isDebugMode();
    }
}
