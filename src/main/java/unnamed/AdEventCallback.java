package unnamed;

/**
 * An ad listener that also hears an ad's failures and rewards with their code (a Badge), for
 * the callers that want the code as well as the text.
 */
public interface AdEventCallback extends AdEventListener3 {

    /** The load failed with this code and text. */
    default void onLoadFailed(Badge badge) {
        onAdFailed(badge != null ? badge.getLabel() : null);
    }
}
