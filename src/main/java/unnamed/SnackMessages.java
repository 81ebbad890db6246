package unnamed;

/**
 * The in-house video pages' stall rule: over a sampling window of wall time, the time the video
 * did not advance counts as a stall (each second of it at the step), and past the limit the page
 * tells its owner (MeteorVideoView) or shows its card (BaseVideoFragment). The first commit gives
 * no values; these are the project's own: a 3 s window, 1 s step, 2 s limit.
 */
public final class SnackMessages {
    public static final long SAMPLE_WINDOW_MS = 3000;
    public static final long SAMPLE_SPAN_MS = SAMPLE_WINDOW_MS;
    public static final long STALL_THRESHOLD_MS = 1000;
    public static final long LAG_STEP_MS = STALL_THRESHOLD_MS;
    public static final long STALL_NOTIFY_THRESHOLD_MS = 2000;
    public static final long LAG_LIMIT_MS = STALL_NOTIFY_THRESHOLD_MS;

    private SnackMessages() {
    }
}
