package unnamed;

import android.content.Context;

import com.google.android.exoplayer2.SimpleExoPlayer;

/** The in-house video player: ExoPlayer, playing a cached video (VideoMediaItem) as its media. */
@SuppressWarnings("deprecation")
public class ExoPlayerInstance extends SimpleExoPlayer {

    protected ExoPlayerInstance(SimpleExoPlayer.Builder builder) {
        super(builder);
    }

    public void setMediaItem(VideoMediaItem item) {
        setMediaSource(item);
    }

    public static final class Builder {
        private final SimpleExoPlayer.Builder builder;

        public Builder(Context context) {
            builder = new SimpleExoPlayer.Builder(context);
        }

        public ExoPlayerInstance build() {
            return new ExoPlayerInstance(builder);
        }
    }
}
