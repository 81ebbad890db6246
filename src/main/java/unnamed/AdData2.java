package unnamed;

/** A loaded in-house ad handed to a load callback (the caller casts it to the kind it asked for). */
public interface AdData2 extends BaseAd {
}
