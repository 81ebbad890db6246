package unnamed;

/**
 * What an in-house ad's caller hears from its loader (AdLoader3 passes each event of the ad on).
 * A caller overrides the events it wants; the loaders' listeners name some under other names:
 * the show is onAdOpen or onAdShow, a video error onError or onVideoError.
 */
public interface BaseLogChannel extends AdCloseListener {
    default void onAdLoaded() {
    }

    default void onAdOpen() {
        onAdShow();
    }

    default void onAdShow() {
    }

    default void onAdClicked() {
    }

    @Override
    default void onAdClosed() {
    }

    @Override
    default void onAdError(int errorCode, String errorMsg) {
    }

    default void onError(int errorCode, String errorMsg) {
        onVideoError(errorCode, errorMsg);
    }

    default void onVideoError(int errorCode, String errorMsg) {
    }

    default void onVideoStart() {
    }

    default void onVideoComplete() {
    }

    /** Another event of the ad (its page's own). */
    default void onExtraEvent() {
    }
}
