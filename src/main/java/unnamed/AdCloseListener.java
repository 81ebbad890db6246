package unnamed;

/** What an in-house ad page tells its loader when the ad ends: closed, or failed with a code. */
public interface AdCloseListener {
    void onAdClosed();

    void onAdError(int errorCode, String errorMsg);
}
