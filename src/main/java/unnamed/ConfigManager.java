package unnamed;

/**
 * The activation state that the analytics and the activation flow share: while enabled (the install
 * is waiting for its activation), EventTracker4 holds its events back; the channel flag says whether
 * a successful activation ends that wait (ActivationManager then calls update(false, true)).
 * Kept in a preference file; both flags start off.
 */
public class ConfigManager {

    private static final ConfigManager INSTANCE = new ConfigManager();

    public static ConfigManager getInstance() {
        return INSTANCE;
    }

    private static PreferenceStore2 store() {
        return new PreferenceStore2(AppInitializer2.getApplicationSafe(), "config_manager");
    }

    public boolean isEnabled() {
        return store().getBoolean("enabled");
    }

    public boolean isChannelEnabled() {
        return store().getBoolean("channel_enabled");
    }

    public void update(boolean enabled, boolean channelEnabled) {
        store().putBoolean("enabled", enabled);
        store().putBoolean("channel_enabled", channelEnabled);
    }

    /** The launch's consent gate, shown again for the activity (AppInitializer2.showSplashAd). */
    public void showDialog(android.app.Activity activity, DialogListener listener) {
        AppInitializer2.showSplashAd(activity, listener);
    }

    /** Whether the SDK session is signed in. */
    public boolean isLoggedIn() {
        AdConfig session = AppInitializer2.getCurrentSession();
        return session != null && session.isLoggedIn();
    }
}
