package unnamed;

/**
 * One load of the product-to-position mapping: when it started (offset), when it ended
 * (expiresAt) and how it ended (count: 0 loaded, -1 failed).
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
