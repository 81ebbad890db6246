/*
 * Background task named "activator" that runs every hour (60 × 60 × 1000 = 3,600,000 ms), always
 * reports itself enabled, and reuses the minute-based retry delay table of RegisterRetryTask.
 */
package unnamed;

public class ActivatorTask extends BackgroundTask {

    public ActivatorTask(JobContext context) {
        super(context);
    }

    @Override
    public String getName() {
        return "activator";
    }

    @Override
    public long getIntervalMs() {
        return 60 * 60 * 1000;
    }

    @Override
    public long[] getDelays() {
        return RegisterRetryTask.retryDelaysMinute;
    }

    @Override
    public boolean isEnabled() {
        return true;
    }

    @Override
    public boolean isReady() {
        ContextHolder2 holder = ContextHolderProvider.current;
        throw null;
    }
}
