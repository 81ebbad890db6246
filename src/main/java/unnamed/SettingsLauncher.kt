package unnamed

import android.app.Activity
import android.content.Intent
import android.provider.Settings
import androidx.fragment.app.Fragment

/** Opens system settings pages the call show needs. */
object SettingsLauncher {

    /** The notification-access settings (the call show reads incoming calls through them). */
    @JvmStatic
    fun openNotificationSettings(activity: Activity) {
        activity.startActivity(Intent(Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS))
    }

    /** The default-apps settings (where the phone app is chosen), for a result to the fragment. */
    @Suppress("DEPRECATION")
    @JvmStatic
    fun startSettingsForResult(fragment: Fragment, requestCode: Int) {
        fragment.startActivityForResult(Intent(Settings.ACTION_MANAGE_DEFAULT_APPS_SETTINGS), requestCode)
    }
}
