package unnamed;

import com.blankj.utilcode.util.NetworkUtils;

/** Whether the device has a connected network (utilcode's NetworkUtils). */
public final class NetworkMonitor {

    private NetworkMonitor() {
    }

    public static boolean isOnline() {
        return NetworkUtils.isConnected();
    }
}
