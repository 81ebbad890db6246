package unnamed;

import android.os.Build;

/** Fields of the system build. */
public class BuildInfo {

    public static String getModel() {
        return Build.MODEL;
    }

    public static String getTags() {
        return Build.TAGS;
    }
}
