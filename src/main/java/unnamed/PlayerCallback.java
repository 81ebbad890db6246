package unnamed;

/**
 * What the in-house video player (VideoPlayerView) tells its view: playback started (onStarted,
 * which the view takes as onPrepared), a tap on the video (onTouchUp; the view's onStart), the end
 * (onCompleted; onComplete), an error and the progress.
 */
public interface PlayerCallback {
    default void onStarted() {
        onPrepared();
    }

    default void onTouchUp() {
        onStart();
    }

    default void onCompleted() {
        onComplete();
    }

    void onPrepared();

    void onStart();

    void onComplete();

    void onError(int code, String message);

    void onProgress(boolean playing, boolean buffering, long position, long duration);
}
