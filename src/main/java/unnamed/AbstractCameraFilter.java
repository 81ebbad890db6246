package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.otaliastudios.cameraview.CameraLogger;

/**
 * Base for picture capture implementations that share a common logger.
 */
public abstract class AbstractCameraFilter extends PictureCapturer {

    @SuppressWarnings("unused")
    public static final CameraLogger LOG = CameraLogger.create(AbstractCameraFilter.class.getSimpleName());

    public AbstractCameraFilter(@NonNull PictureResult.Stub stub,
                                @Nullable PictureCapturer.ResultListener callback) {
        super(stub, callback);
    }

}
