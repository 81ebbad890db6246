package unnamed;

import android.content.Context;
import android.graphics.PointF;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.VisibleForTesting;

import com.otaliastudios.cameraview.gesture.Gesture;

/**
 * Holds fixed-size touch points for one gesture and gates touch handling behind the enabled flag.
 */
public abstract class GestureController {
    public Host host;

    @VisibleForTesting
    public Gesture gesture;

    public PointF[] points;


    public boolean enabled;

    /**
     * Allocates count points up front at (0, 0), so getPoint never returns null for an index below
     * count.
     */
    public GestureController(@NonNull Host host, int count) {
        this.host = host;
        this.points = new PointF[count];
        for (int i = 0; i < count; i++) {
            points[i] = new PointF(0.0F, 0.0F);
        }
    }

    @NonNull
    public final PointF[] getPoints() {
        return points;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    @NonNull
    public final Gesture getGesture() {
        return gesture;

    }

    @NonNull
    public final PointF getPoint(int index) {
        return points[index];
    }

    public final void setGesture(Gesture gesture) {
        this.gesture = gesture;
    }

    /**
     * Base implementation that decides if we need to touches the event.
     * Should probably not be overridden.
     *
     * @param event the event
     * @return true if we should stop other gestures
     */
    public final boolean onTouchEvent(@NonNull MotionEvent event) {
        // Short-circuits, so handleTouch is never called while disabled and a disabled controller
        // always returns false.
        return enabled && handleTouch(event);
    }

    /**
     * Returns true if we are doing something with this gesture right
     * now, so that other gestures are blocked out. Consider a scroll gesture,
     * where we return true only if we are actually scrolling.
     *
     * @param event the event
     * @return true if we are working
     */
    public abstract boolean handleTouch(@NonNull MotionEvent event);

    /**
     * Computes the value depending on the requested bounds, current value,
     * movement delta so far, etc. This can be overridden by subclasses
     * to filter out values outside of what they need.
     *
     * @param value the current value
     * @param min minimum of range
     * @param max maximum of range
     * @return the value
     */
    public abstract float computeTarget(float value,
                                        float min,
                                        float max);

    /**
     * Takes a min-max range and the current value, computes the new
     * target and constrains it.
     * If the target is out of the range, pins it to the edges,
     * max or min.
     * If it's inside the range, keeps it as it is.
     *
     * Small changes that keep the value inside the range
     * are ignored. When a value is ignored, we return the previous value
     * instead of the new one.
     *
     * @param value the current value
     * @param start range start
     * @param end range end
     * @return the constrained value
     */
    public final float constrain(float value,
                                 float start,
                                 float end) {
        // The subclass target is pinned to [start, end] and moves smaller than one hundredth of
        // the range fall back to value.
        return capValue(value, computeTarget(value, start, end), start, end);
    }

    /**
     * Clamps target to [start, end], then keeps previous if the clamped target lies within delta
     * of it on either side.
     */
    public static float capValue(float previous, float target, float start, float end) {
        if (target < start) {
            target = start;
        }
        if (target > end) {
            target = end;
        }

        // If change is too small, ignore it so we avoid unnecessary
        // allocations to convert back from float to whatever.
        // A hundredth of the range is used as threshold.
        float delta = (end - start) / 50.0F / 2.0F;
        // Both bounds are inclusive, so a target exactly delta away is still ignored.
        if (target >= previous - delta
                && target <= delta + previous) {
            return previous;
        }
        return target;
    }

    /**
     * Interface that this observes to retrieve states.
     */
    public interface Host {

        /**
         * Returns the context for instance for gesture detectors.
         * @return a context
         */
        @NonNull
        Context getContext();

        /**
         * Returns the width of the parent.
         * @return a width
         */
        int getWidth();

        /**
         * Returns the height of the parent.
         * @return a height
         */
        int getHeight();
    }
}
