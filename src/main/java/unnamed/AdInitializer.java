package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Tells an ad moment whether the ad mediation is up (the session that Bootstrap set from the
 * Application), so that it may ask for its ad.
 */
public final class AdInitializer {

    private AdInitializer() {
    }

    public static void initialize(Function1<Boolean, Unit> callback) {
        callback.invoke(AppInitializer2.getCurrentSession() != null);
    }
}
