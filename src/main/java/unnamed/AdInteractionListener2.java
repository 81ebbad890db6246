package unnamed;

/**
 * What the caller of an in-house interstitial ad (InteractionAd) hears of it: besides the common
 * events, that it could not be shown (onShowFail, which an ad error is) and that it was skipped.
 */
public interface AdInteractionListener2 extends BaseLogChannel {
    @Override
    default void onAdError(int errorCode, String errorMsg) {
        onShowFail(errorCode, errorMsg);
    }

    default void onShowFail(int errorCode, String errorMsg) {
    }

    default void onSkip() {
    }
}
