package unnamed;

import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.CaptureResult;
import android.hardware.camera2.TotalCaptureResult;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

/**
 * A {@link BaseDispatcher} that forwards each callback to the delegate
 * returned by {@link #getCaptureDelegate()}.
 */
@RequiresApi(api = android.os.Build.VERSION_CODES.LOLLIPOP)
public abstract class CameraCaptureCallback extends BaseDispatcher {

    /**
     * @param handle         The active session handle.
     * @param request        The request for the capture.
     * @param partialResult  The partial capture result.
     */
    @Override
    public void onCaptureProgressed(@NonNull CaptureSessionHandle handle,
                                    @NonNull CaptureRequest request,
                                    @NonNull CaptureResult partialResult) {
        // The base dispatcher runs first, then the delegate, for every forwarded callback.
        super.onCaptureProgressed(handle, request, partialResult);
        getCaptureDelegate().onCaptureProgressed(handle, request, partialResult);
    }

    /**
     * @param handle     The active session handle.
     * @param request    The request for the newly started capture.
     */
    @Override
    public void onCaptureStarted(@NonNull CaptureSessionHandle handle,
                                 @NonNull CaptureRequest request) {
        super.onCaptureStarted(handle, request);
        getCaptureDelegate().onCaptureStarted(handle, request);
    }

    /**
     * @param handle The active session handle.
     */
    @Override
    public void onReady(@NonNull CaptureSessionHandle handle) {
        super.onReady(handle);

        // A fresh progress listener is registered on the delegate each time the session becomes
        // ready.
        getCaptureDelegate().setProgressCallback(new ProgressCallback() {
            @Override
            public void onProgress(@NonNull CaptureController controller, int from1to10000) {
                CameraCaptureCallback.this.handleProgress(from1to10000);
                // Integer.MAX_VALUE marks the end; stop listening.
                if (from1to10000 == Integer.MAX_VALUE) {
                    // Removing the listener from inside its own callback needs the controller to
                    // allow changes during dispatch.
                    controller.removeCallback(this);
                }
            }
        });

        // The listener is set before the delegate's onReady so progress reported during that call
        // is not missed.
        getCaptureDelegate().onReady(handle);
    }

    /**
     * @param handle The active session handle.
     */
    @Override
    public void onClosed(@NonNull CaptureSessionHandle handle) {
        super.onClosed(handle);

        getCaptureDelegate().onClosed(handle);
    }

    /**
     * @param handle         The active session handle.
     * @param request        The request for the capture.
     * @param completeResult The total capture result.
     */
    @Override
    public void onCaptureCompleted(@NonNull CaptureSessionHandle handle,
                                   @NonNull CaptureRequest request,
                                   @NonNull TotalCaptureResult completeResult) {
        super.onCaptureCompleted(handle, request, completeResult);
        getCaptureDelegate().onCaptureCompleted(handle, request, completeResult);
    }

    /**
     * Gets the {@link BaseDispatcher} that callbacks are forwarded to.
     * @return BaseDispatcher
     */
    @NonNull
    public abstract BaseDispatcher getCaptureDelegate();
}
