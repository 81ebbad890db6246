// Stand-in for CameraX (androidx.camera.view.PreviewView): a plain View (there are no camera
// frames to show) that a CameraController is attached to.
package androidx.camera.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

/** Where the camera preview would show; its size is the size of the pictures taken. */
public class PreviewView extends View {
    private CameraController controller;

    public PreviewView(Context context) {
        this(context, null);
    }

    public PreviewView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public void setController(@Nullable CameraController controller) {
        if (this.controller != null) {
            this.controller.attachPreviewView(null);
        }
        this.controller = controller;
        if (controller != null) {
            controller.attachPreviewView(this);
        }
    }

    @Nullable
    public CameraController getController() {
        return controller;
    }
}
