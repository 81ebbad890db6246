package com.eltaria.callmodule.ui.view

import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * A dialog's call-to-action button that pulses: setup builds the pulse (scale 1 to 1.08 and back,
 * forever), show makes the button visible and starts it; it stops when the button leaves the
 * window.
 */
class ActionButtonView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatTextView(context, attrs) {

    private var pulse: ObjectAnimator? = null

    fun setup() {
        pulse = ObjectAnimator.ofPropertyValuesHolder(
            this,
            PropertyValuesHolder.ofFloat(SCALE_X, 1f, 1.08f),
            PropertyValuesHolder.ofFloat(SCALE_Y, 1f, 1.08f)
        ).apply {
            duration = 600
            repeatCount = ValueAnimator.INFINITE
            repeatMode = ValueAnimator.REVERSE
        }
    }

    fun show() {
        visibility = VISIBLE
        pulse?.start()
    }

    override fun onDetachedFromWindow() {
        pulse?.cancel()
        super.onDetachedFromWindow()
    }
}
