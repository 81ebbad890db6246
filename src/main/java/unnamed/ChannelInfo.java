package unnamed;

import com.cyridor.yun.major.adcore.ad.loader.AdLoader;

/**
 * A network channel of the price-ordered waterfall (AdSourceSelector gives one per source type):
 * it lets at most its capacity of loaders in at once (tryAddLoader) and frees a place when a
 * loader is let go (releaseLoader). AdLoaderPool holds the loaders; ChannelInfoImpl names it.
 */
public interface ChannelInfo {

    /** The channel's name (its source type), for logs. */
    String getChannelName();

    /** How many loaders the channel holds at once. */
    void setCapacity(int capacity);

    /** Takes the loader in when there is room (it then starts); false: the channel is full. */
    boolean tryAddLoader(AdLoader adLoader);

    /** Lets the loader go, freeing its place. */
    void releaseLoader(AdLoader adLoader, boolean belowLowAvgPrice);
}
