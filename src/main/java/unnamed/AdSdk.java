package unnamed;

import android.content.Context;

/**
 * The in-house ("meteor") SDK as its network's loaders ask it (BiddingAd): each load goes to the
 * SDK's loaders (AppInitManager's AdProvider) with the app as the context. The ad server's address
 * of an ad id is the stand-in's own (the first commit names none): the app server's
 * /meteor/ad/ad id.
 */
public final class AdSdk {

    private static final AdSdk INSTANCE = new AdSdk();

    private AdSdk() {
    }

    public static AdSdk getInstance() {
        return INSTANCE;
    }

    /** The SDK (the name RewardVideoBidding uses). */
    public static AdSdk getManager() {
        return INSTANCE;
    }

    /** The in-house ad server's address of an ad id. */
    public static String adUrl(String adId) {
        return ServerConfig.getHost() + "/meteor/ad/" + adId;
    }

    private static Context app() {
        return AppToolkit.getApp();
    }

    private static AdProvider loaders() {
        return AppInitManager.getInstance().getStore();
    }

    /** A native (feed picture or video) ad. */
    public void loadAd(String adId, AdContainer2 request, NativeAdListener listener) {
        loaders().loadNativeAd(app(), request, listener);
    }

    /** A feed video ad. */
    public void loadAd(String adId, AdContainer2 request, LoadCallback3 listener) {
        loaders().loadRewardAd(app(), request, listener);
    }

    /** An interstitial ad. */
    public void loadAd(String adId, AdContainer2 request, AdLoadListener3 listener) {
        loaders().loadFullScreenAd(app(), request, listener);
    }

    /** A reward video ad. */
    public void loadAd(String adId, AdContainer2 request, BannerAdListener listener) {
        loaders().loadBanner(app(), request, listener);
    }

    /** A splash ad. */
    public void requestSplashAd(String adId, AdContainer2 request, ResponseCallback listener) {
        loaders().loadExpressAd(app(), request, listener);
    }
}
