package unnamed;

import com.calvevan.major.module.main.MainActivity;

import kotlin.jvm.functions.Function0;

public final class MainActivityLauncher implements Function0 {
    public static final MainActivityLauncher instance = new MainActivityLauncher();

    @Override
    public final Object invoke() {
        MainActivity.runCallback();
        return null;
    }
}
