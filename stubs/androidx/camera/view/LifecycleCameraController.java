// Stand-in for CameraX (androidx.camera.view.LifecycleCameraController): a CameraController bound
// to a lifecycle (see CameraController for what the stand-in device does).
package androidx.camera.view;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;

/** A camera controller that runs while its lifecycle owner is started. */
public final class LifecycleCameraController extends CameraController {

    public LifecycleCameraController(@NonNull Context context) {
        super(context);
    }

    /** The stand-in device streams no frames, so there is nothing to start or stop with the owner. */
    public void bindToLifecycle(@NonNull LifecycleOwner lifecycleOwner) {
    }
}
