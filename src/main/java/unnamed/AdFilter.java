package unnamed;

import com.cyridor.yun.major.adcore.ad.loader.AdLoader;

/**
 * The checks the mediation engine makes before it hands a loader out: a loader whose ad is used
 * up (shown, destroyed) or whose load failed is passed over.
 */
public final class AdFilter {

    private AdFilter() {
    }

    public static boolean isFiltered(AdLoader loader) {
        return loader == null || loader.isDiscarded() || loader.hasStatus(AdLoader.STATUS_FAILED);
    }

    /** The loader in use may be replaced whatever the price (it is filtered). */
    public static boolean isAllowed(AdLoader loader) {
        return isFiltered(loader);
    }

    /** The loader cannot be shown (used up or failed). */
    public static boolean isBlocked(AdLoader loader) {
        return isFiltered(loader);
    }
}
