package com.calvevan.major.base.dialog

import android.content.DialogInterface
import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding

/**
 * The callmodule dialog base under the hook names that the privacy dialogs and the effects-filter
 * dialog override. Each group of names is one hook: the binding (inflateBinding, createBinding,
 * createViewBinding), the views (initView, initViews, setupViews, onViewCreated(Bundle?)), the side
 * margin of the window (getDialogMargin and the five other size names, each subclass overriding
 * one), cancelling (all false by default, like the base), shown (onShow, onDialogStart,
 * onDialogShown) and dismissed (onDismissed, onDialogDismissed).
 */
abstract class BaseFragmentDialog<VB : ViewBinding> : com.eltaria.callmodule.dialog.BaseFragmentDialog<VB>() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (getDialogStyle() != 0) setStyle(STYLE_NORMAL, getDialogStyle())
    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): VB = createBinding(inflater, container)
    open fun createBinding(inflater: LayoutInflater, container: ViewGroup?): VB = createViewBinding(inflater, container)
    open fun createViewBinding(inflater: LayoutInflater, container: ViewGroup?): VB =
        throw IllegalStateException(javaClass.name + " inflates no view binding")

    override fun initView(savedInstanceState: Bundle?) {
        initViews(savedInstanceState)
        setupViews(savedInstanceState)
        onViewCreated(savedInstanceState)
    }

    open fun initViews(savedInstanceState: Bundle?) {}
    open fun setupViews(savedInstanceState: Bundle?) {}
    open fun onViewCreated(savedInstanceState: Bundle?) {}

    override fun getDecorPadding(): Rect {
        val margin = maxOf(getDialogMargin(), getDialogWidth(), getDialogHeight(), getDialogOffset(),
            getCornerRadius(), getPeekHeight())
        return Rect(margin, 0, margin, 0)
    }

    open fun getDialogMargin(): Int = 0
    open fun getDialogWidth(): Int = 0
    open fun getDialogHeight(): Int = 0
    open fun getDialogOffset(): Int = 0
    open fun getCornerRadius(): Int = 0
    open fun getPeekHeight(): Int = 0

    /** Window animation style resource; 0 keeps the default. */
    open fun getAnimationStyle(): Int = 0

    /** Dialog theme resource; 0 keeps the default. */
    open fun getDialogStyle(): Int = 0

    override fun applyWindowStyle() {
        super.applyWindowStyle()
        if (getAnimationStyle() != 0) dialog?.window?.setWindowAnimations(getAnimationStyle())
    }

    override fun isBackCancelable(): Boolean = isDialogCancelable() || isCancelableOnBack

    override fun setupDialog() {
        super.setupDialog()
        dialog?.setCanceledOnTouchOutside(
            isBackCancelable() || isDismissOnOutsideTouch() || isDismissOnTouchOutside() || isCancelOnTouchOutside()
        )
    }

    open fun isDialogCancelable(): Boolean = false
    open val isCancelableOnBack: Boolean
        get() = false
    open fun isDismissOnOutsideTouch(): Boolean = false
    open fun isDismissOnTouchOutside(): Boolean = false
    open fun isCancelOnTouchOutside(): Boolean = false

    override fun onStart() {
        super.onStart()
        onShow()
        onDialogStart()
        onDialogShown()
    }

    open fun onShow() {}
    open fun onDialogStart() {}
    open fun onDialogShown() {}

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        onDismissed()
        onDialogDismissed()
    }

    open fun onDismissed() {}
    open fun onDialogDismissed() {}

    /** Drops the views a subclass keeps in a cache; subclasses call it when their view goes. */
    open fun clearViewCache() {}
}
