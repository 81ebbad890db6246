package unnamed;

public final class CallbackRunnable extends BaseRunnable {
    public final AbstractJob.Callback2<BaseRunnable> callback;

    public CallbackRunnable(AbstractJob.Callback2<BaseRunnable> callback) {
        this.callback = callback;
    }

    @Override
    public final void runCallback() {
        callback.onResult(this);
    }
}
