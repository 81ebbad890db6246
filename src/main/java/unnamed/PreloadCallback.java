package unnamed;

/** The end of a video preload (VideoCache.preload): whether it was cached, its progress (100 or 0), a message and the URL. */
public interface PreloadCallback {
    void onResult(boolean isSuccess, int code, String message, String url);
}
