package unnamed;

/**
 * What an ad network's source is started with: the SDK parameters (AdConfig) or the details of
 * one network slot: its container (app) id, whether its views show, its level, whether it bids,
 * its name and whether it goes first.
 */
public interface AdResultSource {

    default String getContainerId() {
        return null;
    }

    default boolean getVisible() {
        return true;
    }

    default int getLevel() {
        return 0;
    }

    default boolean isBidding() {
        return false;
    }

    default String getSourceName() {
        return null;
    }

    default boolean isHighPriority() {
        return false;
    }
}
