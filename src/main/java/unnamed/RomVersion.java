package unnamed;

import android.content.Context;

/**
 * The ColorOS version as a number: the digits of ro.build.version.opporom ("V3.5.4" gives 354),
 * 0 when the property is missing.
 */
public class RomVersion {

    public static RomVersion createPermission(Context context) {
        return new RomVersion();
    }

    /** The flag of the callers' form is not used. */
    public int getVersionCode(boolean flag) {
        String digits = SystemPropertyReader2.get("ro.build.version.opporom", "").replaceAll("\\D", "");
        try {
            return digits.isEmpty() ? 0 : Integer.parseInt(digits);
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
