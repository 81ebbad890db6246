package unnamed;

/**
 * What an ad tells the one who asked for it: loaded, failed, shown, clicked, closed, and the
 * video and reward moments. Loaders call it under several names; the other names hand on to the
 * one that an implementer overrides.
 */
public interface AdEventListener3 {

    void onAdLoaded();

    void onAdFailed(String msg);

    void onAdExposed();

    void onAdClicked();

    void onAdClosed();

    void onVideoStart();

    void onSkippedVideo();

    default void onAdVideoEnd() {
    }

    default void onAdRewarded() {
    }

    default void onAdDestroyed() {
    }

    /** The ad was shown (the name some loaders use). */
    default void notifyShow() {
        onAdExposed();
    }

    /** The ad was shown (the name other loaders use). */
    default void onAdShowed() {
        onAdExposed();
    }

    /** The video started (the name some loaders use). */
    default void onVideoPlayStart() {
        onVideoStart();
    }

    /** The video played to its end (the name some loaders use). */
    default void onVideoPlayEnd() {
        onAdVideoEnd();
    }

    /** The ad's page went away (a close follows). */
    default void onPageDismiss() {
    }

    /** The ad was shown (the name the Baidu loaders use). */
    default void reportShow() {
        onAdExposed();
    }

    /** The load failed, no reason given. */
    default void onAdFailed() {
        onAdFailed(null);
    }

    /** The video played to its end (the name the Baidu loaders use). */
    default void onPlayComplete() {
        onAdVideoEnd();
    }

    // ---------------------------------------------------------------- the names the in-house loaders use

    /** There was no ad to show. */
    default void onNoAd() {
        onAdFailed();
    }

    /** The ad could not be shown (no reason given). */
    default void onAdShowFailed() {
        onAdFailed();
    }

    /** The ad could not be shown (the name InteractionAdWrapper uses). */
    default void isExpanded() {
        onAdShowFailed();
    }

    /** The ad's page went away (the names the in-house loaders use; a close follows). */
    default void onClose() {
        onPageDismiss();
    }

    default void reportClose() {
        onPageDismiss();
    }

    /** The ad's page is about to close (a close follows). */
    default void beforeAdClosed() {
        onPageDismiss();
    }

    /** The reward page went away (the name RewardVideoBidding uses; a close follows). */
    default void onRewardVerify() {
        onPageDismiss();
    }

    /** The reward was earned (the name RewardVideoBidding uses). */
    default void onRewardFinish() {
        onAdRewarded();
    }

    /** The ad was shown. */
    default void onAdShown() {
        onAdExposed();
    }

    /** The video played to its end. */
    default void onVideoComplete() {
        onAdVideoEnd();
    }

    default void onVideoFinish() {
        onAdVideoEnd();
    }

    /** The ad failed (no reason given). */
    default void onFailed() {
        onAdFailed();
    }

    /** The video was skipped. */
    default void onSkip() {
        onSkippedVideo();
    }

    /** The ad was shown (the name the Baidu full-screen loader uses). */
    default void onAdShow() {
        onAdExposed();
    }

    /** The video played to its end (the name the Baidu full-screen loader uses). */
    default void onPlayCompletion() {
        onAdVideoEnd();
    }

    /** The ad was closed (the name NativeAdWrapper uses). */
    default void close() {
        onAdClosed();
    }

    /** The ad's video ended, so the ad closes (the name NativeAdWrapper uses). */
    default void notifyClose() {
        onAdClosed();
    }
}
