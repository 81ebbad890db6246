package unnamed;

/**
 * Listener for {@link RevenueData}.
 */
public interface AdRevenueListener extends AdData2, BaseListener<RevenueData> {
    /** The price it was shown at. */
    void reportRevenue(Object price, double cpm);

    /** The listener that hears the ad's events. */
    void setCallback(RewardVideoCallback callback);

    /** Opens the ad's page. */
    void show(android.app.Activity activity);
}
