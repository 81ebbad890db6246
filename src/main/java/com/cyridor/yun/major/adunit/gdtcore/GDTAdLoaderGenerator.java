package com.cyridor.yun.major.adunit.gdtcore;

import android.content.Context;

import com.cyridor.yun.major.adcore.ad.data.PositionConfigBean;
import com.cyridor.yun.major.adcore.ad.loader.AdLoader;

import unnamed.AdEventListener3;
import unnamed.AdSource;
import unnamed.InterstitialAdAdapter;
import unnamed.LoaderGenerator;
import unnamed.NativeAdInfo;

/**
 * Makes the GDT loader for a configured ad by its ad type. The server's numbers of GDT's ad types
 * are not known here (AdSourceTypeMap keys its type tables by hidden network names), so the
 * numbers are the stand-in ad-config data's own, as for Kuaishou and Baidu. The interstitial
 * loader is joined.
 */
public class GDTAdLoaderGenerator implements LoaderGenerator {

    /** The stand-in ad-config data's ad type of an interstitial ad. */
    public static final int TYPE_INTERSTITIAL = 3;

    @Override
    public AdLoader createLoader(Context context, AdSource source, PositionConfigBean.PositionConfigItem config,
                                 AdEventListener3 listener, NativeAdInfo nativeAdInfo, String positionId) {
        if (!(source instanceof GDTSource) || config == null) {
            return null;
        }
        if (config.getAdType() == TYPE_INTERSTITIAL) {
            return new InterstitialAdAdapter(context, source, config, listener, nativeAdInfo, positionId);
        }
        return null;
    }
}
