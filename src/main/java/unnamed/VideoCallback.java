package unnamed;

/**
 * What an in-house video view (MeteorVideoView) tells its owner: an error, the progress (which
 * the feed video view takes as onTimingUpdate) and a stall (its onShow: the view then shows its
 * landing card); the owner's other events (click, close, impression) have no caller in the view.
 */
public interface VideoCallback {
    void onError(int code, String message);

    default void onProgress(boolean playing, boolean buffering, long position, long duration) {
        onTimingUpdate(playing, buffering, position, duration);
    }

    default void onStall() {
        onShow();
    }

    default void onTimingUpdate(boolean playing, boolean buffering, long position, long duration) {
    }

    default void onShow() {
    }

    default void onClick() {
    }

    default void onClose() {
    }

    default void onImpression() {
    }
}
