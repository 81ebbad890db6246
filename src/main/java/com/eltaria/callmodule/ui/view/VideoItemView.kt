package com.eltaria.callmodule.ui.view

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import android.widget.TextView
import com.eltaria.callmodule.R
import com.eltaria.callmodule.adapter.ThemeDetailsAdapter
import com.eltaria.callmodule.data.model.ThemeData
import com.eltaria.callmodule.data.model.ThemeData_
import com.eltaria.callmodule.databinding.ItemThemeDetailBinding
import com.eltaria.callmodule.ui.fragment.ThemeShowFragment
import com.eltaria.callmodule.ui.media.VideoPlayerView
import com.cyridor.yun.common.base.common.ad.XYAdRequest
import com.cyridor.yun.component.views.style.INativeAdRenderFactory
import com.cyridor.yun.major.adcore.core.XYAdHandler
import io.objectbox.query.QueryBuilder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.AdLoadListener
import unnamed.AdRenderView
import unnamed.ApkChannelReader
import unnamed.ConditionUtils
import unnamed.DeviceInfo3
import unnamed.NativeAdInfo
import unnamed.PreferenceStore4
import unnamed.PushAvailabilityChecker
import unnamed.StringDecoder
import unnamed.ThemeDataRepository2
import unnamed.ThemeFileManager
import unnamed.ViewUtils
import unnamed.trackEventWithValue

class VideoItemView : BaseConstraintLayout<ItemThemeDetailBinding> {
    var fromTabPage = false
        set(value) {
            field = value
            binding.headerLayout.visibility = if (fromTabPage) View.GONE else View.VISIBLE
        }
    private lateinit var data: ThemeData
    private var position = 0
    private var clickPaused = false
    private var isLiked = false
    lateinit var videoAdapter: ThemeDetailsAdapter
    private var likeCount = 0
    private lateinit var playerView: VideoPlayerView
    private var adHandler: XYAdHandler? = null
    private val animation: TranslateAnimation by lazy {
        TranslateAnimation(0f, 0f, 0f, 30f).apply {
            duration = 600
            repeatCount = Animation.INFINITE
            repeatMode = Animation.REVERSE
        }
    }
    private val scope = CoroutineScope(Dispatchers.IO)

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    fun getData(): ThemeData? {
        if (::data.isInitialized) {
            return data
        }
        return null
    }

    fun setPlayerView(videoPlayerView: VideoPlayerView) {
        binding.hintView.visibility = View.GONE
        playerView = videoPlayerView
        playerView.setPlaybackListener(playerListener)
    }

    private fun setShowRecommendTab(isShow: Boolean) {
        if (!recommendStyle)
            return

    }

    fun stopAnimation() {
        animation.cancel()
        binding.collapsedHint.clearAnimation()
    }

    fun startAnimation() {
        binding.collapsedHint.startAnimation(animation)
    }

    override fun getLayoutId(): Int {
        return R.layout.item_theme_detail
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun init(context: Context, attrs: AttributeSet?) {
        val videoParent = requireViewById<View>(R.id.view_video_item_video_parent)
        videoParent.isClickable = true
        videoParent.isFocusable = true
        binding.collapseToggle.setOnClickListener(View.OnClickListener {
            togglePlay()
        })
        binding.touchBlocker.setOnClickListener { }
        binding.muteButton.setOnClickListener {
            trackEventWithValue(
                StringDecoder.decode(""),
                StringDecoder.decode("")
            )
            if (!::playerView.isInitialized) {
                return@setOnClickListener
            }
            mute = !mute
            updateMuteIcon()
            playerView.setIsMute(mute)
        }

        binding.playPauseArea.setOnClickListener {
            clickPaused = !clickPaused
            if (!::playerView.isInitialized) {
                return@setOnClickListener
            }
            if (clickPaused) {
                playerView.show(true)
            } else {
                playerView.setPlayEnabled(true)
            }
        }

        if (ConditionUtils.hasPendingState()) {
            binding.actionLayout.visibility = View.GONE
            binding.alternateActionLayout.visibility = View.VISIBLE
        }
        if (StringDecoder.decode("") == ApkChannelReader.getChannel(context)) {
            ViewUtils.applyAltStyle(binding.channelText)
        } else {
            ViewUtils.applyStyle(binding.channelText)
        }
        binding.muteButton.visibility = View.VISIBLE

        binding.collapseToggle.visibility = View.VISIBLE

        binding.actionLayout.visibility =
            if (DeviceInfo3.isDisabled()) View.GONE else View.VISIBLE
        binding.headerLayout.visibility = if (fromTabPage) View.GONE else View.VISIBLE
        likeCount = (938..98755).random()
        binding.likeText.text = likeCount.toString()
        binding.likeText.setOnClickListener {

            isLiked = !isLiked
            if (isLiked) {
                likeCount++
            } else {
                likeCount--
            }
            clickLike()
            binding.likeText.text = likeCount.toString()
        }

    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        binding.coverImage.visibility = VISIBLE
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        stopAnimation()
    }

    var recommendStyle = false
        set(value) {
            tabLabel = StringDecoder.decode("")
            field = value
            binding.muteButton.visibility = if (recommendStyle) View.GONE else View.VISIBLE
        }
    private val playerListener = object : VideoPlayerView.PlaybackListener {
        override fun onPlayStarted(pos: Int) {
            if (pos == position) {
                binding.statusView.hide()

            }
        }

        override fun onPlayProgress() {

        }

        override fun onLoadComplete(pos: Int) {
            if (pos == position) {
                playDuration = playerView.getDuration()
                ViewUtils.applyStyle(binding.coverImage)
            }

        }

        override fun onPlayError() {

        }

        override fun onPlayStopped(pos: Int) {
            if (pos == position) {
                binding.statusView.showMessage(StringDecoder.decode(""))
            }
        }
    }
    private var tabLabel: String = StringDecoder.decode("")

    fun setClickPauseStatus(mClickPause: Boolean) {
        clickPaused = mClickPause
    }

    override fun onPreInit() {
        super.onPreInit()
        binding = ItemThemeDetailBinding.inflate(LayoutInflater.from(context), null, false)

    }

    fun updateViewVisibility() {
        if (binding.infoLayout.visibility != (if (collapsed) View.GONE else View.VISIBLE)) {
            binding.adContainer.visibility = if (collapsed) View.GONE else View.VISIBLE
            binding.titleText.visibility = if (collapsed) View.GONE else View.VISIBLE
            if (!fromTabPage)
                binding.headerLayout.visibility = if (collapsed) View.GONE else View.VISIBLE
            binding.muteButton.visibility = if (collapsed) View.GONE else View.VISIBLE
            binding.likeText.visibility = if (collapsed) View.GONE else View.VISIBLE
            binding.infoLayout.visibility = if (collapsed) View.INVISIBLE else View.VISIBLE
            binding.alternateActionLayout.visibility =
                if (collapsed || !ConditionUtils.hasPendingState()) View.GONE else View.VISIBLE

            binding.collapsedCover.visibility = if (collapsed) View.VISIBLE else View.GONE
            binding.collapsedTitle.visibility = if (collapsed) View.VISIBLE else View.GONE
            binding.collapsedIcon.visibility = if (collapsed) View.VISIBLE else View.GONE
            binding.collapsedMask.visibility = if (collapsed) View.VISIBLE else View.GONE
            binding.collapsedHint.visibility = if (collapsed) View.VISIBLE else View.GONE
            if (collapsed)
                startAnimation()
            else
                stopAnimation()
        }
    }


    fun notifyAdapterChanged() {
        val adapterCount = videoAdapter.itemCount
        val itemCountFront = position - 0
        if (itemCountFront > 0) {
            videoAdapter.notifyItemRangeChanged(0, itemCountFront)
        }
        val itemCountBottom = adapterCount - position - 1 + 1
        if (itemCountBottom > 0) {
            videoAdapter.notifyItemRangeChanged(position + 1, itemCountBottom)
        }
    }

    fun clickLike() {
        scope.launch {
            ThemeDataRepository2.toggleLike(data)
            withContext(Dispatchers.Main) {
                val view = requireViewById<TextView>(R.id.view_video_item_like)
                view.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    0,
                    if (data.isLike) R.mipmap.ic_video_like_sel else R.mipmap.ic_video_like_nor,
                    0,
                    0
                )
                if (data.isLike) {
                    showLikeAnimation()
                }
            }
        }

    }

    fun updateMuteIcon() {
        binding.muteButton.setImageResource(
            if (mute) R.mipmap.ic_view_video_item_voice_close
            else R.mipmap.ic_view_video_item_voice_open
        )
    }

    fun togglePlay() {
        if (collapsed) {
            collapsed = false
            videoAdapter.hideShowSetButtons()
            notifyAdapterChanged()
            updateViewVisibility()
            setShowRecommendTab(true)

        } else {
            binding.hintView.visibility = View.GONE
            if (::playerView.isInitialized) {
                playerView.setPlayEnabled(true)
            }
            collapsed = true
            videoAdapter.hideShowSetButtons()
            notifyAdapterChanged()
            updateViewVisibility()
            setShowRecommendTab(false)

        }
        if (DeviceInfo3.isDisabled()) {
            binding.actionLayout.visibility = View.GONE
        } else {
            binding.actionLayout.visibility = if (collapsed) View.GONE else View.VISIBLE
        }
    }

    private var recommendAdHandler: XYAdHandler? = null
    var classifyTitle = ""
    fun showRecommendAd() {
        binding.adContainer.removeAllViews()
        binding.adContainer.visibility = GONE
        if (!PushAvailabilityChecker.instance.canShow()) {
            return
        }
        val activity = context as? Activity ?: return
        val tolCount = PreferenceStore4.getInt(
            StringDecoder.decode(""), 6
        )
        val showCount =
            PreferenceStore4.getInt(ThemeShowFragment.Companion.primaryTag, 0)
        if (showCount < tolCount)
            return
        StringDecoder.decode("")
        StringDecoder.decode("") + showCount + StringDecoder.decode("") + tolCount + StringDecoder.decode(
            ""
        )
        PreferenceStore4.putInt(ThemeShowFragment.Companion.primaryTag, 0)

        adHandler = if (adHandler == null) XYAdHandler(activity,
            XYAdRequest(StringDecoder.decode("")),
            NativeAdInfo().apply {
                container = binding.adContainer
                renderFactory = INativeAdRenderFactory { _, adContext, group, _ -> AdRenderView(adContext, group) }
            },
            object : AdLoadListener() {
                override fun onAdFailed(msg: String) {
                    StringDecoder.decode("")
                    StringDecoder.decode("")
                }

                override fun onAdLoaded() {
                    if (!activity.isDestroyed) {
                        StringDecoder.decode("")
                        StringDecoder.decode("")
                        binding.adContainer.visibility = VISIBLE
                        adHandler?.show(activity)
                    }
                }

                override fun onAdClicked() {
                }

                override fun onAdClosed() {
                }

                override fun onAdExposed() {
                }

                override fun onAdDismissed() {
                }
            },
        ) else
            adHandler
        adHandler?.load()
    }

    fun showDefaultAd() {
        if (!PushAvailabilityChecker.instance.canShow()) {

            return
        }
        val activity = context as? Activity ?: return
        val tolCount = PreferenceStore4.getInt(
            StringDecoder.decode(""), 3
        )
        val showCount =
            PreferenceStore4.getInt(ThemeShowFragment.Companion.secondaryTag, 0)
        if (showCount < tolCount)
            return
        StringDecoder.decode("")
        StringDecoder.decode("") + showCount + StringDecoder.decode("") + tolCount + StringDecoder.decode(
            ""
        )
        PreferenceStore4.putInt(ThemeShowFragment.Companion.secondaryTag, 0)

        recommendAdHandler = if (recommendAdHandler == null) XYAdHandler(activity,
            XYAdRequest(StringDecoder.decode("")),
            NativeAdInfo(),
            object : AdLoadListener() {
                override fun onAdFailed(msg: String) {
                    StringDecoder.decode("")
                    StringDecoder.decode("")
                }

                override fun onAdLoaded() {
                    if (!activity.isDestroyed) {
                        StringDecoder.decode("")
                        StringDecoder.decode("")
                        recommendAdHandler?.show(activity)
                    }
                }

                override fun onAdClicked() {
                }

                override fun onAdClosed() {
                }

                override fun onAdExposed() {
                }

                override fun onAdDismissed() {
                }
            },
        ) else
            recommendAdHandler
        recommendAdHandler?.load()
    }

    fun countCurrentTheme() {
        ThemeDataRepository2.box.query().equal(ThemeData_.isCurrentTheme, true).and()
            .equal(ThemeData_.videoUrl, data.videoUrl, QueryBuilder.StringOrder.CASE_INSENSITIVE).build().count()

    }

    fun countWechatTheme() {
        if (DeviceInfo3.isDisabled()) {
            return
        }
        ThemeDataRepository2.box.query()
            .equal(ThemeData_.isCurrentWechatTheme, true)
            .and().equal(ThemeData_.videoUrl, data.videoUrl, QueryBuilder.StringOrder.CASE_INSENSITIVE)
            .build().count()
    }

    fun bind(data: ThemeData, pos: Int) {
        position = pos
        this.data = data
        data.isLike = ThemeFileManager.themeList.contains(data)
        showRecommendAd()
        showDefaultAd()

        binding.titleText.text = data.title
    }

    private fun showLikeAnimation() {
        binding.likeAnimationView.removeAllAnimatorListeners()
        binding.likeAnimationView.cancelAnimation()
        binding.likeAnimationView.setAnimation(StringDecoder.decode(""))
        binding.likeAnimationView.imageAssetsFolder = StringDecoder.decode("")
        binding.likeAnimationView.visibility = View.VISIBLE
        binding.likeAnimationView.playAnimation()
        binding.likeAnimationView.addAnimatorListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                super.onAnimationEnd(animation)
                binding.likeAnimationView.visibility = View.GONE
            }
        })
    }

    companion object {
        var mute: Boolean
            get() = VideoPlayerView.defaultMuted
            private set(value) {
                VideoPlayerView.defaultMuted = value
            }

        var adShowing = false

        var collapsed = false
            private set

        var playDuration = 0L

        /** The feed adapter's names: the voice icon follows the global mute, set buttons show while pages are not collapsed. */
        fun isMutedGlobally(): Boolean = mute

        fun isShowSetButtons(): Boolean = !collapsed
    }
}
