package unnamed;

import android.content.Context;

import com.calvevan.major.base.utils.CommonApp;

/** The application context. */
public class AppContextHolder {

    public static Context context() {
        return CommonApp.getInstance().getAppContext();
    }
}
