package unnamed;

import android.app.Activity;

/** Another name for {@link StatusBarHelper}. */
public final class StatusBarUtils {
    private StatusBarUtils() {
    }

    public static void setStatusBarTransparent(Activity activity, boolean light) {
        StatusBarHelper.setLightStatusBar(activity, light);
    }
}
