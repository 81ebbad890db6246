package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** The name NewUserInsertAd asks AdInitializer under: is the ad mediation up. */
public final class AdConfigFetcher {

    private AdConfigFetcher() {
    }

    public static void fetch(Function1<Boolean, Unit> callback) {
        AdInitializer.initialize(callback);
    }
}
