/*
 * Shows a modal loading indicator over an activity. The base dialog inflates dialog_call_load, and
 * onContentBound then fills in the title, optionally adds a background and starts the LoadingView
 * animation. dismiss pauses that animation before closing. The window wraps its content and
 * lightly dims the screen behind it.
 */
package com.eltaria.callmodule.dialog

import android.app.Activity
import android.view.View
import android.view.WindowManager
import android.widget.TextView
import com.eltaria.callmodule.R
import com.eltaria.callmodule.ui.view.LoadingView
import unnamed.StringDecoder

class LoadingDialog(
    activity: Activity,
    private val loadingText: String,
    private val showBackground: Boolean
) : AppCompatDialog(activity) {

    lateinit var loadingView: LoadingView

    override fun getLayoutId(): Int {
        return R.layout.dialog_call_load
    }

    override fun onContentBound(view: View) {

        window?.setDimAmount(0.2f)

        loadingView = view.requireViewById(R.id.loading_view)
        val textView = view.requireViewById<TextView>(R.id.dialog_video_loading_title)

        // An empty loadingText keeps whatever title the layout already defines.
        if (loadingText.isNotEmpty()) {
            textView.text = loadingText
        }

        if (showBackground) {
            loadingView.setBackgroundResource(R.drawable.bg_dialog_loading)
        }

        loadingView.startAnimations()
    }

    override fun dismiss() {

        // dismiss can run before onContentBound has assigned loadingView, so this check avoids an
        // UninitializedPropertyAccessException.
        if (::loadingView.isInitialized) {
            loadingView.pauseAnimations()
        }
        // 保护代码
        if (activity.isDestroyed || activity.isFinishing) {
            // Once the activity is finishing or destroyed, the base dismiss is skipped, so it
            // never runs against a window that is going away.
            return
        }
        try {
            // Any exception from the base dismiss is caught and printed instead of reaching the
            // caller.
            super.dismiss()
        } catch (e: Exception) {
            StringDecoder.decode("VkZKVkc=")
            StringDecoder.decode("UEZZSl0NEVpbE0NRV1FYRkc=")
            e.printStackTrace()
        }
    }

    override fun getWindowWidth(): Int {
        return WindowManager.LayoutParams.WRAP_CONTENT
    }

    override fun getWindowHeight(): Int {
        return WindowManager.LayoutParams.WRAP_CONTENT
    }
}
