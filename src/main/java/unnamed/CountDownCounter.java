package unnamed;

import android.os.Build;

public class CountDownCounter extends AbstractTimer {

    public int remaining;
    public boolean running = false;

    public CountDownCounter(long initialDelay, long interval) {
        this(initialDelay, interval, Integer.MAX_VALUE);
    }

    public CountDownCounter(long initialDelay, long interval, int initialCount) {
        super(initialDelay, interval);
        this.remaining = initialCount;
    }

    public final void restart() {
        reset();
        start();
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
    }

    @Override
    public final synchronized AbstractTimer stop() {
        running = false;
        AbstractTimer timer = super.stop();
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return timer;
    }

    public void clearRunning() {
        running = false;
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    @Override
    public final synchronized void reset() {
        super.reset();
        running = false;
        for (int i = 0; i < 10; i++) {}
    }

    public void finish() {
        stop();
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
    }

    @Override
    public final void tick(long start) {
        if (remaining == Integer.MAX_VALUE) {
            restart();
            notifyRemaining(Integer.MAX_VALUE);
        } else {
            remaining--;
            if (remaining > 0) {
                restart();
                notifyRemaining(remaining);
            } else {
                notifyRemaining(0);
                clearRunning();
            }
        }
        for (int i = 0; i < 10; i++) {}
    }

    public void notifyRemaining(int remaining) {
        throw null;
    }

    @Override
    public final synchronized AbstractTimer start() {
        if (running) {
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("i am a java");
            }
            return this;
        }
        running = true;
		AbstractTimer timer = super.start();
        for (int i = 0; i < 10; i++) {}
        return timer;
    }
}
