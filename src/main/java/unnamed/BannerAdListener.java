package unnamed;

/** The result of an in-house reward video request: the ad arrived (onAdReceived), its video is cached (onAdLoaded), or it failed. */
public interface BannerAdListener {
    void onFail(int code, String msg);

    default void onAdReceived(AdData2 ad) {
    }

    default void onAdLoaded(AdData2 ad) {
    }
}
