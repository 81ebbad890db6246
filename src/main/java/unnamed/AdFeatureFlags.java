package unnamed;

/** Whether the mediation's debug output is on (the app-wide debug switch). */
public final class AdFeatureFlags {

    private AdFeatureFlags() {
    }

    public static boolean isEnabled() {
        return DebugConfig.isDebug();
    }
}
