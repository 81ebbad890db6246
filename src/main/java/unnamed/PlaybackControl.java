package unnamed;

public interface PlaybackControl {
    void pause();
    void seekTo(long milli);
    long getPosition();
    void addListener(MediaItemFactory.PlayerEventListener eventListener);
    float getProgress(long position, long size);
}
