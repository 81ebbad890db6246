package unnamed

import android.app.Activity
import android.content.Intent
import android.provider.Settings

/** Opens system settings pages the call show needs. */
object SettingsLauncher {

    /** The notification-access settings (the call show reads incoming calls through them). */
    @JvmStatic
    fun openNotificationSettings(activity: Activity) {
        activity.startActivity(Intent(Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS))
    }
}
