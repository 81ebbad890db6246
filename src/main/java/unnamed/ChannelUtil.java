package unnamed;

import android.content.Context;

/** The app's channel and channel id, as the request headers name them: {@link ApkChannelReader}. */
public final class ChannelUtil {

    private ChannelUtil() {
    }

    public static String getChannel(Context context) {
        return ApkChannelReader.getChannel(context);
    }

    public static int getChannelId(Context context) {
        return ApkChannelReader.getChannelId(context);
    }
}
