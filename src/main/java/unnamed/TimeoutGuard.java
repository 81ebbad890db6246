package unnamed;

/**
 * Hands a waited-for result on, or a fallback when it has not come in time: once armed
 * ({@link #setOnTimeout}), after timeoutSeconds the delegate hears the fallback and the time-out
 * action runs; a result that comes first goes to the delegate and disarms it. The delegate
 * (a CallbackHolder2) passes on only the first of the two.
 */
public class TimeoutGuard<T> implements ResultCallback<T> {

    public final ResultCallback<T> delegate;
    public final int timeoutSeconds;
    public final T fallback;
    private Runnable onTimeout;
    private final Runnable timeoutTask = this::timeOut;

    public TimeoutGuard(ResultCallback<T> delegate, int timeoutSeconds, T fallback) {
        this.delegate = delegate;
        this.timeoutSeconds = timeoutSeconds;
        this.fallback = fallback;
    }

    /** Arms the guard: after the time-out the fallback goes on and the action runs. */
    public void setOnTimeout(Runnable action) {
        this.onTimeout = action;
        ThreadUtils.postDelayed(timeoutTask, timeoutSeconds * 1000L);
    }

    @Override
    public void onResult(T result) {
        ThreadUtils.cancel(timeoutTask);
        delegate.onResult(result);
    }

    private void timeOut() {
        delegate.onResult(fallback);
        if (onTimeout != null) {
            onTimeout.run();
        }
    }
}
