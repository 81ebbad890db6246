package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.preference.PreferenceManager;

import com.blizzard.tool.statistics.R;
import com.blizzard.tool.statistics.internal.crashreport.ReportingInteractionMode;

public class CrashReporterConfig implements SharedPreferences.OnSharedPreferenceChangeListener {
    public static final String CONFIG_KEY_ICON = StringDecoder.decode("");
    public static final String KEY_ICON = StringDecoder.decode("");
    public static final String KEY_TICKER = StringDecoder.decode("");
    public static final String KEY_TITLE = StringDecoder.decode("");
    public static final String KEY_TEXT = StringDecoder.decode("");
    public static final String KEY_INFO_ICON = StringDecoder.decode("");
    public static final String KEY_DIALOG_TITLE = StringDecoder.decode("");
    public static final String KEY_DIALOG_TEXT = StringDecoder.decode("");
    public static final String KEY_RESERVED_A = StringDecoder.decode("");
    public static final String KEY_RESERVED_B = StringDecoder.decode("");
    public static final String KEY_RESERVED_C = StringDecoder.decode("");
    public static final String PREF_ENABLED_KEY = StringDecoder.decode("");
    public Context context = null;
    public SharedPreferences preferences = null;
    private static CrashReporterConfig installedInstance = null;

    public static void install(Context context) {
        installedInstance = new CrashReporterConfig();
        installedInstance.attach(context);
    }

    @Override
    public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
        if (PREF_ENABLED_KEY.equals(key)) {
            boolean enabled = false;
            try {
                enabled = preferences.getBoolean(PREF_ENABLED_KEY, true);
            } catch (Exception ex) {
                enabled = false;
            }

            if (enabled) {
                showNotification();
            } else {
                CrashNotifier.getInstance().cancel();
            }
        }
    }

    public final void showNotification() {
        ConfigStore.put(CONFIG_KEY_ICON, StringDecoder.decode("") + context.getPackageName() + StringDecoder.decode(""));

        CrashNotifier notifier = CrashNotifier.getInstance();
        notifier.setTicker(getTickerUri());
        notifier.setInteractionMode(getInteractionMode());
        notifier.setResources(buildStringBundle());
        notifier.initialize(context.getApplicationContext());
        notifier.show();
    }

    public final void attach(Context context) {
        this.context = context;
        this.preferences = PreferenceManager.getDefaultSharedPreferences(context);
        preferences.registerOnSharedPreferenceChangeListener(this);

        boolean enabled = false;
        try {
            enabled = preferences.getBoolean(PREF_ENABLED_KEY, true);
        } catch (Exception ex) {
            enabled = false;
        }

        if (enabled) {
            showNotification();
        } else {
            ConfigStore.put(CONFIG_KEY_ICON, StringDecoder.decode("") + context.getPackageName() + StringDecoder.decode(""));
        }
    }

    public Uri getTickerUri() {
        return Uri.parse(StringDecoder.decode("") + getChannelName() + StringDecoder.decode(""));
    }

    public ReportingInteractionMode getInteractionMode() {
        return ReportingInteractionMode.NOTIFICATION;
    }


    public Bundle buildStringBundle() {
        Bundle stringBundle = new Bundle();

        stringBundle.putInt(KEY_ICON, android.R.drawable.stat_notify_error);
        stringBundle.putInt(KEY_TICKER, R.string.crash_notif_ticker_text);
        stringBundle.putInt(KEY_TITLE, R.string.crash_notif_title);
        stringBundle.putInt(KEY_TEXT, R.string.crash_notif_text);

        stringBundle.putInt(KEY_INFO_ICON, android.R.drawable.ic_dialog_info);
        stringBundle.putInt(KEY_DIALOG_TITLE, R.string.crash_dialog_title);
        stringBundle.putInt(KEY_DIALOG_TEXT, R.string.crash_dialog_text);

        return stringBundle;
    }

    public String getChannelName() {
        return StringDecoder.decode("");
    }
}
