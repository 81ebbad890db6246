package unnamed;

import java.util.HashSet;
import java.util.Set;

/**
 * Which ad position types and ad positions have been asked for since the app started (the config
 * request tells the server whether this is the first time).
 */
public final class PositionHelper {

    private static final Set<Integer> types = new HashSet<>();
    private static final Set<String> positions = new HashSet<>();

    private PositionHelper() {
    }

    /** True when the type was asked for before. */
    public static synchronized boolean isValidType(int type) {
        return types.contains(type);
    }

    public static synchronized void markType(int type) {
        types.add(type);
    }

    /** True when the position was asked for before. */
    public static synchronized boolean isValidPosition(String positionId) {
        return positions.contains(positionId);
    }

    public static synchronized void markPosition(String positionId) {
        positions.add(positionId);
    }
}
