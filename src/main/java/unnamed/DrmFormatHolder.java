package unnamed;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.drm.DrmSession;

/** Holds a {@link Format} and {@link DrmSession}. */
public final class DrmFormatHolder {

  /** The held format. */
  @Nullable public Format format;
  /** The held {@link DrmSession}. */
  @Nullable public DrmSession drmSession;

  /**
   * Clears the holder.
   */
  public void clear() {
    format = null;
    drmSession = null;
  }
}
