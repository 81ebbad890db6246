package unnamed;

import com.calvevan.major.module.lauch.LaunchAdActivity;

import kotlin.jvm.functions.Function1;

public final class LaunchAdCallback implements Function1 {
    public final LaunchAdActivity activity;

    public LaunchAdCallback(final LaunchAdActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Object invoke(final Object result) {
        this.activity.onResult(((Boolean)result));
        return null;
    }
}
