package unnamed;

/**
 * The in-house video pages' stall rule: over a sampling window of wall time, the time the video
 * did not advance counts as a stall (each second of it at the threshold), and past the notify
 * threshold the video view (MeteorVideoView) tells its owner. The first commit gives no values;
 * these are the project's own: a 3 s window, 1 s threshold, 2 s notify threshold.
 */
public final class SnackMessages {
    public static final long SAMPLE_WINDOW_MS = 3000;
    public static final long STALL_THRESHOLD_MS = 1000;
    public static final long STALL_NOTIFY_THRESHOLD_MS = 2000;

    private SnackMessages() {
    }
}
