package unnamed;

/** A loaded in-house ad as the SDK hands it to its caller (each SDK loader is its own ad). */
public interface BaseAd {
}
