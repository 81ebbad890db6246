package unnamed;

/** Told when the user skips an in-house ad. */
public interface SkipHandler {
    void skip();
}
