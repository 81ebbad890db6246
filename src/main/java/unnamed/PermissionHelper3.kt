package unnamed

import android.Manifest
import android.app.Activity
import com.blankj.utilcode.util.PermissionUtils

/** Asks for the storage permission that saving a picture or video to the gallery needs. */
object PermissionHelper3 {

    interface PermissionCallback2 {
        fun onGranted()
        fun onDenied()
    }

    @JvmStatic
    fun requestSinglePermission(activity: Activity, callback: PermissionCallback2) {
        PermissionUtils.permission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
            .callback(object : PermissionUtils.SimpleCallback {
                override fun onGranted() = callback.onGranted()
                override fun onDenied() = callback.onDenied()
            })
            .request()
    }
}
