package unnamed

import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import com.eltaria.callmodule.permission.PermissionTipsDialog

class PermissionRequester4 {

    @JvmField
    var permissionGroups: ArrayList<List<String>>? = null

    @JvmField
    var activity: FragmentActivity? = null

    @JvmField
    var groupIndex = 0

    @JvmField
    var isRequesting = false

    @JvmField
    var dialog: PermissionTipsDialog? = null

    companion object {

        @JvmField
        val DIALOG_KEY = StringDecoder.decode("")

        val gate = DailyShowGate()

        @JvmField
        val DAILY_KEY = StringDecoder.decode("")

        fun setRequesting(requester: PermissionRequester4, value: Boolean) {
            requester.isRequesting = value
        }

        fun recordShown(requester: PermissionRequester4) {
            requester.markShown()
        }

        fun showNext(requester: PermissionRequester4) {
            requester.nextGroup()
        }

        fun onRequestResult(
            requester: PermissionRequester4,
            granted: Boolean,
            allGranted: List<String>,
            denied: List<String>
        ) {
            if (granted) {
                requester.trackStageA(allGranted)
                requester.dialogCallback.onSkip()
            } else {
                requester.trackStageB(denied)
                requester.dialogCallback.onNext(denied)
            }
        }

        fun checkRequesting(requester: PermissionRequester4): Boolean {
            return requester.isRequesting
        }

        fun hasMoreGroups(requester: PermissionRequester4): Boolean {
            return requester.hasNext()
        }

        fun activityOf(requester: PermissionRequester4): FragmentActivity? {
            return requester.activity
        }

        fun dialogOf(requester: PermissionRequester4): PermissionTipsDialog? {
            return requester.dialog
        }
    }


    @JvmField
    var permissions: List<String>? = null

    @JvmField
    var callback: PermissionCallback2? = null

    @JvmField
    var CP_AD_POS_ID_KEY: String = ""

    @JvmField
    var dialogCallback: PermissionCallback2 = object : PermissionCallback2 {

        override fun onNext(permissions: List<String>?) {
            setRequesting(this@PermissionRequester4, true)

            // 勾选“不再提示”状态
            if (permissions?.isNotEmpty() == true) {
                PreferenceStore4.putBoolean(gate.keyFor(permissions[0]), true)
                for (permission in permissions) {
                    if (!ActivityCompat.shouldShowRequestPermissionRationale(activityOf(this@PermissionRequester4)!!, permission)) {
                        PreferenceStore4.putBoolean(
                            gate.keyFor(permissions[0]) + StringDecoder.decode(""),
                            true
                        )
                    }
                }
            }

            if (hasMoreGroups(this@PermissionRequester4)) {
                // 展示下一组权限
                showNext(this@PermissionRequester4)
            } else {
                recordShown(this@PermissionRequester4)
                dialogOf(this@PermissionRequester4)?.dismissAllowingStateLoss()
                callback?.onNext(permissions)
            }
        }


        override fun onSkip() {
            if (hasMoreGroups(this@PermissionRequester4)) {
                // 展示下一组权限
                showNext(this@PermissionRequester4)
            } else if (checkRequesting(this@PermissionRequester4)) {
                recordShown(this@PermissionRequester4)
                dialogOf(this@PermissionRequester4)?.dismissAllowingStateLoss()
                callback?.onNext(null)
            } else {
                dialogOf(this@PermissionRequester4)?.dismissAllowingStateLoss()
                callback?.onSkip()
            }
        }

        override fun onFinish() {
            dialogOf(this@PermissionRequester4)?.dismissAllowingStateLoss()
            callback?.onFinish()
        }
    }


    // 启动方法
    fun request(
        activity: FragmentActivity,
        permissionGroups: ArrayList<List<String>>,
        permissions: List<String>,
        cpadposidkey: String
    ) {
        this.CP_AD_POS_ID_KEY = cpadposidkey
        this.activity = activity
        this.permissionGroups = permissionGroups
        this.permissions = permissions

        for (group in permissionGroups) {
            if (hasDeniedPermission(activity, group)) {
                callback?.onFinish()
                return
            }

            if (gate.hasRejected(group)) {
                callback?.onFinish()
                return
            }
        }

        if (gate.shownToday()) {
            callback?.onFinish()
            return
        }

        try {
            val dialog = PermissionTipsDialog()
            Analytics.track(dialog, DIALOG_KEY to permissions[groupIndex])
            val fragmentTransaction = activity.supportFragmentManager.beginTransaction()
            fragmentTransaction.add(dialog, dialog.javaClass.simpleName)
            fragmentTransaction.commitNowAllowingStateLoss()
            this.dialog = dialog
            showPermissions(permissionGroups[groupIndex])
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun trackStageA(permissions: List<String>) {
        if (permissions.contains(StringDecoder.decode(""))) {
            EventTracker.trackWithOptions(StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), CP_AD_POS_ID_KEY)
        } else if (permissions.contains(StringDecoder.decode(""))) {
            EventTracker.trackWithOptions(StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), CP_AD_POS_ID_KEY)
        } else if (permissions.contains(StringDecoder.decode(""))) {
            EventTracker.trackWithOptions(StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), CP_AD_POS_ID_KEY)
        }
    }

    fun trackStageB(permissions: List<String>) {
        if (permissions.contains(StringDecoder.decode(""))) {
            EventTracker.trackWithOptions(StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), CP_AD_POS_ID_KEY)
        } else if (permissions.contains(StringDecoder.decode(""))) {
            EventTracker.trackWithOptions(StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), CP_AD_POS_ID_KEY)
        } else if (permissions.contains(StringDecoder.decode(""))) {
            EventTracker.trackWithOptions(StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), CP_AD_POS_ID_KEY)
        }
    }

    fun trackStageC(permissions: List<String>) {
        if (permissions.contains(StringDecoder.decode(""))) {
            EventTracker.trackWithOptions(StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), CP_AD_POS_ID_KEY)
        } else if (permissions.contains(StringDecoder.decode(""))) {
            EventTracker.trackWithOptions(StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), CP_AD_POS_ID_KEY)
        } else if (permissions.contains(StringDecoder.decode(""))) {
            EventTracker.trackWithOptions(StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), CP_AD_POS_ID_KEY)
        }
    }

    fun showPermissions(permissionGroup: List<String>) {
        dialog?.let {
            trackStageC(permissionGroup)
            PermissionHelper.forDialog(it).forPermissions(permissionGroup)
                .onResult { granted, allGranted, denied ->
                    onRequestResult(this, granted, allGranted, denied)
                }
        }
    }

    fun hasNext(): Boolean {
        return groupIndex + 1 < (permissionGroups?.size ?: 0)
    }

    fun nextGroup() {
        val permissionGroups = permissionGroups ?: return
        groupIndex++
        permissions?.let { dialog?.setMessage(it[groupIndex]) }
        showPermissions(permissionGroups[groupIndex])
    }

    fun hasDeniedPermission(activity: Context, group: List<String>): Boolean {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            for (perm in group) {
                if (ContextCompat.checkSelfPermission(activity, perm) == PackageManager.PERMISSION_DENIED
                    && PreferenceStore4.getBoolean(gate.keyFor(perm), false)
                    && !ConditionUtils.hasPendingState()
                ) {
                    return true
                }
            }
        }
        return false
    }

    fun markShown() {
        if (ConditionUtils.isStatusOk()) {
            PreferenceStore4.putLong(DAILY_KEY, System.currentTimeMillis())
        }
    }

    class DailyShowGate {
        fun shownToday(): Boolean {
            if (ConditionUtils.isStatusOk()) {
                val last = PreferenceStore4.getLong(DAILY_KEY, 0L)
                if (System.currentTimeMillis() - last <= 24 * 60 * 60 * 1000) {
                    return true
                }
            }
            return false
        }

        fun hasRejected(group: List<String>): Boolean {
            for (p in group) {
                if (PreferenceStore4.getBoolean(keyFor(p) + StringDecoder.decode(""), false)) return true
            }
            return false
        }

        fun keyFor(perm: String): String {
            return when (perm) {
                StringDecoder.decode("") ->
                    StringDecoder.decode("")

                StringDecoder.decode("") ->
                    StringDecoder.decode("")

                StringDecoder.decode("") ->
                    StringDecoder.decode("")

                StringDecoder.decode("") ->
                    StringDecoder.decode("")

                StringDecoder.decode("") ->
                    StringDecoder.decode("")

                StringDecoder.decode("") ->
                    StringDecoder.decode("")

                else ->
                    StringDecoder.decode("")
            }
        }
    }

    fun getBackListener(): PermissionCallback2? {
        return callback
    }

    fun setCallbackValue(callback: PermissionCallback2?) {
        this.callback = callback
    }

    interface PermissionCallback2 {
        fun onNext(permissions: List<String>?)
        fun onSkip()
        fun onFinish()
    }
}
