package unnamed;

import android.view.Surface;
import android.view.SurfaceHolder;

/**
 * A video player as the call-show views drive it (IjkVideoPlayer is the one there is): the source
 * url, the surface, and the listeners for size, readiness, rendering and completion. The playing
 * state flags (prepared, pause requested) are the subclass's to keep.
 */
public abstract class AbstractVideoPlayer {

    /** The video's size is known or changed. */
    public interface VideoSizeListener {
        void onVideoSizeChanged(int width, int height);
    }

    /** The source is prepared. */
    public interface ReadyListener {
        void onReady();
    }

    /** Rendering started, stopped (buffering ended) or was reset (buffering started). */
    public interface RenderListener {
        void onRenderingStart();

        void onRenderingStop();

        void onRenderingReset();
    }

    /** Playback reached a completion point. */
    public interface CompletionListener {
        void onCompletion();
    }

    protected String url = "";
    protected boolean isPrepared;
    protected boolean pauseRequested;
    protected VideoSizeListener videoSizeListener;
    protected ReadyListener readyListener;
    protected RenderListener renderListener;
    protected CompletionListener completionListener;

    public void setUrl(String url) {
        this.url = url == null ? "" : url;
    }

    public void setVideoSizeListener(VideoSizeListener listener) {
        videoSizeListener = listener;
    }

    public void setReadyListener(ReadyListener listener) {
        readyListener = listener;
    }

    public void setRenderListener(RenderListener listener) {
        renderListener = listener;
    }

    public void setCompletionListener(CompletionListener listener) {
        completionListener = listener;
    }

    public abstract void prepareAsync();

    public abstract void release();

    public abstract boolean isPlaying();

    public abstract void start();

    public abstract long getDuration();

    public abstract void stop();

    public abstract void reset();

    public abstract void pause();

    public abstract void setVolume(float leftVolume, float rightVolume);

    public abstract void setDisplay(SurfaceHolder holder);

    public abstract void setSurface(Surface surface);
}
