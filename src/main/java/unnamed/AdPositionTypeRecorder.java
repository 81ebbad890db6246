package unnamed;

import java.util.LinkedHashSet;
import java.util.Set;

/** The ad position types that configs from the server named. */
public final class AdPositionTypeRecorder {

    private static final Set<Integer> types = new LinkedHashSet<>();

    private AdPositionTypeRecorder() {
    }

    public static synchronized void recordType(int type) {
        types.add(type);
    }

    public static synchronized boolean isRecorded(int type) {
        return types.contains(type);
    }
}
