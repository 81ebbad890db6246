package unnamed

import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import com.blankj.utilcode.util.PermissionUtils
import com.blankj.utilcode.util.ToastUtils
import com.calvevan.major.base.dialog.PermissionComplianceTipDialog

/** 运行时权限申请工具类 */
object PermissionRequester3 {

    fun requireNonEmpty(s: String) {
        if (s.isEmpty()) {
            throw Exception(_StringExt.decode(""))
        }
    }

    @JvmField
    val permissionGroup: Array<String> = arrayOf(
        _StringExt.decode(""),
        _StringExt.decode("")
    )

    fun getGroupPermissions(): Array<String> = permissionGroup

    fun getPermissionGroup(): Array<String> = permissionGroup

    @JvmField
    val storagePermission: Array<String> =
        arrayOf(_StringExt.decode(""))

    @JvmField
    val extraPermission: Array<String> =
        arrayOf(_StringExt.decode(""))

    @JvmField
    val altPermission: Array<String> =
        arrayOf(_StringExt.decode(""))

    @JvmField
    val permissionPair: Array<String> = arrayOf(
        _StringExt.decode(""),
        _StringExt.decode("")
    )

    @JvmField
    val basePermission: Array<String> =
        arrayOf(_StringExt.decode(""))

    @JvmStatic
    fun hasAllPermissions(context: Context, ss: Array<String>): Boolean =
        ss.all { ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED }

    fun createComplianceTipDialog(activity: FragmentActivity, s: String) =
        PermissionComplianceTipDialog.DEFAULT.create(activity.supportFragmentManager, s)

    /** 基础权限 */
    @JvmStatic
    fun requestBasePermissions(activity: FragmentActivity, tipMessage: String, prefKey: String, callback: PermissionCallback2){
        requireNonEmpty(prefKey)
        val ss = basePermission
        if (hasAllPermissions(activity, ss)) {
            callback.onGranted()
            return
        }
        val granted = PreferenceStore4.getBoolean(prefKey, true)
        if (granted || ConditionUtils.hasPendingState()) {
            callback.prefKey = prefKey
            callback.toastMessage = _StringExt.decode("")
            callback.tipDialog = createComplianceTipDialog(activity, tipMessage)
            PermissionUtils.permission(*ss)
                .callback(callback)
                .request()
        } else {
            callback.onDenied()
            ToastUtils.showLong(_StringExt.decode(""))
        }
    }

    /**
     * 权限请求
     * @param tipMessage 弹窗提示消息
     * @param prefKey 权限请求的键，不可为空字符串
     * @param callback 请求结果回调
     */
    fun requestGroupPermissions(activity: FragmentActivity, tipMessage: String, prefKey: String, callback: PermissionCallback2){
        requireNonEmpty(prefKey)
        val ss = permissionGroup
        if (hasAllPermissions(activity, ss)) {
            callback.onGranted()
            return
        }
        val granted = PreferenceStore4.getBoolean(prefKey, true)
        if (granted || ConditionUtils.hasPendingState()) {
            callback.prefKey = prefKey
            callback.toastMessage = _StringExt.decode("")
            callback.tipDialog = createComplianceTipDialog(activity, tipMessage)
            PermissionUtils.permission(*ss)
                .callback(callback)
                .request()
        }else{
            callback.onDenied()
            ToastUtils.showLong(_StringExt.decode(""))
        }
    }

    /** The group request under its short name. */
    fun request(activity: FragmentActivity, tipMessage: String, prefKey: String, callback: PermissionCallback2) =
        requestGroupPermissions(activity, tipMessage, prefKey, callback)

    /** 权限申请，没有弹窗。 */
    fun requestSinglePermission(context: Context, prefKey: String, callback: PermissionCallback2){
        requireNonEmpty(prefKey)
        val ss = permissionGroup
        if (hasAllPermissions(context, ss)) {
            callback.onGranted()
            return
        }
        val granted = PreferenceStore4.getBoolean(prefKey, true)
        if (granted || ConditionUtils.hasPendingState()) {
            callback.prefKey = prefKey
            callback.toastMessage = _StringExt.decode("")
            PermissionUtils.permission(*ss)
                .callback(callback)
                .request()
        }else{
            callback.onDenied()
            ToastUtils.showLong(_StringExt.decode(""))
        }
    }

    abstract class PermissionCallback2() : PermissionUtils.SimpleCallback {
        var tipDialog: PermissionComplianceTipDialog? = null
        var prefKey: String = ""
        var toastMessage: String = ""

        override fun onDenied() {
            tipDialog?.dismissAllowingStateLoss()
            if (prefKey.isNotEmpty()) {
                PreferenceStore4.putBoolean(prefKey, false)
            }
            if (toastMessage.isNotEmpty()) {
                ToastUtils.showLong(toastMessage)
            }
        }

        override fun onGranted() {
            tipDialog?.dismissAllowingStateLoss()
        }
    }

    /** PermissionCallback2 under the name some callers use. */
    abstract class PermissionCallback : PermissionCallback2()

}

/**
 * PermissionRequester3 under another name: the same group request and check. An instance holds
 * the one permission that the call-show flow asks for on Xiaomi, and asks for it.
 */
open class PermissionRequester(val permission: String) {

    /** Asks for the permission at run time (answered at once when granted); the listener hears whether it is. */
    fun request(activity: FragmentActivity, listener: com.eltaria.callmodule.permission.PermissionResultListener) {
        PermissionHelper.createRequest(activity).request(permission).onResult { granted, _, _ -> listener.onResult(granted) }
    }

    abstract class PermissionCallback : PermissionRequester3.PermissionCallback()

    companion object {
        @JvmStatic
        fun hasAllPermissions(context: Context, permissions: Array<String>): Boolean =
            PermissionRequester3.hasAllPermissions(context, permissions)

        @JvmStatic
        fun requestGroupPermissions(activity: FragmentActivity, tipMessage: String, prefKey: String, callback: PermissionCallback) =
            PermissionRequester3.requestGroupPermissions(activity, tipMessage, prefKey, callback)
    }
}
