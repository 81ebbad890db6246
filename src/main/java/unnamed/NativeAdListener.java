package unnamed;

/**
 * The result of an in-house native ad request: the ad arrived and its view is made (onShow, which
 * callers also take as onSuccess), its video is cached (onNext, or onError as FeedAdView names
 * it), or the request failed.
 */
public interface NativeAdListener {
    void onFail(int code, String msg);

    default void onShow(AdData2 ad) {
        onSuccess(ad);
    }

    default void onNext(AdData2 ad) {
        onError(ad);
    }

    default void onSuccess(AdData2 ad) {
    }

    default void onError(AdData2 ad) {
    }
}
