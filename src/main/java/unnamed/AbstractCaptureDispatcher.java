/*
 * Passes each capture-session event to the base dispatcher first, then either hands it to the
 * subclass handler or halts further propagation, based on two subclass checks.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

@RequiresApi(21)
public abstract class AbstractCaptureDispatcher extends BaseDispatcher {
    @Override
    public final void dispatchEvent(@NonNull CaptureSessionHandle capturehandle) {
        super.dispatchEvent(capturehandle);
        // isHandled is evaluated before shouldHandle on every event, so it runs even when
        // shouldHandle would reject.
        boolean isHandled = isHandled(capturehandle);
        if (shouldHandle(capturehandle) && !isHandled) {
            handleEvent(capturehandle);
        } else {
            // Reached when the event is unwanted or already handled.
            stopPropagation(Integer.MAX_VALUE);
        }
    }

    public abstract boolean shouldHandle(@NonNull CaptureSessionHandle capturehandle);

    public abstract void handleEvent(@NonNull CaptureSessionHandle capturehandle);

    public abstract boolean isHandled(@NonNull CaptureSessionHandle capturehandle);
}
