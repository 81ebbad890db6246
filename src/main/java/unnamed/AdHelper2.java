package unnamed;

import com.cyridor.yun.major.adcore.ad.loader.AdLoader;

import java.util.List;

/**
 * The load helper of a price-ordered waterfall link (AdSlot2): it holds the link's ranked ads
 * (AdItem), decides which loaders may be asked and which one wins, and is told when a loader
 * starts or ends. AdLoadScheduler implements it.
 */
public interface AdHelper2 {

    /** The ranked ads of the link (highest price first). */
    void setEntries(List<AdItem> entries);

    /** Starts asking the next range of ranked loaders. */
    void preloadNext();

    /** Drops all pending work and the ranked ads (the link is released). */
    void destroy();

    /** Drops pending work and the loaded-id memory (before a new load). */
    void release();

    /** Names the helper's logs: app key, log prefix, token (the link's unit id). */
    void configure(String appKey, String tagPrefix, String token);

    /** The placement the helper works for. */
    void setPlacementId(String placementId);

    /** Whether the waterfall may settle on this loader (a winner is known); true stops the others. */
    boolean canLoad(AdLoader loader);

    /** A loader is about to load (preload: asked ahead of its turn). */
    void load(AdLoader loader, boolean preload);

    /** A loader was handed to the link (preload: asked ahead of its turn). */
    void addLoader(AdLoader loader, boolean preload);

    /** Whether the first loader ranks above the second. */
    boolean compareLoaders(AdLoader first, AdLoader second);

    /** Stops further loading. */
    void pause();

    /** A short state text of a loader, for the link's logs. */
    String describeLoader(AdLoader loader);
}
