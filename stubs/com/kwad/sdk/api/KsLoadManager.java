// Stand-in for the Kuaishou ad SDK (com.kwad.sdk), which no registry serves: it loads ads for an
// ad position. As the SDK does, it answers later on the main thread: the ads when the position
// has an ad (KsAdSDK.fill), otherwise onError with the SDK's no-fill code.
package com.kwad.sdk.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

/** Loads ads for an ad position. */
public final class KsLoadManager {

    /** The SDK's error code for "no ad to give". */
    public static final int ERROR_NO_AD = 40003;

    private final Context context;
    private final Handler main = new Handler(Looper.getMainLooper());

    KsLoadManager(Context context) {
        this.context = context;
    }

    public interface FeedAdListener {
        void onError(int code, String msg);

        void onFeedAdLoad(List<KsFeedAd> list);
    }

    /** Loads up to scene.getAdNum() feed ads (views to put in a list or a container). */
    public void loadConfigFeedAd(KsScene scene, FeedAdListener listener) {
        main.post(() -> {
            if (!KsAdSDK.hasFill(scene.getPosId())) {
                listener.onError(ERROR_NO_AD, "no ad");
                return;
            }
            List<KsFeedAd> ads = new ArrayList<>();
            for (int i = 0; i < Math.max(1, scene.getAdNum()); i++) {
                ads.add(new KsFeedAd(scene.getPosId()));
            }
            listener.onFeedAdLoad(ads);
        });
    }

    public interface DrawAdListener {
        void onError(int code, String msg);

        void onDrawAdLoad(List<KsDrawAd> list);
    }

    /** Loads up to scene.getAdNum() draw ads (full-height views of a vertical feed). */
    public void loadDrawAd(KsScene scene, DrawAdListener listener) {
        main.post(() -> {
            if (!KsAdSDK.hasFill(scene.getPosId())) {
                listener.onError(ERROR_NO_AD, "no ad");
                return;
            }
            List<KsDrawAd> ads = new ArrayList<>();
            for (int i = 0; i < Math.max(1, scene.getAdNum()); i++) {
                ads.add(new KsDrawAd(scene.getPosId()));
            }
            listener.onDrawAdLoad(ads);
        });
    }

    public interface InterstitialAdListener {
        void onError(int code, String msg);

        void onRequestResult(int adNumber);

        void onInterstitialAdLoad(List<KsInterstitialAd> list);
    }

    /** Loads an interstitial ad (shown later over an activity). */
    public void loadInterstitialAd(KsScene scene, InterstitialAdListener listener) {
        main.post(() -> {
            if (!KsAdSDK.hasFill(scene.getPosId())) {
                listener.onError(ERROR_NO_AD, "no ad");
                return;
            }
            List<KsInterstitialAd> ads = new ArrayList<>();
            ads.add(new KsInterstitialAd(scene.getPosId()));
            listener.onRequestResult(ads.size());
            listener.onInterstitialAdLoad(ads);
        });
    }

    public interface SplashScreenAdListener {
        void onError(int code, String msg);

        void onRequestResult(int adNumber);

        void onSplashScreenAdLoad(KsSplashScreenAd ad);
    }

    /** Loads a splash ad (its view goes into the launch screen's container). */
    public void loadSplashScreenAd(KsScene scene, SplashScreenAdListener listener) {
        main.post(() -> {
            if (!KsAdSDK.hasFill(scene.getPosId())) {
                listener.onError(ERROR_NO_AD, "no ad");
                return;
            }
            listener.onRequestResult(1);
            listener.onSplashScreenAdLoad(new KsSplashScreenAd(scene.getPosId()));
        });
    }

    public interface FullScreenVideoAdListener {
        void onError(int code, String msg);

        void onFullScreenVideoResult(List<KsFullScreenVideoAd> list);

        void onFullScreenVideoAdLoad(List<KsFullScreenVideoAd> list);
    }

    /** Loads a full-screen video ad (shown later over an activity); its price is the stand-in's. */
    public void loadFullScreenVideoAd(KsScene scene, FullScreenVideoAdListener listener) {
        main.post(() -> {
            if (!KsAdSDK.hasFill(scene.getPosId())) {
                listener.onError(ERROR_NO_AD, "no ad");
                return;
            }
            List<KsFullScreenVideoAd> ads = new ArrayList<>();
            ads.add(new KsFullScreenVideoAd(scene.getPosId(), KsAdSDK.priceOf(scene.getPosId())));
            listener.onFullScreenVideoResult(ads);
            listener.onFullScreenVideoAdLoad(ads);
        });
    }

    public interface RewardVideoAdListener {
        void onError(int code, String msg);

        void onRewardVideoResult(List<KsRewardVideoAd> list);

        void onRewardVideoAdLoad(List<KsRewardVideoAd> list);
    }

    /** Loads a reward video ad (shown later over an activity); its price is the stand-in's. */
    public void loadRewardVideoAd(KsScene scene, RewardVideoAdListener listener) {
        main.post(() -> {
            if (!KsAdSDK.hasFill(scene.getPosId())) {
                listener.onError(ERROR_NO_AD, "no ad");
                return;
            }
            List<KsRewardVideoAd> ads = new ArrayList<>();
            ads.add(new KsRewardVideoAd(scene.getPosId(), KsAdSDK.priceOf(scene.getPosId())));
            listener.onRewardVideoResult(ads);
            listener.onRewardVideoAdLoad(ads);
        });
    }

    /** The token that server-side bidding sends for this position. */
    public String getBidRequestToken(KsScene scene) {
        return KsAdSDK.getAppId() + ":" + scene.getPosId();
    }
}
