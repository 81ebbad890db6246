package unnamed;

import android.os.CountDownTimer;

/**
 * A countdown on the main thread (Android's CountDownTimer): over its length it ticks at each
 * interval with the time left, then finishes with 0 left (tick, which hands on to onFinish unless
 * a subclass, such as the repeating CountDownCounter, takes it); stop and reset take it off
 * without finishing.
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
                AbstractTimer.this.tick(0);
            }
        };
    }

    public void onTick(long millisUntilFinished) {
    }

    public void onFinish(long millisUntilFinished) {
    }

    /** The countdown ran out. */
    public void tick(long millisUntilFinished) {
        onFinish(millisUntilFinished);
    }

    public synchronized AbstractTimer start() {
        timer.start();
        return this;
    }

    public synchronized void cancel() {
        timer.cancel();
    }

    /** Takes the countdown off; it does not finish. */
    public synchronized AbstractTimer stop() {
        cancel();
        return this;
    }

    /** Back to the countdown's full length, not running (start runs it again). */
    public synchronized void reset() {
        cancel();
    }
}
