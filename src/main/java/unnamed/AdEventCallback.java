package unnamed;

/**
 * An ad listener that also hears an ad's failures and rewards with their code (a Badge), for
 * the callers that want the code as well as the text.
 */
public interface AdEventCallback extends AdEventListener3 {

    /** The show failed with this code and text. */
    default void onAdShowError(Badge badge) {
        onAdShowFailed();
    }

    /** The show failed with this code and text (the names the in-house loaders use). */
    default void onError(Badge badge) {
        onAdShowError(badge);
    }

    default void onFail(Badge badge) {
        onAdShowError(badge);
    }

    default void setBadge(Badge badge) {
        onAdShowError(badge);
    }

    /** The load failed with this code and text. */
    default void onLoadFailed(Badge badge) {
        onAdFailed(badge != null ? badge.getLabel() : null);
    }
}
