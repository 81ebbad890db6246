package unnamed;

import com.blankj.utilcode.util.ProcessUtils;

/** The name of the process this code runs in (the package name in the main process). */
public class AppInfo3 {

    public static String getCurrentProcessName() {
        return ProcessUtils.getCurrentProcessName();
    }

    public static String getAppPackage() {
        return getCurrentProcessName();
    }
}
