package unnamed;

import android.content.Context;

import com.cyridor.yun.major.adcore.ad.data.PositionConfigBean;
import com.cyridor.yun.major.adcore.ad.loader.AdLoader;

/**
 * Makes the in-house ("meteor") network's loader for a configured ad by its ad type. The server's
 * numbers of the ad types are not known here (AdSourceTypeMap keys its type tables by hidden
 * network names), so the numbers are the stand-in ad-config data's own, as for the other networks:
 * feed 2 (a native picture ad the app renders), interstitial 3, splash 5, reward video 6, feed
 * video 7. Null for another type.
 */
public final class AdLoaderFactory {
    public static final int TYPE_FEED = 2;
    public static final int TYPE_INTERSTITIAL = 3;
    public static final int TYPE_SPLASH = 5;
    public static final int TYPE_REWARD_VIDEO = 6;
    public static final int TYPE_FEED_VIDEO = 7;

    private AdLoaderFactory() {
    }

    public static AdLoader create(Context context, AdSource source, PositionConfigBean.PositionConfigItem config,
                                  AdEventListener3 listener, NativeAdInfo nativeAdInfo, String positionId) {
        if (config == null) {
            return null;
        }
        switch (config.getAdType()) {
            case TYPE_FEED:
                return new FeedAdView(context, source, config, listener, nativeAdInfo, positionId);
            case TYPE_INTERSTITIAL:
                return new InteractionAdWrapper(context, source, config, listener, nativeAdInfo, positionId);
            case TYPE_SPLASH:
                return new SplashAdWrapper(context, source, config, listener, nativeAdInfo, positionId);
            case TYPE_FEED_VIDEO:
                return new FeedVideoAd(context, source, config, listener, nativeAdInfo, positionId);
            case TYPE_REWARD_VIDEO:
                return new RewardVideoBidding(context, source, config, listener, nativeAdInfo, positionId);
            default:
                return null;
        }
    }
}
