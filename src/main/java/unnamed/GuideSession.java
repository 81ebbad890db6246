package unnamed;

import android.app.Activity;

import com.test.rommatch.entity.AutoPermission;

import java.util.List;

/**
 * The permission list's fix run: the page and permissions it was bound to, the checker that
 * carries its progress reports, and the callback for its end (given the permission type). The
 * run's reports come from the accessibility helper (the imusic SDK, not served here).
 */
public class GuideSession {

    /** Called with a permission type when the fix run ends. */
    public interface ResultCallback {
        void onResult(int type);
    }

    private static final GuideSession INSTANCE = new GuideSession();

    public Activity activity;
    public List<AutoPermission> permissions;
    public PollingChecker checker;
    public ResultCallback callback;

    public static GuideSession getInstance() {
        return INSTANCE;
    }

    public GuideSession bind(Activity activity, List<AutoPermission> permissions) {
        this.activity = activity;
        this.permissions = permissions;
        return this;
    }

    public void start(Activity activity, PollingChecker checker, ResultCallback callback) {
        this.activity = activity;
        this.checker = checker;
        this.callback = callback;
    }

    /** Ends the run's state; the page stays bound. */
    public void clear() {
        permissions = null;
        checker = null;
        callback = null;
    }

    /** Ends the run and lets go of the page. */
    public void release() {
        clear();
        activity = null;
    }
}
