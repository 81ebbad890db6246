package unnamed;

/** The app's bidding rule, as the SDK parameters carry it. */
public class AdBidRule {
}
