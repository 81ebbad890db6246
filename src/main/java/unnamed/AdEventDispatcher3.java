package unnamed;

/**
 * The in-house listeners' own handling of their video events (SplashAdWrapper and NativeAdWrapper
 * hand them here): nothing beyond what the listener itself does.
 */
public final class AdEventDispatcher3 {
    private AdEventDispatcher3() {
    }

    public static void dispatchVideoStart(BaseLogChannel listener) {
    }

    public static void dispatchVideoComplete(BaseLogChannel listener) {
    }

    public static void dispatchVideoError(BaseLogChannel listener, int code, String message) {
    }

    public static void dispatchExtraEvent(BaseLogChannel listener) {
    }

    public static void dispatchSkip(BaseLogChannel listener) {
    }
}
