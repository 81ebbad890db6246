/*
 * Stateless singleton callback that runs the launch activity's launch task and returns null when
 * invoked.
 */
package unnamed;

import com.calvevan.major.module.lauch.LaunchActivity;

import kotlin.jvm.functions.Function0;

public final class LaunchCallback implements Function0 {
    public static final LaunchCallback INSTANCE = new LaunchCallback();

    @Override
    public final Object invoke() {
        LaunchActivity.runLaunchTask();
        return null;
    }
}
