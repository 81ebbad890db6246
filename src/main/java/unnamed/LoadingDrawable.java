/*
 * Draws a spinner of twelve capsule-shaped spokes around its center and turns it with an endlessly
 * repeating linear animator. start registers this drawable for updates, each update stores a
 * rotation and requests a redraw, and draw applies that rotation. stop cancels the animator and
 * drops its listeners.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.drawable.Animatable;
import android.view.animation.LinearInterpolator;

import androidx.annotation.NonNull;

/**
 * 自绘一个旋转的loading
 */
public class LoadingDrawable extends BaseDrawable implements Animatable, ValueAnimator.AnimatorUpdateListener {

    public ValueAnimator animator;

    public int lastWidth = 0;
    public int lastHeight = 0;
    public int rotation = 0;
    public Path path = new Path();

    public LoadingDrawable() {
        animator = ValueAnimator.ofInt(30, 3600);
        // Values are degrees, so 30 to 3600 over ten seconds is about one turn per second.
        animator.setDuration(10 * 1000);
        animator.setInterpolator(new LinearInterpolator());
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setRepeatMode(ValueAnimator.RESTART);
    }

    @Override
    public void draw(@NonNull Canvas canvas) {
        final Rect rect = getBounds();
        final int width = rect.width();
        final int height = rect.height();
        final int circleRadius = Math.max(1, width / 20);
        // The path is rebuilt only when the size changes. For width 200 the radius is 10, and the
        // spoke runs from x 140 to 200 at mid-height.
        if (lastWidth != width || lastHeight != height) {
            path.reset();
            final int centerY = height / 2;
            path.addCircle(width - circleRadius, centerY, circleRadius, Path.Direction.CW);
            path.addRect(width - circleRadius * 5, centerY - circleRadius, width - circleRadius, centerY + circleRadius, Path.Direction.CW);
            path.addCircle(width - circleRadius * 5, centerY, circleRadius, Path.Direction.CW);

            lastWidth = width;
            lastHeight = height;
        }
        canvas.save();
        canvas.rotate(rotation, width / 2, height / 2);
        // Each spoke sits 30 degrees past the previous one, with an alpha 17 higher.
        for (int i = 0; i < 12; i++) {
            paint.setAlpha(85 + i * 17);
            canvas.rotate(30, width / 2, height / 2);
            canvas.drawPath(path, paint);
        }
        canvas.restore();
    }

    @Override
    public boolean isRunning() {
        return animator.isRunning();
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        int value = (int) animation.getAnimatedValue();
        // Integer division snaps the value down to a multiple of 30, so 95 becomes 90 and the
        // spinner steps one spoke at a time.
        int rem = value / 30 * 30;
        this.rotation = rem;
        invalidateSelf();
    }

    @Override
    public void start() {
        if (!animator.isRunning()) {
            // The listener is added only while stopped, and stop removes all listeners, so
            // repeated start calls do not stack listeners.
            animator.addUpdateListener(this);
            animator.start();
        }
    }

    @Override
    public void stop() {
        if (animator.isRunning()) {
            animator.removeAllListeners();
            animator.removeAllUpdateListeners();
            animator.cancel();
        }
    }
}
