package unnamed;

import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.params.MeteringRectangle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import com.otaliastudios.cameraview.CameraLogger;

/**
 * Action that performs a metering operation using {@link CaptureRequest#CONTROL_AWB_REGIONS} in
 * a {@link CaptureRequest}.
 */
@RequiresApi(21)
public class AwbMeteringAction extends MeteringAction {

    public final static CameraLogger LOG = CameraLogger.create(AwbMeteringAction.class.getSimpleName());

    public AwbMeteringAction() {
        super(true);
    }

    @Override
    public void applyMetering(@NonNull CaptureSessionHandle session,
                              @Nullable MeteringRectangle meteringArea) {
        LOG.諔杚蒳勞奻猳芉侃濲疡("onStarted:", "with area:", meteringArea);
        int maxRegionsAWB = readCharacteristic(CameraCharacteristics.CONTROL_MAX_REGIONS_AWB, 0);
        if (meteringArea != null && maxRegionsAWB > 0) {
            session.getRequestBuilder(this).set(CaptureRequest.CONTROL_AWB_REGIONS,
                    new MeteringRectangle[]{meteringArea});
            session.submitRepeating(this);
        }
        finish(Integer.MAX_VALUE);
    }
}
