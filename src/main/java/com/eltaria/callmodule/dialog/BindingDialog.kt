/*
 * Base dialog whose content comes from a ViewBinding that the subclass supplies. onCreate calls
 * initData, sets the binding's root as content, calls initViews and finally setupWindow, so the
 * binding must be assigned through setBinding before or during initData. setupFullScreen and
 * setupWrapContent are alternative window presets.
 */
package com.eltaria.callmodule.dialog

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import android.view.WindowManager
import androidx.viewbinding.ViewBinding
import com.eltaria.callmodule.R

/**
 * # Base Dialog
 */
abstract class BindingDialog<V : ViewBinding>(context: Context) : androidx.appcompat.app.AppCompatDialog(context) {
    lateinit var binding: V
    @JvmName("requireBinding")
    fun getBinding(): V = binding
    abstract fun initData()
    abstract fun initViews()


    /** init Dialog view **/
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        this.initData()
        setContentView(getBinding().root)
        this.initViews()
        // This runs after initViews, so a preset applied there is partly overwritten. For example,
        // after setupWrapContent the width returns to MATCH_PARENT and gravity to CENTER, while
        // the height stays WRAP_CONTENT and the dim stays 0.5.
        setupWindow()
    }

    // Layout to match_parent width, centered
    open fun setupWindow() {
        window?.apply {
            setBackgroundDrawableResource(R.color.transparent)
            attributes = attributes.apply {
                width = WindowManager.LayoutParams.MATCH_PARENT
                gravity = Gravity.CENTER
            }
        }
    }

    // Layout to full_screen
    fun setupFullScreen() {
        window?.apply {
            setDimAmount(0.7f)
            setBackgroundDrawableResource(R.color.transparent)
            attributes = attributes.apply {
                width = WindowManager.LayoutParams.MATCH_PARENT
                height = WindowManager.LayoutParams.MATCH_PARENT
            }
        }
    }

    // Layout to Wrap_Content
    fun setupWrapContent() {
        window?.apply {
            setDimAmount(0.5f)
            setBackgroundDrawableResource(R.color.transparent)
            attributes = attributes.apply {
                width = ViewGroup.LayoutParams.WRAP_CONTENT
                height = ViewGroup.LayoutParams.WRAP_CONTENT
            }
        }
    }

    /** ViewBinding initialization **/
    @JvmName("assignBinding")
    fun setBinding(binding: V) {
        this.binding = binding
    }

    /** Shows the dialog and returns its ViewBinding **/
    fun showBinding(): V {
        // On the first call, show runs onCreate, so the binding returned is the one assigned
        // before or during initData.
        this.show()
        return this.getBinding()
    }
}
