package unnamed;

import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.WrappingMediaSource;

/** An in-house ad's video as the player plays it: the media source read through the video cache (VideoCache.createMediaSource). */
public class VideoMediaItem extends WrappingMediaSource {
    public VideoMediaItem(MediaSource source) {
        super(source);
    }
}
