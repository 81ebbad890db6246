package unnamed;

import java.math.BigDecimal;

/**
 * The bidding settings of the global ad config: the floor added to a competitor's price and the
 * margin over the second price. Until the global config (AdFeatureToggle's) has been loaded both
 * are zero.
 */
public final class AdConfigManager {

    private static final AdConfigManager instance = new AdConfigManager();

    private volatile BigDecimal bidFloorValue = BigDecimal.ZERO;
    private volatile BigDecimal bidPriceMargin = BigDecimal.ZERO;

    public static AdConfigManager getRefreshing() {
        return instance;
    }

    public static AdConfigManager refreshing() {
        return instance;
    }

    public BigDecimal getBidFloorValue() {
        return bidFloorValue;
    }

    public BigDecimal getBidPriceMargin() {
        return bidPriceMargin;
    }

    public void setBidding(BigDecimal floor, BigDecimal margin) {
        this.bidFloorValue = floor != null ? floor : BigDecimal.ZERO;
        this.bidPriceMargin = margin != null ? margin : BigDecimal.ZERO;
    }

    /** The device's IPv4 address, which a position config takes where the server gave none. */
    public String initStorage() {
        return com.blankj.utilcode.util.NetworkUtils.getIPAddress(true);
    }

    public boolean isDebug() {
        return DebugConfig.isDebug();
    }

    /** The instance under the name the ad-loader caches use. */
    public static AdConfigManager getInstance() {
        return instance;
    }

    /** True where the caches keep only loaders that have an ad (see AdFeatureToggle.isCheckEnabled). */
    public boolean getMainAd() {
        return AdFeatureToggle.getCurrent().isCheckEnabled();
    }
}
