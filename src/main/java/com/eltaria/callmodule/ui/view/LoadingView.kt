/*
 * A FrameLayout that puts a loading panel over a screen: it inflates its own layout, shows a tip
 * text and loops animations on three images. Each constructor calls initViews, which binds the
 * child views that later calls rely on. showLoading and the alias methods make the panel visible
 * and call startAnimations, while hide hides it and calls pauseAnimations. The animators are built
 * once, on the first start, and kept; after that, hiding pauses them and showing again resumes
 * them.
 */
package com.eltaria.callmodule.ui.view

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.animation.LinearInterpolator
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.eltaria.callmodule.R
import unnamed.StringDecoder

class LoadingView : FrameLayout {

    /**
     * Bound in initViews; reading any of these views before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var circleImage: ImageView
    lateinit var dialer1Image: ImageView
    lateinit var dialer2Image: ImageView
    lateinit var coinTipView: TextView

    /**
     * Built only on the first startAnimations call, so every use checks isInitialized first.
     */
    lateinit var circleAnimator: ObjectAnimator
    lateinit var dialer1AnimatorSet: AnimatorSet
    lateinit var dialer2AnimatorSet: AnimatorSet

    constructor(context: Context) : super(context) {
        initViews()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initViews()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        initViews()
    }

    fun initViews() {
        // Inflated with no parent and then added as this FrameLayout's only child.
        val loadingView = LayoutInflater.from(context).inflate(R.layout.view_loading, null)
        addView(loadingView)

        // 初始化
        circleImage = requireViewById(R.id.iv_circle)
        // requireViewById searches this view's children and throws if an id is missing from the
        // inflated layout.
        dialer1Image = requireViewById(R.id.iv_dialer1)
        dialer2Image = requireViewById(R.id.iv_dialer2)

        coinTipView = requireViewById(R.id.tv_coin_tip)
    }

    /**
     * The tip text is set as given, so a null argument leaves the tip visible but empty.
     */
    fun showLoading(coinTipViewStr: String?) {
        this.visibility = VISIBLE
        coinTipView.visibility = VISIBLE
        coinTipView.text = coinTipViewStr

        startAnimations()
    }

    /**
     * Pauses instead of cancelling, so the next show resumes the loops where they stopped.
     */
    fun hide() {
        this.visibility = GONE
        coinTipView.visibility = GONE
        pauseAnimations()
    }

    // Other names the screens call: show / hideLoading for showLoading / hide, setText and
    // setAnimation for the tip text, playAnimation for starting the loop.
    fun show(coinTipViewStr: String?) = showLoading(coinTipViewStr)

    fun hideLoading() = hide()

    /**
     * Changes only the tip text and its visibility; it neither shows the whole view nor starts the
     * animations.
     */
    fun setText(text: String?) {
        coinTipView.visibility = VISIBLE
        coinTipView.text = text
    }

    fun setAnimation(text: String?) = setText(text)

    /** The feed item's status line (VideoItemView): shown with its text. */
    fun showMessage(text: String?) = showLoading(text)

    fun playAnimation() = startAnimations()

    /**
     * Builds the animators on the first call, then either resumes them after a pause or starts
     * them.
     */
    fun startAnimations() {

        if (!::circleAnimator.isInitialized) {
            // Runs from 0 to 360 every 1600 ms and restarts at 0 with no end, so the image loops
            // without a jump.
            circleAnimator = ObjectAnimator.ofFloat(circleImage, StringDecoder.decode("QVtMWEFeXlo="), 0f, 360f).apply {
                interpolator = LinearInterpolator()
                repeatCount = ObjectAnimator.INFINITE
                repeatMode = ObjectAnimator.RESTART
                duration = 1600
            }
        }
        if (!::dialer1AnimatorSet.isInitialized) {
            dialer1AnimatorSet = AnimatorSet().apply {
                // Repeats on its own in reverse mode, so it goes 0 to -12 and back again, each way
                // taking the set's 1600 ms.
                val rotateAnimator = ObjectAnimator.ofFloat(dialer1Image, StringDecoder.decode("QVtMWEFeXlo="), 0f, -12f).apply {
                    repeatCount = ObjectAnimator.INFINITE
                    repeatMode = ObjectAnimator.REVERSE
                }
                val alphaAnimator = ObjectAnimator.ofFloat(dialer1Image, StringDecoder.decode("UlhIUVQ="), 1f, 0.5f).apply {
                    repeatCount = ObjectAnimator.INFINITE
                    repeatMode = ObjectAnimator.REVERSE
                }
                // On an AnimatorSet, the interpolator and duration are passed to every child
                // animator.
                interpolator = LinearInterpolator()
                duration = 1600
                play(rotateAnimator).with(alphaAnimator)
            }
        }
        if (!::dialer2AnimatorSet.isInitialized) {
            dialer2AnimatorSet = AnimatorSet().apply {
                val rotateAnimator = ObjectAnimator.ofFloat(dialer2Image, StringDecoder.decode("QVtMWEFeXlo="), 0f, -12f).apply {
                    repeatCount = ObjectAnimator.INFINITE
                    repeatMode = ObjectAnimator.REVERSE
                }
                // Runs 0.5 to 1, the reverse of dialer1's 1 to 0.5, so the two images change in
                // opposite phase.
                val alphaAnimator = ObjectAnimator.ofFloat(dialer2Image,  StringDecoder.decode("UlhIUVQ="), 0.5f, 1f).apply {
                    repeatCount = ObjectAnimator.INFINITE
                    repeatMode = ObjectAnimator.REVERSE
                }
                interpolator = LinearInterpolator()
                duration = 1600
                play(rotateAnimator).with(alphaAnimator)
            }
        }
        // Only the circle's paused state is checked, because the three animations are always
        // paused and resumed together.
        if (circleAnimator.isPaused) {
            circleAnimator.resume()
            dialer1AnimatorSet.resume()
            dialer2AnimatorSet.resume()
        } else {
            circleAnimator.start()
            dialer1AnimatorSet.start()
            dialer2AnimatorSet.start()
        }
    }

    /**
     * Each guard lets hide run before any show, when no animator has been built yet.
     */
    fun pauseAnimations() {
        if (::circleAnimator.isInitialized) {
            circleAnimator.pause()
        }
        if (::dialer1AnimatorSet.isInitialized) {
            dialer1AnimatorSet.pause()
        }
        if (::dialer2AnimatorSet.isInitialized) {
            dialer2AnimatorSet.pause()
        }
    }
}
