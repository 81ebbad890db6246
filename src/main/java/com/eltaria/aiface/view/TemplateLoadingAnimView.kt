package com.eltaria.aiface.view

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.TextView

/**
 * The face-swap pages' busy layer: a line of text over the page while something runs (a call show
 * being set, the pager waiting for an ad). Each way of showing it shows the text and makes the
 * layer visible; reset and hide take it away.
 */
class TemplateLoadingAnimView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    private val textView = TextView(context).apply { gravity = Gravity.CENTER }

    init {
        addView(textView, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER))
        isClickable = true
    }

    /** The text shown. */
    val text: CharSequence get() = textView.text

    fun show(message: String?) {
        textView.text = message ?: ""
        visibility = VISIBLE
    }

    fun setStatusText(message: String?) = show(message)

    fun load(message: String?) = show(message)

    fun reset() {
        textView.text = ""
        visibility = GONE
    }

    fun hide() = reset()
}
