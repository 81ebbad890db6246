package unnamed;

/**
 * The result of an in-house feed video request: the ad arrived (notifyLoaded, which FeedVideoAd
 * takes as onSuccess), its video is cached (handle, FeedVideoAd's onError), or it failed.
 */
public interface LoadCallback3 {
    void onFail(int errorCode, String msg);

    default void notifyLoaded(BaseAd ad) {
        onSuccess((AdData2) ad);
    }

    default void handle(BaseAd ad) {
        onError((AdData2) ad);
    }

    default void onSuccess(AdData2 ad) {
    }

    default void onError(AdData2 ad) {
    }
}
