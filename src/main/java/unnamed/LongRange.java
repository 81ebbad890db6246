package unnamed;

import androidx.annotation.Nullable;

public final class LongRange {
    public static final LongRange ZERO = new LongRange(0, 0);
    public static final LongRange MAX = new LongRange(Long.MAX_VALUE,
            Long.MAX_VALUE);

    public static final LongRange MAX_START = new LongRange(
            Long.MAX_VALUE, 0);

    public static final LongRange MAX_END = new LongRange(0,
            Long.MAX_VALUE);

    public static final LongRange EMPTY = ZERO;

    public final long start;

    public final long end;

    public LongRange(long start, long end) {
        ArgumentChecks.checkArgument(start >= 0);
        ArgumentChecks.checkArgument(end >= 0);
        this.start = start;
        this.end = end;
    }

    @Override
    public boolean equals(@Nullable Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        LongRange range = (LongRange) o;
        return this.start == range.start && this.end == range.end;
    }

    @Override
    public int hashCode() {
        int result = (int) start;
        result = 31 * result + (int) end;
        return result;
    }

    /**
     * Returns whichever candidate lies within [point - start, point + end] and is closest to point,
     * or the lower bound when neither does.
     */
    public long clampToNearest(
            long point, long futureTimestampUs, long previousTimestampUs) {
        if (start == 0 && end == 0) {
            return point;
        }
        long clampedStart = UserAgentUtil.subtractOrDefault(point, start, Long.MIN_VALUE);
        long clampedEnd =
                UserAgentUtil.addOrDefault(point, end, Long.MAX_VALUE);
        boolean futureTimestampClamped =
                clampedStart <= futureTimestampUs && futureTimestampUs <= clampedEnd;
        boolean previousTimestampClamped =
                clampedStart <= previousTimestampUs && previousTimestampUs <= clampedEnd;

        if (futureTimestampClamped && previousTimestampClamped) {
            return Math.abs(futureTimestampUs - point) <= Math.abs(previousTimestampUs - point)
                    ? futureTimestampUs
                    : previousTimestampUs;
        } else if (futureTimestampClamped) {
            return futureTimestampUs;
        } else if (previousTimestampClamped) {
            return previousTimestampUs;
        } else {
            return clampedStart;
        }
    }
}
