package unnamed;

/**
 * Process-wide feature flags: whether the app is in the foreground (set by
 * {@link LifecycleDispatcher} as its first activity starts and its last one stops), and the
 * build switch for new-user ads.
 */
public class FeatureFlags {

    /** Build switch: the new-user ad placement is part of this build. */
    public static final boolean ENABLE_NEW_USER = true;

    private static volatile boolean enabled;

    public static void setEnabled(boolean value) {
        enabled = value;
    }

    public static boolean isEnabled() {
        return enabled;
    }

    public static boolean isDisabled() {
        return !enabled;
    }
}
