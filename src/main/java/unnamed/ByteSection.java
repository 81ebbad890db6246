package unnamed;

import androidx.annotation.GuardedBy;

import com.google.android.exoplayer2.C;

/**
 * Shifts sample timestamps by an offset derived from the first sample timestamp.
 */
public final class ByteSection {

  private static final long MAX_PTS = 0x200000000L;

  public final ThreadLocal<Long> threadCache;

  @GuardedBy("this")
  public long firstSampleTimestamp;
  @GuardedBy("this")
  public long lastSampleTimestamp;
  @GuardedBy("this")
  public long timestampOffset;

  public ByteSection(long firstSampleTimestamp) {
    threadCache = new ThreadLocal<>();
    reset(firstSampleTimestamp);
  }

  /**
   * Converts a timestamp in microseconds to the corresponding time in 90 kHz clock ticks.
   */
  public static long usToTicks(long timeUs) {
    return (timeUs * 90000) / 1000000;
  }

  /**
   * Converts a timestamp in 90 kHz clock ticks to the corresponding time in microseconds.
   */
  public static long ticksToUs(long timeTicks) {
    return (timeTicks * 1000000) / 90000;
  }

  public synchronized long getTimestampOffset() {
    return timestampOffset;
  }

  public synchronized void reset(long firstSampleTimestampUs) {
    this.firstSampleTimestamp = firstSampleTimestampUs;
    timestampOffset = firstSampleTimestampUs == Long.MAX_VALUE ? 0 : C.TIME_UNSET;
    lastSampleTimestamp = C.TIME_UNSET;
  }

  public synchronized long getFirstSampleTimestamp() {
    return firstSampleTimestamp == Long.MAX_VALUE
        || firstSampleTimestamp == Long.MAX_VALUE - 1 ? C.TIME_UNSET : firstSampleTimestamp;
  }

  public synchronized long getLastAdjustedTimestamp() {
    return lastSampleTimestamp != C.TIME_UNSET ? lastSampleTimestamp + timestampOffset
        : getFirstSampleTimestamp();
  }

  public synchronized long adjustTimestamp(long timeUs) {
    if (timeUs == C.TIME_UNSET) {
      return C.TIME_UNSET;
    }
    if (timestampOffset == C.TIME_UNSET) {
      long resolvedFirstSampleTimestamp = firstSampleTimestamp == Long.MAX_VALUE - 1 ? Preconditions.checkNotNull(threadCache.get()) : firstSampleTimestamp;
      timestampOffset = resolvedFirstSampleTimestamp - timeUs;
      notifyAll();
    }
    lastSampleTimestamp = timeUs;
    return timeUs + timestampOffset;
  }

  /**
   * Unwraps a 33-bit MPEG timestamp in 90 kHz clock ticks, converts it to microseconds and
   *     returns it adjusted by {@link #adjustTimestamp}.
   */
  public synchronized long unwrapTimestamp(long pts) {
    if (pts == C.TIME_UNSET) {
      return C.TIME_UNSET;
    }
    if (lastSampleTimestamp != C.TIME_UNSET) {
      // The wrap count for the current packet is unknown; pick the cycle closest to the last timestamp.
      long lastPts = usToTicks(lastSampleTimestamp);
      // Round to the nearest wrap count.
      long lastPtsWrapCount = (lastPts + (MAX_PTS / 2)) / MAX_PTS;
      long previousCyclePts = pts + (MAX_PTS * (lastPtsWrapCount - 1));
      long currentCyclePts = pts + (MAX_PTS * lastPtsWrapCount);
      pts = Math.abs(previousCyclePts - lastPts) < Math.abs(currentCyclePts - lastPts)
          ? previousCyclePts
          : currentCyclePts;
    }
    return adjustTimestamp(ticksToUs(pts));
  }

}
