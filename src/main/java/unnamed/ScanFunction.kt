package unnamed

import androidx.annotation.DrawableRes
import java.io.Serializable

/**
 * One function of the scanner (text recognition, ...): its id, title, subtitle and icon.
 * [getConfig] is what the scan camera page is opened with.
 */
class ScanFunction(
    val id: String,
    val title: String,
    val subTitle: String,
    @DrawableRes val icon: Int,
) {
    fun getConfig(): ScanConfig = ScanConfig(id, title, subTitle, icon)
}

/** What the scan camera page is opened for: the scan function's id, title, subtitle and icon. */
data class ScanConfig(
    val functionId: String,
    val title: String,
    val subTitle: String,
    @DrawableRes val icon: Int,
) : Serializable
