package unnamed

import android.content.Intent
import android.provider.Settings
import androidx.fragment.app.Fragment

/** Opens system settings pages the call show needs. */
object SettingsLauncher {

    /** The default-apps settings (where the phone app is chosen), for a result to the fragment. */
    @Suppress("DEPRECATION")
    @JvmStatic
    fun startSettingsForResult(fragment: Fragment, requestCode: Int) {
        fragment.startActivityForResult(Intent(Settings.ACTION_MANAGE_DEFAULT_APPS_SETTINGS), requestCode)
    }
}
