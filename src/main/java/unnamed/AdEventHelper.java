package unnamed;

import com.cyridor.yun.major.adcore.ad.loader.AdLoader;

/** Reports of the mediation engine about loaders it drops or swaps. */
public final class AdEventHelper {

    private AdEventHelper() {
    }

    /** A loaded ad was dropped from a cache; best is the cache's best ad then (or null). */
    public static void reportLoaderEvent(AdLoader dropped, AdLoader best) {
        EventReporter.report(StringDecoder.decode(""), dropped.getDescription()
                + StringDecoder.decode("") + (best != null ? best.getDescription() : null));
    }

    /** A waterfall shows another loader than the one it had (extra: the one it passed over, or null). */
    public static void switchLoader(AdLoader shown, AdLoader replaced, AdLoader extra) {
        EventReporter.report(StringDecoder.decode(""), shown.getDescription()
                + StringDecoder.decode("") + replaced.getDescription()
                + StringDecoder.decode("") + (extra != null ? extra.getDescription() : null));
    }
}
