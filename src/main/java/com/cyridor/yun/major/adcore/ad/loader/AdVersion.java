package com.cyridor.yun.major.adcore.ad.loader;

import unnamed.StringDecoder;

/**
 * The ad networks whose SDK version the mediation checks: for each, the lowest SDK version code
 * it needs (0: none known), that version's name, and the SDK's build-config class that holds the
 * version the app ships (a hidden name).
 */
public enum AdVersion {
    CSJ, GDT, KuaiShou, MOBVISTA, AdTalk, BAIDU, HongYi, OneWay, Plb, Sigmob, TongWan, Tuia, TuiaFox,
    Vloveplay, WangMai, YiXuan, MUSTANG, CSJMediation, TopOn, Bingomobi, Inmobi, MobTech, Qiooh, OPPO,
    VIVO, METEOR;

    public int getTargetCode() {
        return 0;
    }

    public String getTargetName() {
        return StringDecoder.decode("");
    }

    public String getBuildConfigName() {
        return StringDecoder.decode("");
    }
}
