package unnamed;

/** The ad whose playback failed (AdCallbackHolder.onPlaybackError); nothing builds one yet. */
public class AdInfo {
}
