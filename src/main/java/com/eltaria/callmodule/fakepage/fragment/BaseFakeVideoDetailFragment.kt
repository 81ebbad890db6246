/*
 * Base fragment for a theme video detail page. It builds a video player, shows a blurred cover
 * image until the first frame renders, and routes theme apply and save requests through permission
 * prompts. onViewCreated creates the setting helper, registers its result callback, builds the
 * player and observes the view model. The first onResume then puts the player into the subclass
 * container and starts the theme. Subclasses supply the views and the status, hint, progress and
 * success hooks.
 */
package com.eltaria.callmodule.fakepage.fragment

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.viewModels
import androidx.viewbinding.ViewBinding
import com.blankj.utilcode.util.ToastUtils
import com.blizzard.tool.base.fragment.AbstractFragment
import com.eltaria.callmodule.data.model.ThemeData
import com.eltaria.callmodule.helper.CallShowSettingHelper
import com.eltaria.callmodule.ui.media.VideoPlayerView
import com.eltaria.callmodule.vm.ThemeShowViewModel
import unnamed.BlurTransformation
import unnamed.CacheStrategy
import unnamed.ImageLoader
import unnamed.ImageSize
import unnamed.PermissionRequester
import unnamed.RequestConfig
import unnamed.StringDecoder
import unnamed.ViewUtils

abstract class BaseFakeVideoDetailFragment<VB : ViewBinding> : AbstractFragment<VB>() {

    companion object {
        @JvmField
        val THEME_KEY = StringDecoder.decode("R1xdVFBoVVVAUg==")
    }

    /**
     * Unsynchronized lazy, so it must be read from the main thread. The cast to non-null ThemeData
     * throws when arguments are null or the key is absent, rather than yielding null.
     */
    private val themeDataLa: Lazy<ThemeData> = lazy(mode = LazyThreadSafetyMode.NONE) {
        arguments?.get(THEME_KEY) as ThemeData
    }
    /**
     * Scoped to this fragment, so it is shared by every getThemeViewModel call and survives
     * configuration changes with the fragment.
     */
    private val vm by viewModels<ThemeShowViewModel>()

    protected var playView: VideoPlayerView? = null

    protected var callShowSettingHelper: CallShowSettingHelper? = null

    /**
     * Stays true until the first onResume attaches the player. onViewCreated resets it, so a
     * recreated view attaches its new player again.
     */
    protected var firstLoadShow = true

    fun setupPlayer() {
        // Each call builds a new player, which is not yet in any container. onResume adds it on
        // the first resume.
        playView = VideoPlayerView(requireContext())
        // load complete
        playView?.loadCompleteListener = {
            onVideoLoadComplete()
        }

        // 预览播放状态监听
        playView?.addPlaybackListener(object : VideoPlayerView.PlaybackListener {
            override fun onPlayStarted(timePoint: Int) {
                onPlaybackStarted()
            }

            override fun onFirstFrame() {
                // 第一帧渲染出来后，隐藏占位图
                getCoverImageView()?.let { ViewUtils.hide(it) }
            }

            override fun onProgressUpdate(timePoint: Int) {
            }

            // Uses the same status text that onResume sets on the first load.
            override fun onStatusChanged(timePoint: Int) {
                setStatusText(StringDecoder.decode("25O+0Jem1L6U24mF3Y2aHxoa"))
            }

            // Makes the cover visible again, the reverse of the hide done in onFirstFrame and
            // onVideoLoadComplete.
            override fun onCoverVisible() {
                getCoverImageView()?.let { ViewUtils.show(it) }
            }
        })

        // 加载前景图
        getCoverImageView()?.let {
            // Sizes the bitmap to the ImageView's current width and height, blurs it, and requests
            // quality 80 through RequestConfig.
            ImageLoader.with(this).asBitmap()
                .transform(BlurTransformation.createTransformation())
                .override(it.width, it.height)
                .placeholder(ImageSize.createCircleHolder())
                .diskCacheStrategy(CacheStrategy.AUTOMATIC)
                .apply(RequestConfig().apply {
                    setQuality(80)
                })
                .load(getThemeData()?.detailCoverUrl)
                .into(it)
        }
    }

    /**
     * Both this path and onPlayStarted call onPlaybackStarted, so subclasses can see that hook
     * more than once per video.
     */
    private fun onVideoLoadComplete() {
        onPlaybackStarted()
        getCoverImageView()?.let { ViewUtils.hide(it) }
    }

    abstract fun onPlaybackStarted()

    abstract fun setStatusText(text: String)

    abstract fun setHintText(text: String)

    abstract fun setVideoUrl(url: String)

    fun getVideoPlayer(): VideoPlayerView? {
        return playView
    }

    abstract fun getCoverImageView(): ImageView?

    fun getThemeData(): ThemeData? {
        // Never returns null in practice, because the lazy initializer throws instead when the
        // argument is missing.
        return themeDataLa.value
    }

    fun getThemeViewModel(): ThemeShowViewModel {
        return vm
    }

    fun applyThemeWithPermission() {
        // When the permission is granted, it sets the video URL text and asks the helper to apply
        // the theme with an empty string argument. The outcome comes back through the
        // setOnSettingChanged callback registered in onViewCreated.
        PermissionRequester.requestGroupPermissions(
            requireActivity(), StringDecoder.decode("D1YG3Jiv1Lac1am70Kyn1YmL1KCQ0ZqD16y6DxtaBwlVQwrTp5zcg7vRpITSvprdlK3Ss5zbj7jepJDQpYHTlLTQnrPek6Ub2quL3Yyn1pm914ul3Jiv1LyE1b2z36mN"),
            StringDecoder.decode("WFFBZlNWWlFrQ1VfXGpERVtGUlNd"),
            object : PermissionRequester.PermissionCallback() {
                override fun onGranted() {
                    super.onGranted()
                    getThemeData()?.let { theme ->
                        setVideoUrl(StringDecoder.decode("1amd3qGC1pO025qG3oiZ1YyZHRoW"))
                        callShowSettingHelper?.applyTheme(requireActivity(), "", theme)
                    }
                }
            }
        )
    }

    override fun onDestroy() {
        // 释放所有资源
        playView?.release()
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        // startPlayback pauses the player (IjkVideoPlayer.pause), so the video stops while the
        // fragment is paused.
        playView?.startPlayback()
    }

    override fun onResume() {
        super.onResume()
        // On the first resume it sets the status, attaches the player and plays the theme. Every
        // later resume only calls updatePlayback.
        getThemeData()?.let { theme ->
            if (firstLoadShow) {
                firstLoadShow = false
                setStatusText(StringDecoder.decode("25O+0Jem1L6U24mF3Y2aHxoa"))
                getContainerView()?.addView(getVideoPlayer())
                getVideoPlayer()?.playTheme(theme)
            } else {
                getVideoPlayer()?.updatePlayback()
            }
        }
    }

    abstract fun getContainerView(): ViewGroup?

    abstract fun prepareView()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The helper observes the fragment's own lifecycle, not the view lifecycle, and is created
        // before super.onViewCreated runs.
        callShowSettingHelper = CallShowSettingHelper().also { helper ->
            lifecycle.addObserver(helper)
        }
        super.onViewCreated(view, savedInstanceState)

        callShowSettingHelper?.setOnSettingChanged {
            // The result is posted to the UI thread because it touches views and shows toasts. On
            // false, progress is hidden and a toast is shown unless shouldShowLoadError returns
            // true.
            requireActivity().runOnUiThread {
                if (it) {
                    hideProgress()
                    onLoadSuccess()
                } else {
                    hideProgress()
                    if (!shouldShowLoadError()) {
                        ToastUtils.showLong(StringDecoder.decode("1amd3qGC1pO025qG3oiZ1JCF24Cd"))
                    }
                }
            }
        }

        firstLoadShow = true
        setupPlayer()

        // Tied to viewLifecycleOwner, so the observer is removed when the view is destroyed.
        vm.setThemeLiveData.observe(viewLifecycleOwner) {
            handleLoadResult(it)
        }
    }

    /**
     * prepareView runs on every emission; the toast appears only when the value is true.
     */
    private fun handleLoadResult(it: Boolean) {
        prepareView()
        if (it) {
            ToastUtils.showLong(StringDecoder.decode("1amd3qGC2ZOy2pap3IKF17yk1r6n3Y282YmJ"))
        }
    }

    /**
     * Returning true suppresses the failure toast in the setting-changed callback; the default
     * false keeps it.
     */
    open fun shouldShowLoadError(): Boolean {
        return false
    }

    abstract fun onLoadSuccess()

    fun requestStoragePermission() {
        // Same permission request as applyThemeWithPermission. On grant, it saves the theme
        // through the view model before asking the view model to apply it.
        PermissionRequester.requestGroupPermissions(
            requireActivity(),
            StringDecoder.decode("D1YG3Jiv1Lac1am70Kyn1YmL1KCQ0ZqD16y6DxtaBwlVQwrTp5zcg7vRpITSvprdlK3Ss5zbj7jepJDQpYHTlLTQnrPek6Ub2quL3Yyn1pm914ul3Jiv1LyE1b2z36mN"),
            StringDecoder.decode("WFFBZlNWWlFrQ1VfXGpERVtGUlNd"),
            object : PermissionRequester.PermissionCallback() {
                override fun onGranted() {
                    super.onGranted()
                    // 申请成功，则保存本地
                    getThemeData()?.let { theme ->
                        // 调用保存到本地
                        getThemeViewModel().saveTheme(theme)
                        setHintText(StringDecoder.decode("25O+0Jem1Yy/24mF3Y2aHxoa"))
                        getThemeViewModel().applyTheme(requireActivity())
                    }
                }
            }
        )
    }

    /**
     * Called for both success and failure in the setting-changed callback.
     */
    abstract fun hideProgress()

}
