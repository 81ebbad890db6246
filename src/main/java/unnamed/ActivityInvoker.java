/*
 * Wraps a MainActivity in a Kotlin Function0, so a no-argument callback can call its launch();
 * invoke always returns null.
 */
package unnamed;

import com.calvevan.major.module.main.MainActivity;

import kotlin.jvm.functions.Function0;

public final class ActivityInvoker implements Function0<Object> {
    public final MainActivity activity;

    public ActivityInvoker(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final Object invoke() {
        this.activity.launch();
        return null;
    }
}
