package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

@RequiresApi(21)
public class FeedConfigHolder extends CameraCaptureCallback {
    public final BaseDispatcher adConfig = DispatcherFactory.create(
            new CaptureLimiter(),
            new CaptureScheduler(),
            new CaptureMonitor()
    );

    @NonNull
    @Override
    public BaseDispatcher getCaptureDelegate() {
        return adConfig;
    }
}
