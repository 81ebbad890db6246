package unnamed;

import java.util.Calendar;

/** The device's clock as the config requests see it. */
public final class EnvUtils {

    private EnvUtils() {
    }

    /** True in the hour after midnight, when the devices' daily config requests crowd in. */
    public static boolean isNight() {
        return Calendar.getInstance().get(Calendar.HOUR_OF_DAY) == 0;
    }
}
