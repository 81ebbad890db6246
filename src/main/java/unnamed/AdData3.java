package unnamed;

/**
 * A loaded in-house ad as its view sees it: the ad's data, the request it came from, the loader's
 * listener, and the start of its showing (startRequest, false when it may not show). An ad is
 * expired once the data's cache time (seconds after it loaded) has passed.
 */
public interface AdData3 {
    AdConfig5 getAdConfig();

    boolean startRequest();

    AdContainer2 getContainer();

    AdListener getListener();

    default boolean isExpired() {
        AdConfig5 config = getAdConfig();
        return config == null || config.isExpired();
    }
}
