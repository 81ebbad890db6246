package unnamed;

/**
 * What the caller of an in-house feed video ad (AdCallback3) hears of it: besides the common
 * events, that it could not be shown (onRenderFail, which an ad error is) and that its video was
 * skipped.
 */
public interface AdViewHolder extends BaseLogChannel {
    @Override
    default void onAdError(int errorCode, String errorMsg) {
        onRenderFail(errorCode, errorMsg);
    }

    default void onRenderFail(int errorCode, String errorMsg) {
    }

    default void onSkippedVideo() {
    }
}
