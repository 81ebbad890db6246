package unnamed;

import android.content.Context;

/**
 * The in-house ("meteor") SDK's loaders, one call per ad kind (AppInitManager keeps the one in use:
 * AdDispatcher4). Each hands a request (AdContainer2) to the kind's loader and its result to the
 * given callback.
 */
public interface AdProvider {
    void loadAd(Context context, AdContainer2 params, AdCallback listener);

    void loadBanner(Context context, AdContainer2 params, BannerAdListener listener);

    void loadFullScreenAd(Context context, AdContainer2 params, AdLoadListener3 listener);

    void loadNativeAd(Context context, AdContainer2 params, NativeAdListener listener);

    void loadExpressAd(Context context, AdContainer2 params, ResponseCallback listener);

    void loadRewardAd(Context context, AdContainer2 params, LoadCallback3 listener);

    void loadAdWithCallbacks(Context context, ErrorCallback2 apiParams, ResultCallback4 requestCallback);

    void requestSplashAd(Context context, AdLoadListener2 listener);

    void requestAdSlot(Context context, AdLoadListener2 listener);
}
