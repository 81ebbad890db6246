package com.cyridor.yun.major.adunit.csjcore;

import android.content.Context;

import com.cyridor.yun.major.adcore.ad.data.PositionConfigBean;
import com.cyridor.yun.major.adcore.ad.loader.AdLoader;

import unnamed.AdEventListener3;
import unnamed.AdSource;
import unnamed.FullScreenVideoAdapter2;
import unnamed.LoaderGenerator;
import unnamed.NativeAdInfo;

/**
 * Makes the CSJ loader for a configured ad by its ad type. The server's numbers of CSJ's ad types
 * are not known here (AdSourceTypeMap keys its type tables by hidden network names), so the
 * numbers are the stand-in ad-config data's own, as for Kuaishou, Baidu and GDT. The full-screen
 * video loader is joined.
 */
public class CSJAdLoaderGenerator implements LoaderGenerator {

    /** The stand-in ad-config data's ad type of a full-screen video ad. */
    public static final int TYPE_FULL_VIDEO = 4;

    @Override
    public AdLoader createLoader(Context context, AdSource source, PositionConfigBean.PositionConfigItem config,
                                 AdEventListener3 listener, NativeAdInfo nativeAdInfo, String positionId) {
        if (!(source instanceof CSJSource) || config == null) {
            return null;
        }
        if (config.getAdType() == TYPE_FULL_VIDEO) {
            return new FullScreenVideoAdapter2(context, source, config, listener, nativeAdInfo, positionId);
        }
        return null;
    }
}
