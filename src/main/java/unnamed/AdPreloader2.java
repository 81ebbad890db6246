package unnamed;

import java.util.HashSet;
import java.util.Set;

/**
 * The slots for which a network's SDK holds a preloaded ad: a waterfall shows such an ad as it
 * is (AdWaterfall.tryShowLoader). lastSlotId is the slot a debug session forces.
 */
public final class AdPreloader2 {

    public static String lastSlotId;

    private static final Set<String> preloaded = new HashSet<>();

    private AdPreloader2() {
    }

    /** An SDK has preloaded the ad of codeId for the slot. */
    public static synchronized void markPreloaded(String codeId, String slotId) {
        preloaded.add(codeId + "|" + slotId);
    }

    public static synchronized boolean isAllowed(String codeId, String slotId) {
        return preloaded.contains(codeId + "|" + slotId);
    }

    /** An SDK holds a preloaded ad of the network under this key (first rank: priority 0). */
    public static synchronized boolean hasCachedAd(String sourceType, String key, boolean firstRank) {
        return preloaded.contains(sourceType + "|" + key);
    }
}
