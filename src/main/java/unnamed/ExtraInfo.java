package unnamed;

import com.cyridor.yun.major.adcore.ad.loader.AdLoader;

/**
 * What a waterfall link tells the show queue (AdWaterfall.getExtra): its loaded ad (prev), which
 * the queue's candidate must outbid, and its first loader still loading (next).
 */
public class ExtraInfo {
    public AdLoader prev;
    public AdLoader next;
}
