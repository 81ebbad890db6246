/*
 * Shows and removes two floating tip bubbles, a forbid-ad tip and a WeChat info tip, by adding
 * inflated layouts directly to an activity's WindowManager. The forbid tip keeps only a weak
 * reference to its view and looks up the current top activity on every call. The WeChat tip keeps
 * weak references to both the activity it was added to and its view, so removal goes through that
 * same activity's WindowManager. Each show call first runs the matching hide, so the previously
 * tracked view of that kind is taken off before the field is replaced. Window failures are caught
 * and printed rather than thrown.
 */
package unnamed

import android.app.Activity
import android.graphics.PixelFormat
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.TextView
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.SizeUtils
import com.calvevan.major.R
import java.lang.ref.WeakReference
import kotlin.jvm.JvmStatic

/**
 * @className AdTipManager
 * @description 广告提示，包括【禁止广告】提示和【微信信息】提示
 */
object AdTipManager {

    /**
     * Distance from the top edge for the forbid tip, converted from dp to pixels once, when the
     * object is first used.
     */
    private val forbidOffsetY = SizeUtils.dp2px(100F)
    private val wechatOffsetY = SizeUtils.dp2px(28F)

    /**
     * First is the activity the tip was added to, second is its view. They are kept together so
     * hide can use that activity's WindowManager even if another activity is on top by then. Both
     * are weak, so this object does not keep them alive.
     */
    private var wechatWindow: Pair<WeakReference<Activity>, WeakReference<View>>? = null

    private var forbidTipView: WeakReference<View>? = null

    /**
     * 显示“禁止广告”的提示气泡
     */
    @JvmStatic
    fun showForbidTip() {
        // Removes any earlier tip first, so overwriting forbidTipView below does not lose track of
        // a view that is still attached.
        hideForbidTip()
        // Inflated with a null parent because the view becomes the root of its own window rather
        // than part of the activity layout.
        val view =
            LayoutInflater.from(ActivityUtils.getTopActivity()).inflate(R.layout.layout_ad_forbid_tips, null)
        forbidTipView = WeakReference(view)
        try {
            // With no top activity the method returns here, leaving the view inflated but never
            // attached.
            val wm = getWindowManager() ?: return
            forbidTipView?.get()?.let { _forbidTipView ->
                _forbidTipView.findViewById<TextView>(R.id.tv_tip)?.text = EncryptString.decrypt("14y10ZO217uk1r213LCE2KOZ3Ii03Ju716GA1KizGT/Sn7jclLLRm6TRuLncsInQt4LSj6PRlqLds4TSopI=")
                wm.addView(_forbidTipView, createForbidTipParams())
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 隐藏“禁止广告”的提示气泡
     */
    @JvmStatic
    fun hideForbidTip() {
        // Nothing has been shown yet, so there is nothing to remove.
        if (forbidTipView == null) return
        val wm = getWindowManager()
        forbidTipView?.get()?.let { _forbidTipView ->
            if (_forbidTipView.parent != null && wm != null) {
                try {
                    wm.removeView(_forbidTipView)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
        // Clearing the referent means later calls find no view, though the WeakReference object
        // itself stays in the field.
        forbidTipView?.clear()
        DelayedExecutor.execute {
            hideForbidTip()
        }
    }

    /**
     * 显示“微信信息”的提示气泡
     */
    @JvmStatic
    fun showWechatInfo() {
        hideWechatInfo()
        // Captured once so the view is inflated for, added to and later removed from the same
        // activity.
        val topActivity = ActivityUtils.getTopActivity()
        val view = LayoutInflater.from(topActivity).inflate(R.layout.layout_ad_wechat_info, null)
        wechatWindow = Pair(WeakReference(topActivity), WeakReference(view))
        try {
            val wm = getWindowManagerOf(topActivity) ?: return
            wechatWindow?.second?.get()?.let { _wechatInfoView ->
                _wechatInfoView.findViewById<TextView>(R.id.tv_tip)?.text = EncryptString.decrypt("0LSo3IuZ1YuV1I6a3Lmy0rSl1bWV3KOr1Lul24Ca1om71JCT1qSx3JGQ1Lyd")
                // Unlike the forbid tip, this window is touchable, so taps reach the click
                // listener set below.
                wm.addView(_wechatInfoView, createWechatParams())
                // Logs a show event; the click handler below logs the same event name with a
                // different action.
                trackEventDefaults(EncryptString.decrypt("1Yu43L+G2ZOy2pap3Y291IiN1J6v"), action = EncryptString.decrypt("1oWt3pGN"))
                _wechatInfoView.setOnClickListener {
                    trackEventDefaults(EncryptString.decrypt("1Yu43L+G2ZOy2pap3Y291IiN1J6v"), action = EncryptString.decrypt("1LaB3LKM"))
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 隐藏“微信信息”的提示气泡
     */
    @JvmStatic
    fun hideWechatInfo() {
        try {
            // Local snapshot shadows the field; it returns at once if no tip was ever shown.
            val wechatWindow = wechatWindow ?: return
            val topActivity = wechatWindow.first?.get()
            // If the activity has already been collected, no removal is tried and the references
            // are left in place.
            if (topActivity != null) {
                val wm = getWindowManagerOf(topActivity)
                this.wechatWindow?.second?.let {
                    val view = it.get()
                    if (view != null && view.parent != null && wm != null) {
                        try {
                            wm.removeView(view)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }
                this.wechatWindow?.first?.clear()
                this.wechatWindow?.second?.clear()
            }
            DelayedExecutor.execute {
                hideWechatInfo()
            }
        } catch (ignored: Exception) {
        }
    }

    /**
     * 获取“禁止广告”气泡的布局参数
     */
    fun createForbidTipParams(): WindowManager.LayoutParams {
        val params = WindowManager.LayoutParams()
        // Transparent pixel format, so areas the layout leaves empty show the activity underneath.
        params.format = PixelFormat.TRANSPARENT
        params.width = WindowManager.LayoutParams.WRAP_CONTENT
        params.height = WindowManager.LayoutParams.WRAP_CONTENT
        // With TOP gravity, y is measured down from the top edge, so the bubble sits forbidOffsetY
        // pixels below it.
        params.y = forbidOffsetY
        params.gravity = Gravity.TOP or Gravity.CENTER
        // 0 means no window animation, so the bubble appears and disappears instantly.
        params.windowAnimations = 0
        // Not touchable and not focusable: touches pass through to the activity and focus stays
        // with it, so this bubble is display only.
        params.flags =
            WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE.or(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE).or(
                WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL
            )
        // Application window type, which layers among the app's own windows and needs no overlay
        // permission.
        params.type = WindowManager.LayoutParams.TYPE_APPLICATION
        return params
    }

    /**
     * 获取“微信信息”气泡的布局参数
     */
    fun createWechatParams(): WindowManager.LayoutParams {
        val params = WindowManager.LayoutParams()
        params.format = PixelFormat.TRANSPARENT
        // Spans the full width, unlike the forbid tip, which wraps its content.
        params.width = WindowManager.LayoutParams.MATCH_PARENT
        params.height = WindowManager.LayoutParams.WRAP_CONTENT
        params.y = wechatOffsetY
        params.gravity = Gravity.TOP or Gravity.CENTER
        // Show and hide animations come from this style resource.
        params.windowAnimations = R.style.AdTipWindowAnimation
        // Only NOT_TOUCH_MODAL is set: the bubble handles its own touches, while touches outside
        // it still reach the activity.
        params.flags = WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL
        params.type = WindowManager.LayoutParams.TYPE_APPLICATION
        return params
    }

    /**
     * 获取栈顶Activity的WindowManager
     */
    fun getWindowManager(): WindowManager? {
        // Returns null when no activity is on top; showForbidTip then skips adding the view, and
        // hideForbidTip skips removing it.
        val topActivity = ActivityUtils.getTopActivity() ?: return null
        return topActivity.getSystemService(EncryptString.decrypt("RF1WXVpA")) as WindowManager
    }

    /**
     * 获取指定Activity下的WindowManager
     */
    fun getWindowManagerOf(activity: Activity): WindowManager? {
        // Same service lookup as getWindowManager, but for a given activity, so removal targets
        // the activity the tip was added to.
        return activity.getSystemService(EncryptString.decrypt("RF1WXVpA")) as WindowManager
    }
}
