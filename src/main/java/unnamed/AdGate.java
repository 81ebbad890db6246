package unnamed;

/**
 * The gate in front of the hot-start splash request: closed (isEnabled) while the app's ad
 * condition ({@link ConditionUtils#isAdEnabled()}) is off.
 */
public final class AdGate {

    private AdGate() {
    }

    public static boolean isEnabled() {
        return !ConditionUtils.isAdEnabled();
    }
}
