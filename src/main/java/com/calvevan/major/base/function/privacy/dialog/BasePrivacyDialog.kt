/*
 * Base class for privacy-agreement dialogs. It holds one PrivacyCallback and exposes it, along
 * with the view binding, under extra JVM names. It opens the privacy policy or user agreement
 * through PrivacyHelper using the dialog's context. It empties a view cache after the dialog's
 * view is destroyed.
 */
package com.calvevan.major.base.function.privacy.dialog

import android.view.View
import androidx.viewbinding.ViewBinding
import com.calvevan.major.base.dialog.BaseFragmentDialog
import unnamed.PrivacyCallback
import unnamed.PrivacyHelper

/**
 * 隐私协议对话框基类
 */
abstract class BasePrivacyDialog<VB : ViewBinding> : BaseFragmentDialog<VB>() {

    /**
     * Backing field for both callback and privacyCallback; it stays null until a caller sets
     * either one.
     */
    var callback: PrivacyCallback? = null

    /** The callback under the names some dialogs read it by. */
    var privacyCallback: PrivacyCallback?
        get() = callback
        set(value) { callback = value }

    /**
     * The callback property already generates a JVM getCallback, so this method needs another JVM
     * name to avoid a signature clash.
     */
    @JvmName("callbackOrNull")
    fun getCallback(): PrivacyCallback? = callback

    @JvmName("requireBinding")
    fun getBinding(): VB = binding

    /**
     * 显示隐私政策
     */
    fun showPrivacyPolicy() {
        PrivacyHelper.openPrivacyPolicy(context)
    }

    /**
     * 显示用户协议
     */
    fun showUserAgreement() {
        PrivacyHelper.openUserAgreement(context)
    }


    /**
     * 视图缓存
     */
    open val viewCache: MutableMap<Int, View> = mutableMapOf()

    /**
     * 当视图销毁时调用此方法，清理视图引用
     */
    override fun onDestroyView() {
        // Base teardown runs first; then cached View references are dropped so they don't outlive
        // the destroyed view.
        super.onDestroyView()
        clearViewCache()
    }

    /**
     * 清理 视图 缓存的方法
     */
    override fun clearViewCache() {
        viewCache.clear() // 清理缓存中的所有视图引用
    }

}
