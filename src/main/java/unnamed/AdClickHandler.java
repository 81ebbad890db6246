package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

/**
 * A click on an in-house ad: the loader hears the click and its click event (1030) with what the
 * page tells about it (ClickExtras), then the ad's target opens in the browser.
 */
public final class AdClickHandler {

    /** The click event that the loader tracks (AdLoader3's onAdEvent). */
    public static final int EVENT_CLICK = 1030;

    private AdClickHandler() {
    }

    /** What the page tells about the click when it happens. */
    public interface ExtraInfoProvider {
        Bundle getExtraInfo();
    }

    public static ClickExtras builder() {
        return new ClickExtras();
    }

    public static ClickExtras getBuilder() {
        return builder();
    }

    public static void handleClick(AdListener listener, AdConfig5 ad, String adId, ExtraInfoProvider provider) {
        if (listener != null) {
            listener.onAdClicked();
            listener.onAdEvent(EVENT_CLICK, provider != null ? provider.getExtraInfo() : new Bundle());
        }
        String target = ad != null ? ad.getTargetUrl() : null;
        if (!TextUtils.isEmpty(target)) {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(target)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            AppToolkit.getApp().startActivity(intent);
        }
    }

    /** The ad is on screen: the loader hears the show event (1000) with what the page tells about it. */
    public static void handleShow(int event, AdListener listener, ExtraInfoProvider provider) {
        if (listener != null) {
            listener.onAdEvent(event, provider != null ? provider.getExtraInfo() : new Bundle());
        }
    }

    /** A click (the reward page's name). */
    public static void open(AdListener listener, AdConfig5 ad, String adId, ExtraInfoProvider provider) {
        handleClick(listener, ad, adId, provider);
    }

    /** The ad or its end card is on screen (the reward page's name). */
    public static void report(int event, AdListener listener, ExtraInfoProvider provider) {
        handleShow(event, listener, provider);
    }

    /** The ad is on screen (the name the feed video view uses). */
    public static void startTimer(int event, AdListener listener, ExtraInfoProvider provider) {
        handleShow(event, listener, provider);
    }

    /**
     * The click's details: how long the ad shows, how much of it had passed, why its landing card
     * shows (its land style or close reason) and the clicked view. The pages name the same four
     * under two sets of names.
     */
    public static final class ClickExtras {
        private final Bundle bundle = new Bundle();

        public ClickExtras setDuration(long millis) {
            bundle.putLong("duration", millis);
            return this;
        }

        public ClickExtras setTimeout(long millis) {
            return setDuration(millis);
        }

        public ClickExtras setRemaining(long millis) {
            bundle.putLong("played", millis);
            return this;
        }

        public ClickExtras setCountdown(long millis) {
            return setRemaining(millis);
        }

        public ClickExtras setLandStyle(int style) {
            bundle.putInt("land_style", style);
            return this;
        }

        public ClickExtras setCloseReason(int reason) {
            return setLandStyle(reason);
        }

        public ClickExtras setAdData(int viewId) {
            bundle.putInt("view_id", viewId);
            return this;
        }

        public ClickExtras setViewId(int viewId) {
            return setAdData(viewId);
        }

        /** The video's length (the video view's name). */
        public ClickExtras duration(long millis) {
            return setDuration(millis);
        }

        /** How much of the video had played. */
        public ClickExtras played(long millis) {
            return setRemaining(millis);
        }

        /** How long the video stalled, and how often. */
        public ClickExtras stall(long millis) {
            bundle.putLong("stall", millis);
            return this;
        }

        public ClickExtras stallCount(int count) {
            bundle.putInt("stall_count", count);
            return this;
        }

        /** The video view's play mode. */
        public ClickExtras mode(int mode) {
            bundle.putInt("mode", mode);
            return this;
        }

        /** The reward page's scene the details come from. */
        public ClickExtras scene(int scene) {
            bundle.putInt("scene", scene);
            return this;
        }

        /** The clicked view (the video view's name). */
        public ClickExtras source(int viewId) {
            return setAdData(viewId);
        }

        public Bundle build() {
            return bundle;
        }
    }
}
