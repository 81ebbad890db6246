package unnamed;

public interface AdCallbackHolder extends AdEventCallback {
    void onTrackAdded(Badge tag);

    void onPlaybackError(AdInfo iInfo);

    void onTrackRemoved(Badge tag);

    /** The ad could not be shown (or loaded): code and text. */
    default void onError(Badge error) {
        onLoadFailed(error);
    }
}
