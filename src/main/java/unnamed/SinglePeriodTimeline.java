package unnamed;

import android.net.Uri;

import androidx.annotation.Nullable;

public final class SinglePeriodTimeline extends Timeline {

  public static final Object PLACEHOLDER_UID = new Object();
  public static final MediaItemFactory PLACEHOLDER_MEDIA_ITEM =
      new MediaItemFactory.Builder()
          .setMediaId("SinglePeriodTimeline")
          .setUri(Uri.EMPTY)
          .build();

  public final long presentationStartTimeMs;
  public final long windowStartTimeMs;
  public final long elapsedRealtimeEpochOffsetMs;
  public final long durationUs;
  public final long windowDurationUs;
  public final long positionInFirstPeriodUs;
  public final long defaultPositionUs;
  public final boolean isSeekable;
  public final boolean isDynamic;
  public final boolean isPlaceholder;
  @Nullable public final Object manifest;
  @Nullable public final MediaItemFactory mediaItem;
  @Nullable public final MediaItemFactory.PlayerEventListener liveConfiguration;

  /**
   * Creates a timeline with a single period whose window spans the whole period.
   */
  public SinglePeriodTimeline(
      long durationUs,
      boolean isSeekable,
      boolean isDynamic,
      boolean useLiveConfiguration,
      @Nullable Object manifest,
      MediaItemFactory mediaItem) {
    this(
        durationUs,
        durationUs,
        /* positionInFirstPeriodUs= */ 0,
        /* defaultPositionUs= */ 0,
        isSeekable,
        isDynamic,
        useLiveConfiguration,
        manifest,
        mediaItem);
  }


  public SinglePeriodTimeline(
      long durationUs,
      long windowDurationUs,
      long positionInFirstPeriodUs,
      long defaultPositionUs,
      boolean isSeekable,
      boolean isDynamic,
      boolean useLiveConfiguration,
      @Nullable Object manifest,
      MediaItemFactory mediaItem) {
    this(
        /* presentationStartTimeMs= */ -9223372036854775807L,
        /* windowStartTimeMs= */ -9223372036854775807L,
        /* elapsedRealtimeEpochOffsetMs= */ -9223372036854775807L,
        durationUs,
        windowDurationUs,
        positionInFirstPeriodUs,
        defaultPositionUs,
        isSeekable,
        isDynamic,
        /* isPlaceholder= */ false,
        manifest,
        mediaItem,
        useLiveConfiguration ? mediaItem.durationUs : null);
  }

  public SinglePeriodTimeline(
      long presentationStartTimeMs,
      long windowStartTimeMs,
      long elapsedRealtimeEpochOffsetMs,
      long durationUs,
      long windowDurationUs,
      long positionInFirstPeriodUs,
      long defaultPositionUs,
      boolean isSeekable,
      boolean isDynamic,
      boolean isPlaceholder,
      @Nullable Object manifest,
      MediaItemFactory mediaItem,
      @Nullable MediaItemFactory.PlayerEventListener liveConfiguration) {
    this.presentationStartTimeMs = presentationStartTimeMs;
    this.windowStartTimeMs = windowStartTimeMs;
    this.elapsedRealtimeEpochOffsetMs = elapsedRealtimeEpochOffsetMs;
    this.durationUs = durationUs;
    this.windowDurationUs = windowDurationUs;
    this.positionInFirstPeriodUs = positionInFirstPeriodUs;
    this.defaultPositionUs = defaultPositionUs;
    this.isSeekable = isSeekable;
    this.isDynamic = isDynamic;
    this.isPlaceholder = isPlaceholder;
    this.manifest = manifest;
    this.mediaItem = ArgumentChecks.checkNotNull(mediaItem);
    this.liveConfiguration = liveConfiguration;
  }

  @Override
  public int getWindowCount() {
    return 1;
  }

  @Override
  public int getPeriodCount() {
    return 1;
  }

  @Override
  public EditResult getWindow(int windowIndex, EditResult window, long defaultPositionProjectionUs) {
    ArgumentChecks.checkIndex(windowIndex, /* start= */ 0, /* limit= */ 1);
    long windowDefaultStartPositionUs = defaultPositionUs;
    if (isDynamic
        && !isPlaceholder
        && defaultPositionProjectionUs != 0) {
      // The projected position is dropped when the window length is unknown or it falls past the window.
      if (windowDurationUs != -9223372036854775807L) {
        windowDefaultStartPositionUs += defaultPositionProjectionUs;
        if (windowDefaultStartPositionUs > windowDurationUs) {
          windowDefaultStartPositionUs = -9223372036854775807L;
        }
      } else {
        windowDefaultStartPositionUs = -9223372036854775807L;
      }
    }
    return window.set(
        EditResult.SINGLE_WINDOW_ID,
        mediaItem,
        manifest,
        presentationStartTimeMs,
        windowStartTimeMs,
        elapsedRealtimeEpochOffsetMs,
        isSeekable,
        isDynamic,
        liveConfiguration,
        windowDefaultStartPositionUs,
        windowDurationUs,
        /* firstPeriodIndex= */ 0,
        /* lastPeriodIndex= */ 0,
        positionInFirstPeriodUs);
  }

  @Override
  public Period getPeriod(int periodIndex, Period period, boolean setIds) {
    ArgumentChecks.checkIndex(periodIndex, /* start= */ 0, /* limit= */ 1);
    Object id = setIds ? PLACEHOLDER_UID : null;
    return period.set(
        /* id= */ null,
        id,
        /* windowIndex= */ 0,
        durationUs,
        -positionInFirstPeriodUs);
  }

  @Override
  public int getIndexOfPeriod(Object uid) {
    return PLACEHOLDER_UID.equals(uid) ? 0 : -1;
  }

  @Override
  public Object getUidOfPeriod(int periodIndex) {
    ArgumentChecks.checkIndex(periodIndex, /* start= */ 0, /* limit= */ 1);
    return PLACEHOLDER_UID;
  }
}
