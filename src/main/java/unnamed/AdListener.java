package unnamed;

import android.os.Bundle;

/**
 * The bridge from an in-house ad's page or view back to its loader (AdLoader3 implements it for
 * each ad it shows). The pages call some of its events under other names: onAdShown is
 * onAdOpen, onEvent and sendEvent are onAdEvent, report is onAdError; a skip ends the ad without
 * its result (onResult(false)).
 */
public abstract class AdListener implements AdCloseListener, SkipHandler {

    public abstract void onAdLoaded();

    public abstract void onAdOpen();

    public abstract void onAdClicked();

    public abstract void onResult(boolean isReady, Bundle args);

    public abstract void onVideoStart();

    public abstract void onVideoComplete();

    public abstract void onError(int errorCode, String errorMsg);

    public abstract void onAdEvent(int event, Bundle args);

    public void onAdShown() {
        onAdOpen();
    }

    public void onEvent(int event, Bundle args) {
        onAdEvent(event, args);
    }

    public void sendEvent(int event, Bundle args) {
        onAdEvent(event, args);
    }

    /** The ad's picture is on screen (the name the native ad uses). */
    public void onAdShowed() {
        onAdOpen();
    }

    /** The ad could not be shown (its picture failed). */
    public void onAdShowFailed(int errorCode, String errorMsg) {
        onAdError(errorCode, errorMsg);
    }

    /** The ad's video is ready to play (its start follows as onVideoStart). */
    public void onVideoReady() {
    }

    /** The ad failed before its video started. */
    public void onAdFailed(int errorCode, String errorMsg) {
        onAdError(errorCode, errorMsg);
    }

    /** The ad's video failed. */
    public void onVideoError(int errorCode, String errorMsg) {
        onError(errorCode, errorMsg);
    }

    public void report(int errorCode, String errorMsg) {
        onAdError(errorCode, errorMsg);
    }

    @Override
    public void skip() {
        onResult(false, null);
    }

    /** The reward page's names: its video started showing. */
    public void start() {
        onAdOpen();
    }

    /** The reward page's reward (or not), with its details. */
    public void show(boolean rewarded, Bundle args) {
        onResult(rewarded, args);
    }

    /** The page failed before its video started. */
    public void notifyError(int errorCode, String errorMsg) {
        onError(errorCode, errorMsg);
    }

    /** The page closes on a failure. */
    public void notifyClose(int errorCode, String errorMsg) {
        onAdError(errorCode, errorMsg);
    }
}
