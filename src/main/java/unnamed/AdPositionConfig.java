package unnamed;

/**
 * The record of one timed load that is reported (AdReporter.printStatus): when it started
 * (offset), when it ended (expiresAt) and how it ended (count: for the product-to-position
 * mapping, 0 loaded and -1 failed).
 */
public class AdPositionConfig {

    private long offset;
    private long expiresAt;
    private int count;

    public long getOffset() {
        return offset;
    }

    public void setOffset(long offset) {
        this.offset = offset;
    }

    public long getExpiresAt() {
        return expiresAt;
    }

    public void setExpiresAt(long expiresAt) {
        this.expiresAt = expiresAt;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }
}
