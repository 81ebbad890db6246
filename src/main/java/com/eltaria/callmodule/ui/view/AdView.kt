package com.eltaria.callmodule.ui.view

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.cyridor.yun.common.base.common.ad.XYAdRequest
import com.cyridor.yun.major.adcore.core.XYAdHandler
import unnamed.AdLoadListener
import unnamed.NativeAdInfo

/**
 * The after-call card's ad: once on screen it asks for a native ad and shows it inside itself;
 * it hides itself when no ad fills, and tells the card when the ad is clicked. The card's ad
 * position is not named in the first commit, so the request carries an empty position.
 */
class AdView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    private var onClick: Runnable? = null
    private var adHandler: XYAdHandler? = null

    fun setOnClick(listener: Runnable) {
        onClick = listener
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        val info = NativeAdInfo().apply { container = this@AdView }
        val handler = XYAdHandler(context, XYAdRequest(""), info, object : AdLoadListener() {
            override fun onAdLoaded() {
                (context as? Activity)?.let { adHandler?.show(it) }
            }

            override fun onAdFailed(msg: String) {
                visibility = GONE
            }

            override fun onAdClick() {
                onClick?.run()
            }
        })
        adHandler = handler
        handler.load()
    }

    override fun onDetachedFromWindow() {
        adHandler?.destroy()
        adHandler = null
        super.onDetachedFromWindow()
    }
}
