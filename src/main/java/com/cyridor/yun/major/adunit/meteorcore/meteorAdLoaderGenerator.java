package com.cyridor.yun.major.adunit.meteorcore;

import android.content.Context;

import com.cyridor.yun.major.adcore.ad.data.PositionConfigBean;
import com.cyridor.yun.major.adcore.ad.loader.AdLoader;

import unnamed.AdLoaderFactory;
import unnamed.LoaderGenerator;
import unnamed.NativeAdInfo;
import unnamed.AdSource;
import unnamed.AdEventListener3;
import unnamed.StringDecoder;

public class meteorAdLoaderGenerator implements LoaderGenerator {

    public static final String cipherTag = StringDecoder.decode("");

    @Override
    public AdLoader createLoader(Context context, AdSource adsource, PositionConfigBean.PositionConfigItem adConfig, AdEventListener3 adEventListener, NativeAdInfo nativeAdInfo, String alias) {
        String source = adsource != null ? adsource.getSourceType() : "";
        int adtype = adConfig != null ? adConfig.getAdType() : -1;
        String cipherTags = StringDecoder.decode("") + alias + StringDecoder.decode("");
        String cipherDatas = StringDecoder.decode("") + source + StringDecoder.decode("") + adtype;
        if (!source.equalsIgnoreCase(StringDecoder.decode(""))) {
            cipherTags = StringDecoder.decode("") + source + StringDecoder.decode("");
            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
            return null;
        }
        AdLoader loader = AdLoaderFactory.create(context, adsource, adConfig, adEventListener, nativeAdInfo, alias);
        if (loader != null) {
            cipherTags = StringDecoder.decode("") + loader.getClass().getSimpleName();
        } else {
            cipherTags = StringDecoder.decode("") + adtype + StringDecoder.decode("");
        }
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return loader;
    }
}
