package com.eltaria.aiface.multiface.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * The group-photo result page's progress line over the result (`previewView`): it shows the text
 * given while the download's reward ad runs and goes away when the animation is stopped.
 */
class MultiSwapProgressView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatTextView(context, attrs) {

    fun setProgressText(text: String) {
        this.text = text
        visibility = VISIBLE
    }

    fun stopAnimation() {
        visibility = GONE
    }
}
