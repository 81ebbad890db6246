package unnamed;

import android.app.Activity;

import kotlin.jvm.functions.Function0;

/** SplashAdManager2's splash ended (expired): its close is handled on the activity. */
public final class CloseAction implements Function0 {
    public final SplashAdManager2 splashAdManager;
    public final Activity activity;

    public CloseAction(SplashAdManager2 splashAdManager, Activity activity) {
        this.splashAdManager = splashAdManager;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        this.splashAdManager.onSplashClosed(this.activity);
        return null;
    }
}
