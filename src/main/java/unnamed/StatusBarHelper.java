package unnamed;

import android.app.Activity;
import android.content.res.Resources;

import com.blankj.utilcode.util.BarUtils;

/**
 * Status bar of a page: transparent, with the page drawn beneath it, and light (dark icons) or
 * dark (light icons). Every setter is the same call under the name a page uses; the boolean is
 * the light mode.
 */
public final class StatusBarHelper {
    private StatusBarHelper() {
    }

    public static void setLightStatusBar(Activity activity, boolean light) {
        BarUtils.transparentStatusBar(activity);
        BarUtils.setStatusBarLightMode(activity, light);
    }

    public static void setLightMode(Activity activity, boolean light) {
        setLightStatusBar(activity, light);
    }

    public static void setStatusBarMode(Activity activity, boolean light) {
        setLightStatusBar(activity, light);
    }

    public static void setStatusBar(Activity activity, boolean light) {
        setLightStatusBar(activity, light);
    }

    public static void applyStatusBar(Activity activity, boolean light) {
        setLightStatusBar(activity, light);
    }

    public static void setStatusBarTransparent(Activity activity, boolean light) {
        setLightStatusBar(activity, light);
    }

    /** Height of the status bar in pixels; the system's dimension, whatever resources are given. */
    public static int getStatusBarHeight(Resources resources) {
        return BarUtils.getStatusBarHeight();
    }
}
