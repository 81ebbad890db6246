/*
 * Base dialog that inflates a layout chosen by the subclass when it is created, sizes and places
 * its window through overridable hooks, and then hands the inflated root to the subclass. onCreate
 * fixes the order: set the content view, apply the window layout, call onContentBound, then attach
 * onDismissListener. Subclasses change width, height, gravity, vertical offset and animation by
 * overriding the getter hooks.
 */
package com.eltaria.callmodule.dialog

import android.app.Activity
import android.content.DialogInterface
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

/**
    use this for history calss
 */
@Deprecated ("Stop Use,exit for history class")

abstract class AppCompatDialog(@JvmField val activity: Activity) : androidx.appcompat.app.AppCompatDialog(activity) {

    @JvmField
    var enabled: Boolean = true

    @JvmField
    var onDismissListener: DialogInterface.OnDismissListener? = null

    abstract fun getLayoutId(): Int

    abstract fun onContentBound(rootView: View)

    // onCreate is a lifecycle callback of each AppCompatDialog
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A layout id of 0 ends setup here, so no content view, window layout, onContentBound call
        // or dismiss listener is applied.
        if (getLayoutId() == 0) {
            return
        }
        val rootView = LayoutInflater.from(context).inflate(getLayoutId(), null)
        setContentView(rootView)

        applyWindowLayout()

        onContentBound(rootView)

        // The listener is read only at this point, so assigning onDismissListener after onCreate
        // has no effect until attachDismissListener is called again.
        attachDismissListener()
    }

    open fun applyWindowLayout() {
        val window = window
        // Animations are set only for a positive style id; the default 0 leaves the window's
        // animations untouched.
        if (getAnimationStyle() > 0 && window != null) {
            window.setWindowAnimations(getAnimationStyle())
        }
        window?.setBackgroundDrawableResource(android.R.color.transparent)
        val lParams = window?.attributes
        lParams?.width = getWindowWidth()
        lParams?.height = getWindowHeight()
        lParams?.gravity = getWindowGravity()
        lParams?.y = getWindowY()
        window?.attributes = lParams
    }

    fun attachDismissListener() {
        setOnDismissListener(onDismissListener)
    }


    open fun getWindowWidth(): Int {
        return ViewGroup.LayoutParams.MATCH_PARENT
    }

    open fun getWindowHeight(): Int {
        return ViewGroup.LayoutParams.WRAP_CONTENT
    }

    open fun getWindowGravity(): Int {
        return Gravity.CENTER
    }
    open fun getWindowY(): Int {
        return 0
    }

    open fun getAnimationStyle(): Int {
        return 0
    }


}
