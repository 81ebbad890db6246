/*
 * Base dialog fragment that builds its content from a ViewBinding and styles its window from
 * overridable hooks. onCreateView inflates the binding, applies the window style and cancel
 * behavior, and returns the root. onViewCreated then calls initView, setupListeners and initData
 * in that order, so binding is already set in all three. Subclasses customize size, gravity, decor
 * padding and cancellation through the open getters.
 */
package com.eltaria.callmodule.dialog

import android.graphics.Rect
import android.os.Bundle
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.viewbinding.ViewBinding

abstract class BaseFragmentDialog<VB : ViewBinding> : AppCompatDialogFragment() {

    @JvmField
    var exitAction: (() -> Unit)? = null
    /**
     * Assigned in onCreateView; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: VB

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = inflateBinding(inflater, container)
        applyWindowStyle()
        setupDialog()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView(savedInstanceState)
        setupListeners()
        initData()
    }

    // 客制化 UI
    open fun getWidth(): Int = WindowManager.LayoutParams.MATCH_PARENT
    open fun getHeight(): Int = WindowManager.LayoutParams.WRAP_CONTENT
    open fun getGravity(): Int = Gravity.CENTER
    open fun getDecorPadding(): Rect = Rect(0, 0, 0, 0)
    open fun isBackCancelable(): Boolean = false
    open fun setupDialog() {
        // With the default false, outside touches are ignored and the key listener returns true
        // for the back key, which consumes it. When isBackCancelable returns true, the listener
        // returns false and back cancels normally.
        dialog?.setCancelable(isBackCancelable())
        dialog?.setCanceledOnTouchOutside(isBackCancelable())
        dialog?.setOnKeyListener { _, keyCode, _ ->
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                !isBackCancelable()
            } else false
        }
    }

    fun setExitAction(action: (() -> Unit)?) {
        exitAction = action
    }

    fun getExitAction(): (() -> Unit)? = exitAction

    open fun applyWindowStyle() {
        dialog?.window?.apply {
            // 統一視窗底層透明
            setBackgroundDrawableResource(android.R.color.transparent)
            // 內邊距（Padding）控管
            val padding = getDecorPadding()
            decorView.setPadding(padding.left, padding.top, padding.right, padding.bottom)
            // Layout 屬性的控制
            attributes = attributes.apply {
                gravity = getGravity()
                width = getWidth()
                height = getHeight()
            }
        }
    }

    abstract fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): VB
    abstract fun initView(savedInstanceState: Bundle?)
    open fun setupListeners() {}
    open fun initData() {}

}
