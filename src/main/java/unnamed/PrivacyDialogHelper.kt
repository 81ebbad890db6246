package unnamed

import androidx.fragment.app.FragmentManager
import com.calvevan.major.base.function.privacy.dialog.BasePrivacyDialog
import com.calvevan.major.base.function.privacy.dialog.GeologyPrivacyDialog
import com.calvevan.major.base.function.privacy.dialog.HaiyuanyuPrivacyDialog
import com.calvevan.major.base.function.privacy.dialog.HeyuPrivacyDialog
import com.calvevan.major.base.function.privacy.dialog.HezexinPrivacyDialog
import com.calvevan.major.base.function.privacy.dialog.IndignantPrivacyDialog
import com.calvevan.major.base.function.privacy.dialog.LonglongPrivacyDialog
import com.calvevan.major.base.function.privacy.dialog.RallyPrivacyDialog
import com.calvevan.major.base.function.privacy.dialog.ShuhongPrivacyDialog
import com.calvevan.major.base.function.privacy.dialog.TanfengPrivacyDialog
import com.calvevan.major.base.function.privacy.dialog.YouyuPrivacyDialog
import com.calvevan.major.base.function.privacy.dialog.ZhenzhenPrivacyDialog
import kotlin.jvm.JvmStatic

/**
 * Selects and displays the appropriate privacy dialog based on channel.
 */
object PrivacyDialogHelper {
    @JvmStatic
    fun shouldShowPrivacyDialog(): Boolean {
        val channel = ChannelProvider.getInstance().getConfig().getChannel()
        return channel == firstChannel || channel == secondChannel ||
            channel == thirdChannel || channel == fourthChannel ||
            channel == sixthChannel || channel == seventhChannel ||
            channel == eighthChannel || channel == ninthChannel ||
            channel == tenthChannel || channel == eleventhChannel ||
            channel == fifthChannel
    }

    @JvmStatic
    fun showPrivacyDialog(fm: FragmentManager, callback: PrivacyCallback) {
        val channel = ChannelProvider.getInstance().getConfig().getChannel()
        val dialog: BasePrivacyDialog<*>? = when {
            channel == firstChannel -> ZhenzhenPrivacyDialog()
            channel == secondChannel -> HezexinPrivacyDialog()
            channel == thirdChannel -> ShuhongPrivacyDialog()
            channel == fourthChannel -> HeyuPrivacyDialog()
            channel == fifthChannel -> HaiyuanyuPrivacyDialog()
            channel == sixthChannel -> TanfengPrivacyDialog()
            channel == seventhChannel -> LonglongPrivacyDialog()
            channel == eighthChannel -> GeologyPrivacyDialog()
            channel == ninthChannel -> IndignantPrivacyDialog()
            channel == tenthChannel -> RallyPrivacyDialog()
            channel == eleventhChannel -> YouyuPrivacyDialog()
            else -> null
        }
        dialog?.callback = callback
        dialog?.show(fm, StringDecoder.decode(""))
    }

    @JvmField
    val firstChannel = StringDecoder.decode("")
    @JvmField
    val secondChannel = StringDecoder.decode("")
    @JvmField
    val thirdChannel = StringDecoder.decode("")
    @JvmField
    val fourthChannel = StringDecoder.decode("")
    @JvmField
    val fifthChannel = StringDecoder.decode("")
    @JvmField
    val sixthChannel = StringDecoder.decode("")
    @JvmField
    val seventhChannel = StringDecoder.decode("")
    @JvmField
    val eighthChannel = StringDecoder.decode("")
    @JvmField
    val ninthChannel = StringDecoder.decode("")
    @JvmField
    val tenthChannel = StringDecoder.decode("")
    @JvmField
    val eleventhChannel = StringDecoder.decode("")
}
