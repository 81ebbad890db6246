package unnamed;

/** A loaded in-house splash ad as its callback (ResponseCallback) hands it over. */
public interface AdResponse extends AdData2 {
}
