package unnamed;

import android.content.Context;

/** Addresses on the app's server (the server_host setting). */
public final class NetworkHelper {

    private NetworkHelper() {
    }

    public static String getUrl(String path, Context context) {
        return ServerConfig.getHost() + path;
    }
}
