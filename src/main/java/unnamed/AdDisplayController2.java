package unnamed;

import android.app.Activity;
import android.content.Context;

import com.calvevan.major.base.utils.CommonApp;
import com.test.rommatch.activity.PermissionListActivity;
import com.test.rommatch.entity.AutoPermission;

import java.util.List;

/**
 * The ROM permission guide's settings holder: the app context, the host activity that the
 * permission list page registers, the page style (0: the default layouts; nothing sets another) and the
 * entry that opens the permission list. The guide pages ask for it as
 * {@code AdDisplayController2.getInstance()} (PermissionGuideActivity's
 * {@code AdDisplayController.getInstance()} is pointed here); the style is asked under several
 * names (getStyle, getStyleId, getAltStyleColorName, getDisplayTheme().getPrimaryColorId()).
 */
public class AdDisplayController2 {

    private static final AdDisplayController2 INSTANCE = new AdDisplayController2();

    /** Set when the guide's run is over (the list page closed or its check was repeated). */
    public static boolean paused;

    private Activity hostActivity;
    private int style;
    private String adCode;

    public static AdDisplayController2 getInstance() {
        return INSTANCE;
    }

    public static AdDisplayController2 getDisplayTheme() {
        return INSTANCE;
    }

    public static AdDisplayController2 getAdManager() {
        return INSTANCE;
    }

    public static void setPaused(boolean value) {
        paused = value;
    }

    /** This app's name. */
    public static String getAppName() {
        Context context = INSTANCE.getContext();
        return AppInfo.getAppName(context, context.getPackageName());
    }

    public Context getContext() {
        return CommonApp.getInstance();
    }

    /** The context whose accessibility helper the guide checks (the app's). */
    public Context getPermissionKey() {
        return getContext();
    }

    public int getStyle() {
        return style;
    }

    public int getStyleId() {
        return style;
    }

    public int getAltStyleColorName() {
        return style;
    }

    public int getPrimaryColorId() {
        return style;
    }

    /** The ad code reported with the guide's events; nothing sets one. */
    public String getAdCode() {
        return adCode;
    }

    public Activity getHostActivity() {
        return hostActivity;
    }

    public void setHostActivity(Activity activity) {
        hostActivity = activity;
    }

    public void clearHost() {
        hostActivity = null;
    }

    /** Whether the list page closes when its check finds the helper off: the list's auto-finish flag. */
    public boolean shouldFinish() {
        return PermissionListActivity.sAutoFinish;
    }

    /** Opens the permission list for one permission type; autoOpen starts its check at once. */
    public void showAd(Activity activity, int type, boolean autoOpen) {
        PermissionListActivity.launch(activity, type, autoOpen);
    }

    /** Binds the fix run to the page and its permissions. */
    public GuideSession bind(Activity activity, List<AutoPermission> permissions) {
        return GuideSession.getInstance().bind(activity, permissions);
    }
}
