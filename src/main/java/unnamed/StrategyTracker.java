package unnamed;

import java.util.concurrent.atomic.AtomicLong;

/** Counts the configs that came with the server's automatic strategy (sent back on each request). */
public final class StrategyTracker {

    private static final StrategyTracker instance = new StrategyTracker();

    private final AtomicLong count = new AtomicLong();

    public static StrategyTracker getInstance() {
        return instance;
    }

    public void trackStrategy() {
        count.incrementAndGet();
    }

    public long getCount() {
        return count.get();
    }
}
