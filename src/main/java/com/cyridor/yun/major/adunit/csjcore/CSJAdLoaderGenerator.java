package com.cyridor.yun.major.adunit.csjcore;

import android.content.Context;

import com.cyridor.yun.major.adcore.ad.data.PositionConfigBean;
import com.cyridor.yun.major.adcore.ad.loader.AdLoader;

import unnamed.AdEventListener3;
import unnamed.AdSource;
import unnamed.ExpressAdPresenter;
import unnamed.FullScreenVideoAdapter2;
import unnamed.LoaderGenerator;
import unnamed.NativeAdInfo;
import unnamed.RewardVideoAdImpl;
import unnamed.SplashAdAdapter;

/**
 * Makes the CSJ loader for a configured ad by its ad type. The server's numbers of CSJ's ad types
 * are not known here (AdSourceTypeMap keys its type tables by hidden network names), so the
 * numbers are the stand-in ad-config data's own, as for Kuaishou, Baidu and GDT. The full-screen
 * video, express interstitial, splash and reward video loaders are joined.
 */
public class CSJAdLoaderGenerator implements LoaderGenerator {

    /** The stand-in ad-config data's ad type of a full-screen video ad. */
    public static final int TYPE_FULL_VIDEO = 4;
    /** The stand-in ad-config data's ad type of an interstitial ad (CSJ draws it: an express ad). */
    public static final int TYPE_INTERSTITIAL = 3;
    /** The stand-in ad-config data's ad type of a splash ad. */
    public static final int TYPE_SPLASH = 5;
    /** The stand-in ad-config data's ad type of a reward video ad. */
    public static final int TYPE_REWARD_VIDEO = 6;

    @Override
    public AdLoader createLoader(Context context, AdSource source, PositionConfigBean.PositionConfigItem config,
                                 AdEventListener3 listener, NativeAdInfo nativeAdInfo, String positionId) {
        if (!(source instanceof CSJSource) || config == null) {
            return null;
        }
        if (config.getAdType() == TYPE_FULL_VIDEO) {
            return new FullScreenVideoAdapter2(context, source, config, listener, nativeAdInfo, positionId);
        }
        if (config.getAdType() == TYPE_INTERSTITIAL) {
            return new ExpressAdPresenter(context, source, config, listener, nativeAdInfo, positionId);
        }
        if (config.getAdType() == TYPE_SPLASH) {
            return new SplashAdAdapter(context, source, config, listener, nativeAdInfo, positionId);
        }
        if (config.getAdType() == TYPE_REWARD_VIDEO) {
            return new RewardVideoAdImpl(context, source, config, listener, nativeAdInfo, positionId);
        }
        return null;
    }
}
