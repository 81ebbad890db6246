package unnamed;

public interface TouchSpanCallback {
    /**
     * Sets whether the current touch hit a span.
     */
    void setTouchSpanHit(boolean isSpanHit);
}
