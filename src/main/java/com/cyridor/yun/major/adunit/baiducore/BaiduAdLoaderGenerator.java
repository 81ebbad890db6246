package com.cyridor.yun.major.adunit.baiducore;

import android.content.Context;

import com.cyridor.yun.major.adcore.ad.data.PositionConfigBean;
import com.cyridor.yun.major.adcore.ad.loader.AdLoader;

import unnamed.AdEventListener3;
import unnamed.AdSource;
import unnamed.BaiduExpressAdLoader;
import unnamed.BaiduSplashAdapter;
import unnamed.FullScreenVideoAdImpl;
import unnamed.LoaderGenerator;
import unnamed.NativeAdInfo;
import unnamed.RewardVideoAdAdapter;

/**
 * Makes the Baidu loader for a configured ad by its ad type. The server's numbers of Baidu's ad
 * types are not known here (AdSourceTypeMap keys its type tables by hidden network names), so
 * the numbers are the stand-in ad-config data's own, as for Kuaishou. The express feed, splash,
 * reward video and full-screen video loaders are joined.
 */
public class BaiduAdLoaderGenerator implements LoaderGenerator {

    /** The stand-in ad-config data's ad type of a splash ad. */
    public static final int TYPE_SPLASH = 5;
    /** The stand-in ad-config data's ad type of a feed ad (a view; Baidu draws it: an express ad). */
    public static final int TYPE_FEED = 2;
    /** The stand-in ad-config data's ad type of a reward video ad. */
    public static final int TYPE_REWARD_VIDEO = 6;
    /** The stand-in ad-config data's ad type of a full-screen video ad. */
    public static final int TYPE_FULL_VIDEO = 4;

    @Override
    public AdLoader createLoader(Context context, AdSource source, PositionConfigBean.PositionConfigItem config,
                                 AdEventListener3 listener, NativeAdInfo nativeAdInfo, String positionId) {
        if (!(source instanceof BaiduSource) || config == null) {
            return null;
        }
        if (config.getAdType() == TYPE_FEED) {
            return new BaiduExpressAdLoader(context, source, config, listener, nativeAdInfo, positionId);
        }
        if (config.getAdType() == TYPE_SPLASH) {
            return new BaiduSplashAdapter(context, source, config, listener, nativeAdInfo, positionId);
        }
        if (config.getAdType() == TYPE_REWARD_VIDEO) {
            return new RewardVideoAdAdapter(context, source, config, listener, nativeAdInfo, positionId);
        }
        if (config.getAdType() == TYPE_FULL_VIDEO) {
            return new FullScreenVideoAdImpl(context, source, config, listener, nativeAdInfo, positionId);
        }
        return null;
    }
}
