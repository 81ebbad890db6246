package unnamed;

/**
 * The app's on/off conditions for optional features (ads, widget popups, reward tips, ...),
 * each a flag in the app-wide {@link PreferenceStore4}; a flag never written counts as on.
 */
public class ConditionUtils {

    private static final String KEY_PENDING_STATE = "ConditionUtils.pendingState";
    private static final String KEY_ENABLED = "ConditionUtils.enabled";
    private static final String KEY_AD_ENABLED = "ConditionUtils.adEnabled";
    private static final String KEY_WIDGET_ENABLED = "ConditionUtils.widgetEnabled";
    private static final String KEY_STATUS_OK = "ConditionUtils.statusOk";

    public static boolean hasPendingState() {
        return PreferenceStore4.getBoolean(KEY_PENDING_STATE, true);
    }

    public static boolean isEnabled() {
        return PreferenceStore4.getBoolean(KEY_ENABLED, true);
    }

    public static boolean isAdEnabled() {
        return PreferenceStore4.getBoolean(KEY_AD_ENABLED, true);
    }

    public static boolean isWidgetEnabled() {
        return PreferenceStore4.getBoolean(KEY_WIDGET_ENABLED, true);
    }

    public static boolean isStatusOk() {
        return PreferenceStore4.getBoolean(KEY_STATUS_OK, true);
    }
}
