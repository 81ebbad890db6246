package unnamed;

import com.cyridor.yun.major.adcore.ad.data.PositionConfigBean;

import java.util.List;

/**
 * Makes the loaders of a position's config for a price-ordered waterfall link (AdSlot2): ranks
 * the config's items by price, makes each one's loader, puts it on the link and hands the ranked
 * list back. AdPositionLoader implements it.
 */
public interface AdDispatcher3 {

    /** Makes the ranked loaders and hands them to the callback. */
    void loadAds(AdResultCallback<List<AdItem>> callback);

    /** The position id and the log tag. */
    void init(String positionId, String tag);

    /** The position's config to make the loaders from. */
    void setConfig(PositionConfigBean config);
}
