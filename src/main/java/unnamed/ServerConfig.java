package unnamed;

import com.calvevan.major.R;
import com.calvevan.major.base.utils.CommonApp;

/**
 * The address of the app's servers, from the R.string.server_host setting.
 */
public final class ServerConfig {

    private ServerConfig() {
    }

    public static String getHost() {
        return CommonApp.getInstance().getString(R.string.server_host);
    }
}
