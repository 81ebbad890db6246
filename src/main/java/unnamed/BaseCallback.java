package unnamed;

/**
 * The result of an in-house splash request: the ad arrived (resumeAd, then onShow; SplashAdWrapper
 * takes it as onSuccess), its material is cached (nextAd, then handle; SplashAdWrapper's
 * onTimeout), or it failed.
 */
@SuppressWarnings("unchecked")
public interface BaseCallback<T extends AdResponse> extends AdDelegate<T>, AdNext<T> {
    default void resumeAd(AdData2 ad) {
        onShow((T) ad);
    }

    default void nextAd(AdData2 ad) {
        handle((T) ad);
    }

    @Override
    default void onShow(T ad) {
        onSuccess(ad);
    }

    @Override
    default void handle(T ad) {
        onTimeout(ad);
    }

    default void onSuccess(AdResponse response) {
    }

    default void onTimeout(AdResponse response) {
    }
}
