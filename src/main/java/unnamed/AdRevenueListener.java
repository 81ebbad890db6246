package unnamed;

/**
 * Listener for {@link RevenueData}.
 */
public interface AdRevenueListener extends BaseListener<RevenueData> {}
