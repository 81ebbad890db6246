package unnamed;

/** What the caller of an in-house feed video ad (AdCallback3) hears of it. */
public interface AdViewHolder extends BaseLogChannel {
}
