package com.cyridor.yun.major.adunit.gdtcore;

import android.content.Context;

import com.cyridor.yun.major.adcore.ad.data.PositionConfigBean;
import com.cyridor.yun.major.adcore.ad.loader.AdLoader;

import unnamed.AdEventListener3;
import unnamed.AdSource;
import unnamed.GdtInterstitialAd;
import unnamed.InterstitialAdAdapter;
import unnamed.LoaderGenerator;
import unnamed.NativeAdInfo;

/**
 * Makes the GDT loader for a configured ad by its ad type. The server's numbers of GDT's ad types
 * are not known here (AdSourceTypeMap keys its type tables by hidden network names), so the
 * numbers are the stand-in ad-config data's own, as for Kuaishou and Baidu. The interstitial and
 * full-screen (a full-screen interstitial with a video) loaders are joined.
 */
public class GDTAdLoaderGenerator implements LoaderGenerator {

    /** The stand-in ad-config data's ad type of an interstitial ad. */
    public static final int TYPE_INTERSTITIAL = 3;
    /** The stand-in ad-config data's ad type of a full-screen video ad. */
    public static final int TYPE_FULL_VIDEO = 4;

    @Override
    public AdLoader createLoader(Context context, AdSource source, PositionConfigBean.PositionConfigItem config,
                                 AdEventListener3 listener, NativeAdInfo nativeAdInfo, String positionId) {
        if (!(source instanceof GDTSource) || config == null) {
            return null;
        }
        if (config.getAdType() == TYPE_INTERSTITIAL) {
            return new InterstitialAdAdapter(context, source, config, listener, nativeAdInfo, positionId);
        }
        if (config.getAdType() == TYPE_FULL_VIDEO) {
            return new GdtInterstitialAd(context, source, config, listener, nativeAdInfo, positionId);
        }
        return null;
    }
}
