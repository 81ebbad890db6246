package com.cyridor.yun.major.adcore.ad.loader.config;

/** Which ad position a product id maps to, as the ad-config server lists them. */
public class AdProdID2PosAdIDBean {

    public String productID;
    public String positionId;
}
