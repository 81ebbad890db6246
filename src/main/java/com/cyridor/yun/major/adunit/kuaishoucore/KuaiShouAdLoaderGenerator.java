package com.cyridor.yun.major.adunit.kuaishoucore;

import android.content.Context;

import com.cyridor.yun.major.adcore.ad.data.PositionConfigBean;
import com.cyridor.yun.major.adcore.ad.loader.AdLoader;

import unnamed.AdEventListener3;
import unnamed.AdSource;
import unnamed.KsFeedAdLoader;
import unnamed.LoaderGenerator;
import unnamed.NativeAdInfo;

/**
 * Makes the Kuaishou loader for a configured ad by its ad type (the ad-config server's numbers).
 * The feed ad (a view in the caller's container) is joined. The draw, interstitial, splash,
 * full-screen video and reward video loaders (KsDrawAdLoader, KsInterstitialAdapter,
 * KsSplashAdWrapper, FullScreenVideoAdapter3, RewardVideoAdController) are in, but the server's
 * ad-type numbers of those types are not known here (AdSourceTypeMap keys its tables by hidden
 * network names), so they are not mapped.
 */
public class KuaiShouAdLoaderGenerator implements LoaderGenerator {

    /** The ad-config server's ad type of a feed ad. */
    public static final int TYPE_FEED = 2;

    @Override
    public AdLoader createLoader(Context context, AdSource source, PositionConfigBean.PositionConfigItem config,
                                 AdEventListener3 listener, NativeAdInfo nativeAdInfo, String positionId) {
        if (!(source instanceof KuaiShouSource) || config == null) {
            return null;
        }
        if (config.getAdType() == TYPE_FEED) {
            return new KsFeedAdLoader(context, source, config, listener, nativeAdInfo, positionId);
        }
        return null;
    }
}
