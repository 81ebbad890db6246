package unnamed;

import android.annotation.SuppressLint;
import android.content.Context;
import android.provider.Settings;

/**
 * The device ids that id providers give: the OAID (from the OAID provider, empty where none
 * answered), an id from a second provider (none in this build), and the Android id as the last
 * resort.
 */
public final class IdProviderHelper {

    private IdProviderHelper() {
    }

    public static String getPrimaryId(Context context, String prdId) {
        return AppInitializer2.getPushManagerHolder().getOaid();
    }

    public static String getSecondaryId(Context context, String prdId) {
        return "";
    }

    @SuppressLint("HardwareIds")
    public static String getFallbackId(Context context, String prdId) {
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        return id != null ? id : "";
    }
}
