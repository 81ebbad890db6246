package unnamed

import android.Manifest

object PermissionConstants2 {
    /** Android 运行时权限 */
    @JvmStatic
    val permissions: Array<String> = arrayOf(
        Manifest.permission.CAMERA,
        Manifest.permission.WRITE_EXTERNAL_STORAGE
    )
}
