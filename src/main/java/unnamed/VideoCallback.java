package unnamed;

/** What an in-house video view (MeteorVideoView) tells its page: an error, the progress, a stall. */
public interface VideoCallback {
    void onError(int code, String message);

    void onProgress(boolean playing, boolean buffering, long position, long duration);

    void onStall();
}
