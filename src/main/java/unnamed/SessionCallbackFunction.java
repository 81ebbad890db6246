package unnamed;

import androidx.arch.core.util.Function;
import androidx.camera.camera2.internal.ProcessingCaptureSession;

public final class SessionCallbackFunction implements Function {
    public final ProcessingCaptureSession captureSession;

    public SessionCallbackFunction(ProcessingCaptureSession session) {
        this.captureSession = session;
    }

    @Override // androidx.arch.core.util.Function
    public final Object apply(Object obj) {
        this.captureSession.璩迄鸎駷((Void) obj);
        return null;
    }
}
