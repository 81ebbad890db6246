package unnamed;

/** Debug overrides of the server addresses, kept in the app's store; "" where none is set. */
public final class CachedValues {

    private static final String KEY_RESOLVED = "CachedValues.resolved";
    private static final String KEY_NETWORK = "CachedValues.network";

    private CachedValues() {
    }

    /** The app API's address override. */
    public static String getCachedResolved() {
        return PreferenceStore4.getString(KEY_RESOLVED, "");
    }

    /** The other servers' address override. */
    public static String getCachedNetwork() {
        return PreferenceStore4.getString(KEY_NETWORK, "");
    }
}
