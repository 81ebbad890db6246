// Stand-in for CameraX (androidx.camera.view.CameraController). There is no camera device here:
// the stand-in device has one back and one front lens, and a picture it takes is a plain grey
// JPEG of the preview's size, written to the requested output.
package androidx.camera.view;

import android.content.ContentResolver;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.ImageCapture;
import androidx.camera.core.ImageCaptureException;

import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.Futures;

import java.io.OutputStream;
import java.util.concurrent.Executor;

/** Drives the camera for a PreviewView: lens choice and taking pictures. */
public abstract class CameraController {
    private static final int DEFAULT_WIDTH = 640;
    private static final int DEFAULT_HEIGHT = 480;

    final Context context;
    private CameraSelector cameraSelector = CameraSelector.DEFAULT_BACK_CAMERA;
    private PreviewView previewView;

    CameraController(@NonNull Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    /** Completes once the camera is ready to use; the stand-in device is ready at once. */
    @NonNull
    public ListenableFuture<Void> getInitializationFuture() {
        return Futures.immediateVoidFuture();
    }

    public boolean hasCamera(@NonNull CameraSelector selector) {
        return selector.getLensFacing() == CameraSelector.LENS_FACING_BACK
                || selector.getLensFacing() == CameraSelector.LENS_FACING_FRONT;
    }

    @NonNull
    public CameraSelector getCameraSelector() {
        return cameraSelector;
    }

    public void setCameraSelector(@NonNull CameraSelector selector) {
        cameraSelector = selector;
    }

    void attachPreviewView(PreviewView view) {
        previewView = view;
    }

    /**
     * Takes a picture: inserts a row with the options' values into their collection, writes the
     * picture to it and reports the row's uri on the executor.
     */
    public void takePicture(@NonNull ImageCapture.OutputFileOptions outputFileOptions,
            @NonNull Executor executor, @NonNull ImageCapture.OnImageSavedCallback callback) {
        ContentResolver resolver = outputFileOptions.getContentResolver();
        Uri uri = null;
        try {
            uri = resolver.insert(outputFileOptions.getSaveCollection(), outputFileOptions.getContentValues());
            if (uri == null) {
                throw new IllegalStateException("Failed to insert a MediaStore row");
            }
            try (OutputStream out = resolver.openOutputStream(uri)) {
                if (out == null) {
                    throw new IllegalStateException("Failed to open " + uri);
                }
                Bitmap picture = placeholderPicture();
                picture.compress(Bitmap.CompressFormat.JPEG, 90, out);
                picture.recycle();
            }
        } catch (Exception e) {
            ImageCaptureException error = new ImageCaptureException(ImageCapture.ERROR_FILE_IO,
                    "Failed to write the picture" + (uri != null ? " to " + uri : ""), e);
            executor.execute(() -> callback.onError(error));
            return;
        }
        ImageCapture.OutputFileResults results = new ImageCapture.OutputFileResults(uri);
        executor.execute(() -> callback.onImageSaved(results));
    }

    private Bitmap placeholderPicture() {
        int width = previewView != null && previewView.getWidth() > 0 ? previewView.getWidth() : DEFAULT_WIDTH;
        int height = previewView != null && previewView.getHeight() > 0 ? previewView.getHeight() : DEFAULT_HEIGHT;
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.GRAY);
        return bitmap;
    }
}
