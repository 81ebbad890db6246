package unnamed;

import android.os.CountDownTimer;

/**
 * A countdown on the main thread (Android's CountDownTimer): over its length it ticks at each
 * interval with the time left, then finishes with 0 left; a cancel stops it without finishing.
 */
public abstract class AbstractTimer {
    private final CountDownTimer timer;

    public AbstractTimer(long millisInFuture, long interval) {
        timer = new CountDownTimer(millisInFuture, interval) {
            @Override
            public void onTick(long millisUntilFinished) {
                AbstractTimer.this.onTick(millisUntilFinished);
            }

            @Override
            public void onFinish() {
                AbstractTimer.this.onFinish(0);
            }
        };
    }

    public abstract void onTick(long millisUntilFinished);

    public abstract void onFinish(long millisUntilFinished);

    public synchronized AbstractTimer start() {
        timer.start();
        return this;
    }

    public synchronized void cancel() {
        timer.cancel();
    }
}
