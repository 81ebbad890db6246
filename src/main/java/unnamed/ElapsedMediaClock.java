package unnamed;

import com.google.android.exoplayer2.C;

/**
 * A {@link EventCallback} whose position advances with real time based on the playback parameters when
 * started.
 */
public final class ElapsedMediaClock
    implements EventCallback {

  public final Clock clock;

  public boolean started;
  public long baseElapsedMs;
  public long positionUs;
  public MediaItem playbackParameters;

  /**
   * Creates a new elapsed media clock.
   *
   * @param clock A {@link Clock}.
   */
  public ElapsedMediaClock(Clock clock) {
    this.clock = clock;
    this.playbackParameters = MediaItem.DEFAULT;
  }
  public void stop() {
    if (started) {
      resetPosition(getTimestamp());
      started = false;
    }
  }

  public void start() {
    if (!started) {
      baseElapsedMs = clock.elapsedMs();
      started = true;
    }
  }
  @Override
  public void handleEvent(MediaItem playbackParametersToSet) {
    if (started) {
      // Store the current position as the new base, in case the playback speed changes.
      resetPosition(getTimestamp());
    }
    this.playbackParameters = playbackParametersToSet;
  }

  /**
   * @param positionUs The position to set in microseconds.
   */
  public void resetPosition(long positionUs) {
    this.positionUs = positionUs;
    if (started) {
      baseElapsedMs = clock.elapsedMs();
    }
  }

  @Override
  public MediaItem getEvent() {
    return playbackParameters;
  }
  @Override
  public long getTimestamp() {
    long positionUs = this.positionUs;
    if (started) {
      long elapsedSinceBaseMs = clock.elapsedMs() - baseElapsedMs;
      if (playbackParameters.speed == 1f) {
        positionUs += C.穗鋝羦尠葭澳(elapsedSinceBaseMs);
      } else {
        positionUs += playbackParameters.scaleTime(elapsedSinceBaseMs);
      }
    }
    return positionUs;
  }
}
