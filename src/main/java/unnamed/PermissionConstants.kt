package unnamed

import android.Manifest

/** The permissions the text scanner needs. */
object PermissionConstants {

    @JvmField
    val permissions: Array<String> = arrayOf(Manifest.permission.CAMERA)
}
