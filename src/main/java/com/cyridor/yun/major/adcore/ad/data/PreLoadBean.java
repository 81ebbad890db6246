package com.cyridor.yun.major.adcore.ad.data;

import java.util.List;

/** The positions that the ad-config server says to load ahead of time, and how many at once. */
public class PreLoadBean {

    public int adLoadQueueSize;
    public List<AdConfigBean> positionList;

    /** One position to load ahead. */
    public static class AdConfigBean {
        public String adPosId;
        public String vAdPosId;
    }
}
