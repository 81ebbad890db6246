package unnamed;

import com.calvevan.major.module.lauch.LaunchAdActivity;

import kotlin.jvm.functions.Function0;

public final class LaunchAdInvoker implements Function0 {
    public static final LaunchAdInvoker INSTANCE = new LaunchAdInvoker();

    @Override
    public final Object invoke() {
        LaunchAdActivity.launch();
        return null;
    }
}
