package unnamed;

/** Hears that an in-house ad's material (its video) is cached. */
public interface AdNext<T> {
    void handle(T ad);
}
