package unnamed;

import android.os.Bundle;

/**
 * The reward video page's names for the details it tells its loader with a show or a click
 * (AdClickHandler.ClickExtras): the video's length and position, how long and how often it stalled,
 * why its end card shows, the clicked view, and the scene on screen.
 */
public final class UserPrefs {
    private final AdClickHandler.ClickExtras extras = AdClickHandler.builder();

    /** How long the video stalled. */
    public UserPrefs setDuration(long stallMillis) {
        extras.stall(stallMillis);
        return this;
    }

    /** How often the video stalled. */
    public UserPrefs setRetryCount(int stalls) {
        extras.stallCount(stalls);
        return this;
    }

    /** Why the end card shows. */
    public UserPrefs setLevel(int reason) {
        extras.setLandStyle(reason);
        return this;
    }

    /** The clicked view. */
    public UserPrefs setQuality(int viewId) {
        extras.setAdData(viewId);
        return this;
    }

    /** The video's length. */
    public UserPrefs setStartTime(long millis) {
        extras.duration(millis);
        return this;
    }

    /** How much of the video had played. */
    public UserPrefs setEndTime(long millis) {
        extras.played(millis);
        return this;
    }

    /** The kind of the scene on screen. */
    public UserPrefs setMode(int kind) {
        extras.mode(kind);
        return this;
    }

    /** The scene the details come from. */
    public UserPrefs setVolume(int scene) {
        extras.scene(scene);
        return this;
    }

    public Bundle toBundle() {
        return extras.build();
    }
}
