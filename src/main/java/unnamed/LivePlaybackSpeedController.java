package unnamed;

import static java.lang.Math.abs;
import static java.lang.Math.max;
import static java.lang.Math.min;

import android.os.SystemClock;

import com.google.android.exoplayer2.C;
import com.google.common.primitives.Longs;

/**
 * A {@link PlaybackControl} that adjusts the playback speed to reach and maintain a target offset
 * relative to the live edge of a live stream.
 */
public final class LivePlaybackSpeedController implements PlaybackControl {

  /** Marks a time value that is not set. */
  private static final long TIME_UNSET = -9223372036854775807L;

  /** Builder for a {@link LivePlaybackSpeedController}. */
  public static final class Builder {
    public float minPlaybackSpeed;
    public float maxPlaybackSpeed;
    public long minUpdateIntervalMs;
    public float proportionalControlFactor;
    public long minPlaybackOffsetUs;
    public long maxOffsetCorrectionUs;
    public float smoothingFactor;

    /**
     * Creates a builder with default values.
     *
     * <ul>
     *   <li>Minimum playback speed: 0.97
     *   <li>Maximum playback speed: 1.03
     *   <li>Minimum update interval: 1 second
     *   <li>Proportional control factor: 1e-7
     *   <li>Minimum playback offset: 20 ms
     *   <li>Maximum offset correction: 500 ms
     *   <li>Smoothing factor: 0.999
     * </ul>
     */
    public Builder() {
      minPlaybackSpeed = 0.97f;
      maxPlaybackSpeed = 1.03f;
      minUpdateIntervalMs = 1_000;
      proportionalControlFactor = 1e-7f;
      minPlaybackOffsetUs = C.msToUs(20);
      maxOffsetCorrectionUs = C.msToUs(500);
      smoothingFactor = 0.999f;
    }

    /** Returns a new {@link LivePlaybackSpeedController} using the current values of this builder. */
    public LivePlaybackSpeedController build() {
      return new LivePlaybackSpeedController(
          minPlaybackSpeed,
          maxPlaybackSpeed,
          minUpdateIntervalMs,
          proportionalControlFactor,
          minPlaybackOffsetUs,
          maxOffsetCorrectionUs,
          smoothingFactor);
    }
  }

  public final float minPlaybackSpeed;
  public final float maxPlaybackSpeed;
  public final long minUpdateIntervalMs;
  public final float proportionalControlFactor;
  public final long minPlaybackOffsetUs;
  public final long maxOffsetCorrectionUs;
  public final float smoothingFactor;

  public long targetLiveOffsetUs;
  public long liveOffsetUs;
  public long minTargetLiveOffsetUs;
  public long maxTargetLiveOffsetUs;
  public float effectiveMinSpeed;
  public float effectiveMaxSpeed;
  public float currentSpeed;

  public long lastUpdateTimeMs;
  public long adjustedTargetOffsetUs;
  public long targetPositionUs;
  public long smoothedOffsetUs;
  public long offsetVarianceUs;

  public LivePlaybackSpeedController(
      float minPlaybackSpeed,
      float maxPlaybackSpeed,
      long minUpdateIntervalMs,
      float proportionalControlFactor,
      long minPlaybackOffsetUs,
      long maxOffsetCorrectionUs,
      float smoothingFactor) {
    this.minPlaybackSpeed = minPlaybackSpeed;
    this.maxPlaybackSpeed = maxPlaybackSpeed;
    this.minUpdateIntervalMs = minUpdateIntervalMs;
    this.proportionalControlFactor = proportionalControlFactor;
    this.minPlaybackOffsetUs = minPlaybackOffsetUs;
    this.maxOffsetCorrectionUs = maxOffsetCorrectionUs;
    this.smoothingFactor = smoothingFactor;
    targetLiveOffsetUs = TIME_UNSET;
    liveOffsetUs = TIME_UNSET;
    minTargetLiveOffsetUs = TIME_UNSET;
    maxTargetLiveOffsetUs = TIME_UNSET;
    effectiveMinSpeed = minPlaybackSpeed;
    effectiveMaxSpeed = maxPlaybackSpeed;
    currentSpeed = 1;
    lastUpdateTimeMs = TIME_UNSET;
    adjustedTargetOffsetUs = TIME_UNSET;
    targetPositionUs = TIME_UNSET;
    smoothedOffsetUs = TIME_UNSET;
    offsetVarianceUs = TIME_UNSET;
  }

  public static long interpolate(long a, long b, float weight) {
    return (long) (a * weight + (1.0f - weight) * b);
  }

  @Override
  public void seekTo(long positionUs) {
    liveOffsetUs = positionUs;
    updateTargetLiveOffset();
  }

  public final void updateSmoothedOffset(long liveOffsetOverBaseMediaItemUs, long positionUs) {
    long offset = liveOffsetOverBaseMediaItemUs - positionUs;
    if (smoothedOffsetUs == TIME_UNSET) {
      smoothedOffsetUs = offset;
      offsetVarianceUs = 0;
    } else {
      smoothedOffsetUs = max(offset, interpolate(smoothedOffsetUs, offset, smoothingFactor));
      long variance = abs(offset - smoothedOffsetUs);
      offsetVarianceUs = interpolate(offsetVarianceUs, variance, smoothingFactor);
    }
  }

  public final void updateTargetLiveOffset() {
    long targetLiveOffsetUs;
    if (this.targetLiveOffsetUs == TIME_UNSET) {
      targetLiveOffsetUs = TIME_UNSET;
    } else {
      targetLiveOffsetUs =
          liveOffsetUs != TIME_UNSET ? liveOffsetUs : this.targetLiveOffsetUs;
      if (minTargetLiveOffsetUs != TIME_UNSET) {
        targetLiveOffsetUs = max(targetLiveOffsetUs, minTargetLiveOffsetUs);
      }
      if (maxTargetLiveOffsetUs != TIME_UNSET) {
        targetLiveOffsetUs = min(targetLiveOffsetUs, maxTargetLiveOffsetUs);
      }
    }
    if (adjustedTargetOffsetUs == targetLiveOffsetUs) {
      return;
    }
    adjustedTargetOffsetUs = targetLiveOffsetUs;
    targetPositionUs = adjustedTargetOffsetUs;
    smoothedOffsetUs = TIME_UNSET;
    offsetVarianceUs = TIME_UNSET;
    lastUpdateTimeMs = TIME_UNSET;
  }

  public final void adjustPosition(long positionUs) {
    long predictionWindow = 3 * offsetVarianceUs;
    long upperBound = smoothedOffsetUs + predictionWindow;
    if (targetPositionUs > upperBound) {
      // Lower the target, but not below the upper bound or the adjusted target offset.
      long elapsedTimeMs = C.msToUs(minUpdateIntervalMs);
      long availableFastForwardUs =
          (long) (elapsedTimeMs * (currentSpeed - 1f))
              + (long) (elapsedTimeMs * (effectiveMaxSpeed - 1f));
      targetPositionUs =
          Longs.max(
              upperBound, adjustedTargetOffsetUs, targetPositionUs - availableFastForwardUs);
    } else {
      long slowdownUs =
          (long) (max(0f, currentSpeed - 1f) / proportionalControlFactor);
      targetPositionUs =
          PlaybackMath.clamp(positionUs - slowdownUs, /* min= */ targetPositionUs, /* max= */ upperBound);
      if (maxTargetLiveOffsetUs != TIME_UNSET && targetPositionUs > maxTargetLiveOffsetUs) {
        targetPositionUs = maxTargetLiveOffsetUs;
      }
    }
  }

  @Override
  public void addListener(MediaEntry.PlayerEventListener listener) {
    targetLiveOffsetUs = C.msToUs(listener.targetOffsetMs);
    minTargetLiveOffsetUs = C.msToUs(listener.minOffsetMs);
    maxTargetLiveOffsetUs = C.msToUs(listener.maxOffsetMs);
    effectiveMinSpeed =
        listener.minPlaybackSpeed == -3.4028235E38f
            ? minPlaybackSpeed
            : listener.minPlaybackSpeed;
    effectiveMaxSpeed =
        listener.maxPlaybackSpeed == -3.4028235E38f
            ? maxPlaybackSpeed
            : listener.maxPlaybackSpeed;
    updateTargetLiveOffset();
  }

  @Override
  public float getProgress(long liveOffsetUs, long positionUs) {
    if (targetLiveOffsetUs == TIME_UNSET) {
      return 1.0f;
    }
    updateSmoothedOffset(liveOffsetUs, positionUs);
    if (lastUpdateTimeMs != TIME_UNSET
        && (SystemClock.elapsedRealtime() - lastUpdateTimeMs) < minUpdateIntervalMs) {
      return currentSpeed;
    }
    lastUpdateTimeMs = SystemClock.elapsedRealtime();
    adjustPosition(liveOffsetUs);
    long diff = liveOffsetUs - targetPositionUs;
    if (abs(diff) < minPlaybackOffsetUs) {
      currentSpeed = 1.0f;
    } else {
      currentSpeed = PlaybackMath.clamp(1.0f + proportionalControlFactor * diff, effectiveMinSpeed, effectiveMaxSpeed);
    }
    return currentSpeed;
  }

  @Override
  public long getPosition() {
    return targetPositionUs;
  }

  @Override
  public void pause() {
    if (targetPositionUs == TIME_UNSET) {
      return;
    }
    // Move the target further from the live edge by the configured correction.
    targetPositionUs += maxOffsetCorrectionUs;
    if (maxTargetLiveOffsetUs != TIME_UNSET && targetPositionUs > maxTargetLiveOffsetUs) {
      targetPositionUs = maxTargetLiveOffsetUs;
    }
    lastUpdateTimeMs = TIME_UNSET;
  }
}
