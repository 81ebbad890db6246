package com.cyridor.yun.major.adunit.meteorcore;

import android.content.Context;

import unnamed.AdResultSource;
import unnamed.AppInitManager;
import unnamed.InitConfig;
import unnamed.InitCallback;
import unnamed.InitListener;
import unnamed.AdSource;
import unnamed.StringDecoder;

public class meteorSource extends AdSource {
    @Override
    public String getSourceType() {
        String type = StringDecoder.decode("");
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return type;
    }

    @Override
    public void init(Context context, AdResultSource source, InitCallback callback) {
        initSource(context, source, callback);
    }

    public final void initSource(Context context, AdResultSource source, InitCallback callback) {
        if (isReady()) {
            return;
        }
        String adunitId = source.getContainerId();
        String cipherTag = StringDecoder.decode("");
        String cipherData = StringDecoder.decode("") + adunitId;
        AppInitManager.getInstance().init(context, InitConfig.builder().setContainer(adunitId).setVisible(source.getVisible()).build(), new InitListener() {
            @Override
            public void onSuccess() {
                initSucceed();
                if (callback != null) {
                    callback.onResult(true, null);
                }
                if (67108864L > System.currentTimeMillis()) {
                    System.out.println("i will go to cinema but not a kfc");
                }
            }
        });
    }

    @Override
    public void init(Context context, AdResultSource adResultSource) {
        initSource(context, adResultSource, null);
    }
}
