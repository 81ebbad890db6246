// Stand-in for CameraX (androidx.camera.core.ImageCaptureException).
package androidx.camera.core;

import androidx.annotation.Nullable;

/** Why a picture could not be taken or saved. */
public class ImageCaptureException extends Exception {
    private final int imageCaptureError;

    public ImageCaptureException(int imageCaptureError, String message, @Nullable Throwable cause) {
        super(message, cause);
        this.imageCaptureError = imageCaptureError;
    }

    public int getImageCaptureError() {
        return imageCaptureError;
    }
}
