package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;
import androidx.camera.core.impl.ConstantObservable;
import androidx.camera.core.impl.Observable;
import androidx.camera.video.StreamInfo;
import androidx.camera.video.VideoOutput;

public final class VideoOutputCompat {

    @RestrictTo(RestrictTo.Scope.LIBRARY)
    public static void onSourceStateChanged(VideoOutput videoOutput,
            VideoOutput.SourceState sourceState) {}

    @NonNull
    @RestrictTo(RestrictTo.Scope.LIBRARY)
    public static Observable createEmptyStreamInfoObservable(
            VideoOutput videoOutput) {
        return ConstantObservable.withValue(null);
    }

    @NonNull
    @RestrictTo(RestrictTo.Scope.LIBRARY)
    public static Observable createAlwaysActiveObservable(VideoOutput videoOutput) {
        return StreamInfo.ALWAYS_ACTIVE_OBSERVABLE;
    }
}
