package unnamed;

/** A loaded in-house ad as its loader hands it to the caller (the loader itself). */
public interface BaseListener<T> {
}
