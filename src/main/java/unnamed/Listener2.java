package unnamed;

/**
 * Hears the day's new ARPU value (as text) that AdRevenueTracker works out; AdPositionManager's
 * listeners hear its pool events (onEvent) through the same type.
 */
public interface Listener2<T> {

    void decode(String value);

    /** An event of the high-eCPM pools (AdPositionManager.dispatchEvent). */
    default void onEvent(T event) {
    }
}
