package com.cyridor.yun.major.adunit.kuaishoucore;

import android.content.Context;

import com.cyridor.yun.major.adcore.ad.data.PositionConfigBean;
import com.cyridor.yun.major.adcore.ad.loader.AdLoader;

import unnamed.AdEventListener3;
import unnamed.AdSource;
import unnamed.FullScreenVideoAdapter3;
import unnamed.KsFeedAdLoader;
import unnamed.KsInterstitialAdapter;
import unnamed.KsSplashAdWrapper;
import unnamed.LoaderGenerator;
import unnamed.NativeAdInfo;
import unnamed.RewardVideoAdController;

/**
 * Makes the Kuaishou loader for a configured ad by its ad type. The server's numbers of the ad
 * types are not known here (AdSourceTypeMap keys its type tables by hidden network names), so the
 * numbers are the stand-in ad-config data's own, as for Baidu, CSJ and GDT: the feed, interstitial,
 * full-screen video, splash and reward video loaders are joined. The draw loader (KsDrawAdLoader)
 * is not mapped: no network's generator has a number for a draw ad.
 */
public class KuaiShouAdLoaderGenerator implements LoaderGenerator {

    /** The stand-in ad-config data's ad type of a feed ad (a view in the caller's container). */
    public static final int TYPE_FEED = 2;
    /** The stand-in ad-config data's ad type of an interstitial ad. */
    public static final int TYPE_INTERSTITIAL = 3;
    /** The stand-in ad-config data's ad type of a full-screen video ad. */
    public static final int TYPE_FULL_VIDEO = 4;
    /** The stand-in ad-config data's ad type of a splash ad. */
    public static final int TYPE_SPLASH = 5;
    /** The stand-in ad-config data's ad type of a reward video ad. */
    public static final int TYPE_REWARD_VIDEO = 6;

    @Override
    public AdLoader createLoader(Context context, AdSource source, PositionConfigBean.PositionConfigItem config,
                                 AdEventListener3 listener, NativeAdInfo nativeAdInfo, String positionId) {
        if (!(source instanceof KuaiShouSource) || config == null) {
            return null;
        }
        switch (config.getAdType()) {
            case TYPE_FEED:
                return new KsFeedAdLoader(context, source, config, listener, nativeAdInfo, positionId);
            case TYPE_INTERSTITIAL:
                return new KsInterstitialAdapter(context, source, config, listener, nativeAdInfo, positionId);
            case TYPE_FULL_VIDEO:
                return new FullScreenVideoAdapter3(context, source, config, listener, nativeAdInfo, positionId);
            case TYPE_SPLASH:
                return new KsSplashAdWrapper(context, source, config, listener, nativeAdInfo, positionId);
            case TYPE_REWARD_VIDEO:
                return new RewardVideoAdController(context, source, config, listener, nativeAdInfo, positionId);
            default:
                return null;
        }
    }
}
