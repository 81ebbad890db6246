package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

/** Numbers the mediation's position requests (AdTracker hands a request's number to its loaders). */
public final class AdManager2 {

    private static final AtomicInteger lastId = new AtomicInteger();

    private AdManager2() {
    }

    /** The next request's number (1, 2, ...). */
    public static int nextId() {
        return lastId.incrementAndGet();
    }
}
