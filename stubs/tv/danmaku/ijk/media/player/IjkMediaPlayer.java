// Stand-in for ijkplayer (tv.danmaku.ijk.media.player.IjkMediaPlayer): no ffmpeg here; it hands
// everything on to android.media.MediaPlayer and passes MediaPlayer's events to the ijk listeners.
package tv.danmaku.ijk.media.player;

import android.media.MediaPlayer;
import android.view.Surface;
import android.view.SurfaceHolder;

import java.io.IOException;

/** A media player backed by android.media.MediaPlayer. */
public final class IjkMediaPlayer extends AbstractMediaPlayer {
    private final MediaPlayer player = new MediaPlayer();

    public IjkMediaPlayer() {
        player.setOnPreparedListener(mp -> notifyOnPrepared());
        player.setOnSeekCompleteListener(mp -> notifyOnSeekComplete());
        // MediaPlayer reports no sample aspect ratio: pixels count as square (1:1).
        player.setOnVideoSizeChangedListener((mp, width, height) -> notifyOnVideoSizeChanged(width, height, 1, 1));
        player.setOnInfoListener((mp, what, extra) -> notifyOnInfo(what, extra));
    }

    /**
     * An ffmpeg/ijk option of a category (1 format, 2 codec, 4 player). MediaPlayer has no such
     * settings, so there is nothing to hand it on to.
     */
    public void setOption(int category, String name, long value) {
    }

    @Override
    public void setDisplay(SurfaceHolder holder) {
        player.setDisplay(holder);
    }

    @Override
    public void setSurface(Surface surface) {
        player.setSurface(surface);
    }

    @Override
    public void setDataSource(String path) throws IOException {
        player.setDataSource(path);
    }

    @Override
    public void prepareAsync() {
        player.prepareAsync();
    }

    @Override
    public void start() {
        player.start();
    }

    @Override
    public void stop() {
        player.stop();
    }

    @Override
    public void pause() {
        player.pause();
    }

    @Override
    public boolean isPlaying() {
        return player.isPlaying();
    }

    @Override
    public long getDuration() {
        return player.getDuration();
    }

    @Override
    public void release() {
        player.release();
    }

    @Override
    public void reset() {
        player.reset();
    }

    @Override
    public void setVolume(float leftVolume, float rightVolume) {
        player.setVolume(leftVolume, rightVolume);
    }

    @Override
    public void setLooping(boolean looping) {
        player.setLooping(looping);
    }
}
