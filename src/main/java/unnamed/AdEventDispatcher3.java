package unnamed;

/**
 * The in-house splash listener's own handling of its video events (SplashAdWrapper hands them
 * here): a splash has no video, so nothing.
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
}
