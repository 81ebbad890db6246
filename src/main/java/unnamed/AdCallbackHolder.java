package unnamed;

public interface AdCallbackHolder extends AdEventCallback {
    void onTrackAdded(Badge tag);

    void onPlaybackError(AdInfo iInfo);

    void onTrackRemoved(Badge tag);
}
