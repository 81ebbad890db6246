package unnamed;

import android.os.SystemClock;

public class SpeedMeter implements TimingListener, RateSampler {
    public int interval = 1000;
    public long start;
    public long last;
    public int speed;
    public long first;
    public long lapsed;

    @Override
    public void reset() {
        speed = 0;
        last = 0;
    }

    @Override
    public void start(long baseline) {
        start = SystemClock.uptimeMillis();
        first = baseline;
    }

    @Override
    public void end(long endTime) {
        if (start <= 0) {
            return;
        }

        long distance = endTime - first;
        last = 0;
        long duration = SystemClock.uptimeMillis() - start;
        if (duration <= 0) {
            this.speed = (int) distance;
        } else {
            this.speed = (int) (distance / duration);
        }
    }

    @Override
    public void lap(long currentTime) {
        if (interval <= 0) {
            return;
        }

        boolean shouldCalculate;
        if (last == 0) {
            shouldCalculate = true;
        } else {
            long duration = SystemClock.uptimeMillis() - last;
            shouldCalculate = duration >= interval || (speed == 0 && duration > 0);
            if (shouldCalculate) {
                speed = (int) ((currentTime - lapsed) / duration);
                if (speed < 0) {
                    speed = 0;
                }
            }
        }

        if (shouldCalculate) {
            lapsed = currentTime;
            last = SystemClock.uptimeMillis();
        }
    }
}
