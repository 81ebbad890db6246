package unnamed;

/** The mediation's global mode as the show controller logs it: whether the global ad config is applied. */
public final class AdConfig7 {

    private AdConfig7() {
    }

    public static boolean isEnabled() {
        return AdFeatureToggle.getCurrent().isEnabled();
    }

    /**
     * The cached show queue's mode (AdDisplayController): initial, filled (a cached ad is kept only
     * at or under the best price), load now, or scheduled (kept only under the minimum price). No
     * first-commit file sets it; it is the state the global config would set.
     */
    public static final int MODE_INITIAL = 0;
    public static final int MODE_FILLED = 1;
    public static final int MODE_LOAD_NOW = 2;
    public static final int MODE_SCHEDULED = 3;

    private static volatile int mode = MODE_INITIAL;
    private static volatile Double bestPrice;
    private static volatile Double minPrice;

    public static void setMode(int newMode) {
        mode = newMode;
    }

    public static boolean isInitial() {
        return mode == MODE_INITIAL;
    }

    public static boolean isFilled() {
        return mode == MODE_FILLED;
    }

    public static boolean isLoadNow() {
        return mode == MODE_LOAD_NOW;
    }

    public static boolean isScheduled() {
        return mode == MODE_SCHEDULED;
    }

    public static void setBestPrice(Double price) {
        bestPrice = price;
    }

    public static Double getBestPrice() {
        return bestPrice;
    }

    public static void setMinPrice(Double price) {
        minPrice = price;
    }

    public static Double getMinPrice() {
        return minPrice;
    }
}
