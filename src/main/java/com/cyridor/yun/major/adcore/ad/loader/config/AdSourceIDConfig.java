package com.cyridor.yun.major.adcore.ad.loader.config;

/**
 * One ad network's ids for this app, as the ad-config server gives them: platform, app id, key and
 * secret, and how it bids.
 */
public class AdSourceIDConfig {

    public String platform;
    public String appId;
    public String appKey;
    public String appSecret;
    /** How the network bids (null where the server names none). */
    public Integer bidType;

    @Override
    public String toString() {
        return platform + " " + appId + " " + appKey + " " + appSecret;
    }
}
