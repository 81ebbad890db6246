package unnamed;

/** What the caller of an in-house reward video ad (AdRevenueListener) hears of it. */
public interface RevenueData extends BaseLogChannel {
}
