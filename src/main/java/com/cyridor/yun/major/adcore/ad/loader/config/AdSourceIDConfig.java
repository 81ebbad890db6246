package com.cyridor.yun.major.adcore.ad.loader.config;

/** One ad network's ids for this app, as the ad-config server gives them: platform, app id, key and secret. */
public class AdSourceIDConfig {

    public String platform;
    public String appId;
    public String appKey;
    public String appSecret;

    @Override
    public String toString() {
        return platform + " " + appId + " " + appKey + " " + appSecret;
    }
}
