package com.cyridor.yun.major.adcore.global;

/** The kind of an ad, whichever network gives it (AdSourceTypeMap maps each network's ad types to these). */
public enum AdSourceType {
    FEED,
    REWARD_VIDEO,
    FULL_VIDEO,
    INTERACTION,
    SPLASH,
    BANNER,
    OTHER
}
