package unnamed;

import com.cyridor.yun.major.adcore.ad.loader.AdLoader;

/**
 * What a waterfall link tells the show queue about where a new loader would go among its
 * loaders by price (AdWaterfall.getExtra): the loader before it and the one after it.
 */
public class ExtraInfo {
    public AdLoader prev;
    public AdLoader next;
}
