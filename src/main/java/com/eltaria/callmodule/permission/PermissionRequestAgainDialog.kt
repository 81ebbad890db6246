package com.eltaria.callmodule.permission

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.eltaria.callmodule.R
import com.test.rommatch.dialog.PermissionRetainDialog
import unnamed.StringDecoder
import unnamed.params
import unnamed.track
import unnamed.trackEventWithExtrasDefaults
import unnamed.trackEventWithOptionalDefaults

/**
 * 永久拒绝的时候二次弹窗
 */
class PermissionRequestAgainDialog(activity: FragmentActivity) : PermissionRetainDialog(activity) {

    var callback: ((Boolean)->Unit)? = null

    companion object {
        fun show(activity: FragmentActivity,isFirst:Boolean,callback: (Boolean) -> Unit): PermissionRequestAgainDialog {
            return PermissionRequestAgainDialog(activity).apply {
                this.callback = callback
                this.isCancelable = false
                track(
                    StringDecoder.decode("") to isFirst
                )
                showWithTag(StringDecoder.decode(""))
            }
        }
    }
    val enabledFlag by params(StringDecoder.decode(""),false)

    override fun init(view: View?) {
        super.init(view)
        StringDecoder.decode("").trackEventWithOptionalDefaults()
        if (enabledFlag) {
            if (view != null && view is ViewGroup) {
                // 获取 view 的子元素数量
                val count = view.childCount
                // 遍历 view 的子元素
                for (i in 0 until count) {
                    val child = view.getChildAt(i)
                    if (child is TextView) {
                        // 设置子元素的文本
                        child.text = StringDecoder.decode("")
                    }
                }
            }
        }
    }

    override fun onViewClick(id: Int) {
        when (id) {
            R.id.close_iv,R.id.giveup->{
                StringDecoder.decode("")
                    .trackEventWithExtrasDefaults(StringDecoder.decode(""))
                callback?.invoke(false)
                dismiss()
            }
            R.id.open -> {
                StringDecoder.decode("")
                    .trackEventWithExtrasDefaults(StringDecoder.decode(""))
                callback?.invoke(true)
                dismiss()
            }
        }
    }
}
