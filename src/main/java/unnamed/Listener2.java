package unnamed;

/** Hears the day's new ARPU value (as text) that AdRevenueTracker works out. */
public interface Listener2 {

    void decode(String value);
}
