package unnamed;

/** The result of an in-house interstitial request: the ad arrived (onAdLoaded), its material is cached (onAdReady), or it failed. */
public interface AdLoadListener3 {
    void onFail(int errorCode, String errorMessage);

    default void onAdLoaded(AdData2 ad) {
    }

    default void onAdReady(AdData2 ad) {
    }
}
