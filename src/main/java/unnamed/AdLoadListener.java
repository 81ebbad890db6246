package unnamed;

/**
 * The listener that screens give an ad request, with an empty body for every event so that a
 * screen overrides only what it needs. An event that callers know under several names goes from
 * the first name down the chain of the others until one is overridden: shown is onAdExposed,
 * onAdShowed, onAdShown, onAdShow; clicked is onAdClicked, onAdClick; closed is onAdClosed,
 * onAdDismissed, onAdDismiss; the video's end is onAdVideoEnd, onVideoFinished.
 */
public abstract class AdLoadListener implements AdEventListener3 {

    @Override
    public void onAdLoaded() {
    }

    @Override
    public void onAdFailed(String msg) {
    }

    @Override
    public void onAdExposed() {
        onAdShowed();
    }

    @Override
    public void onAdShowed() {
        onAdShown();
    }

    public void onAdShown() {
        onAdShow();
    }

    public void onAdShow() {
    }

    @Override
    public void onAdClicked() {
        onAdClick();
    }

    public void onAdClick() {
    }

    @Override
    public void onAdClosed() {
        onAdDismissed();
    }

    public void onAdDismissed() {
        onAdDismiss();
    }

    public void onAdDismiss() {
    }

    @Override
    public void onVideoStart() {
    }

    @Override
    public void onSkippedVideo() {
    }

    @Override
    public void onAdVideoEnd() {
        onVideoFinished();
    }

    public void onVideoFinished() {
    }

    /** The load took longer than the position allows. */
    public void onAdTimeout() {
    }

    /** The ad could not be shown; the badge holds the code and message. */
    public void onAdError(Badge badge) {
    }

    /** What the network told about the ad (code and label). */
    public void onAdInfo(Badge badge) {
    }

    /** The ad that was put away came back to the screen. */
    public void onAdRestored() {
    }
}
