package unnamed

import android.app.Application
import com.calvevan.major.business.R
import com.calvevan.major.business.shortcut.ShortcutParcel
import com.calvevan.major.business.shortcut.ShortcutType
import com.elravo.flownotify.FlowNotification

internal object ShortcutInstaller {
    @JvmStatic
    fun install(application: Application) {
        FlowNotification.show(
            application,
            R.mipmap.ic_launcher,
            ShortcutHelper.createPendingIntent(
                application,
                ShortcutParcel(
                    ShortcutType.NOTIFY_FLOW,
                    "",
                    StringDecoder.decode(""),
                    ""
                )
            ),
            null
        )
    }
}
