package unnamed;

/** The global ad config that the ad-config server gives: time-outs and the sources' order. */
public class AdConfig3 {

    /** The time-out of a position-config request, in milliseconds (0: the default). */
    public int timeoutMs;

    /** How many sources of one position type are asked at once, and which is next. */
    public static class SourcesCounter {
        public int sourceType;
        public int sourceIndex;
    }
}
