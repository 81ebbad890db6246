package unnamed;

/** What an in-house ad's caller hears from its loader (AdLoader3 passes each event of the ad on). */
public interface BaseLogChannel extends AdCloseListener {
    void onAdLoaded();

    void onAdOpen();

    void onAdClicked();

    void onAdClosed();

    void onAdError(int errorCode, String errorMsg);

    void onError(int errorCode, String errorMsg);

    void onVideoStart();

    void onVideoComplete();
}
