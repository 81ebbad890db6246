package unnamed;

public interface EventCallback {
    public long getTimestamp();

    public void handleEvent(MediaItem callback);

    public MediaItem getEvent();
}
