package unnamed;

import android.content.Context;

/** Keeps the launch's notice settings from the activation answer (the sign-out notice, its dispatch, their time), where AppLaunchManager reads them at the next start. */
public final class SettingsStore {

    private final PreferenceStore2 store;

    private SettingsStore(Context context) {
        store = new PreferenceStore2(context, StringDecoder.decode(""));
    }

    public static SettingsStore getInstance(Context context) {
        return new SettingsStore(context);
    }

    public void save(boolean forceShow, boolean autoDispatch, long timestamp) {
        store.putBoolean(StringDecoder.decode(""), forceShow);
        store.putBoolean(StringDecoder.decode(""), autoDispatch);
        store.putLong(StringDecoder.decode(""), timestamp);
    }
}
