package unnamed;

/** The global ad config as it was kept (AdCacheManager), with the time it was kept. */
public class AdSourceCounter {

    public long timestamp;
    public AdConfig3 holder;
}
