package unnamed;

import android.app.Activity;

import kotlin.jvm.functions.Function0;

public final class ShowAdAction implements Function0 {
    public final SplashAdManager2 splashAdManager;
    public final Activity activity;

    public ShowAdAction(SplashAdManager2 splashAdManager, Activity activity) {
        this.splashAdManager = splashAdManager;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        this.splashAdManager.onSplashDismissed(this.activity);
        return null;
    }
}
