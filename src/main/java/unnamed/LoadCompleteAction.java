package unnamed;

import android.app.Activity;

import kotlin.jvm.functions.Function0;

/** SplashAdManager2's splash loaded: it is shown on the activity. */
public final class LoadCompleteAction implements Function0 {
    public final SplashAdManager2 splashAdManager;
    public final Activity activity;

    public LoadCompleteAction(SplashAdManager2 splashAdManager, Activity activity) {
        this.splashAdManager = splashAdManager;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        this.splashAdManager.onSplashAdDismissed(this.activity);
        return null;
    }
}
