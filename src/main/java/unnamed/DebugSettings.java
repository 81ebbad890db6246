package unnamed;

/** Whether the app runs as a debug build (its debug-only overrides apply then). */
public final class DebugSettings {

    private DebugSettings() {
    }

    public static boolean isDebugMode() {
        return DeviceInfo3.isDebugBuild();
    }
}
