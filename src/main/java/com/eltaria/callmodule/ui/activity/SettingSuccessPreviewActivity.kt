/*
 * Shows a preview screen after a theme is set. It reads a ThemeData and a source string from the
 * launching intent and logs a view event. When a theme is present, it adds a VideoPlayerView whose
 * load-complete callback starts the loading animation. Playback starts on the first onResume and
 * is updated on later resumes, and the player is released in onDestroy. Both buttons log a click
 * event tagged with the same source, then finish with RESULT_OK and no data.
 */
package com.eltaria.callmodule.ui.activity

import android.view.LayoutInflater
import com.blankj.utilcode.util.AppUtils
import com.blizzard.tool.base.activity.AbstractActivity
import com.eltaria.callmodule.data.model.ThemeData
import com.eltaria.callmodule.databinding.ActivitySettingSuccessPreviewBinding
import com.eltaria.callmodule.ui.media.VideoPlayerView
import unnamed.StatusBarHelper
import unnamed.StringDecoder
import unnamed.trackEvent

class SettingSuccessPreviewActivity :
    AbstractActivity<ActivitySettingSuccessPreviewBinding>() {

    private var themeData: ThemeData? = null
    private var videoPlayerView: VideoPlayerView? = null
    private var source = ""
    /**
     * Separates the first onResume, which starts the theme, from later ones, which only update the
     * existing player.
     */
    private var firstResume = true

    // Back navigation is disabled on this screen
    override fun onBackPressed() {
    }

    override fun getBinding(inflater: LayoutInflater): ActivitySettingSuccessPreviewBinding =
        ActivitySettingSuccessPreviewBinding.inflate(inflater)

    override fun initView() {

    }

    override fun initData() {
        StatusBarHelper.setStatusBarMode(this, false)
        themeData = intent.getParcelableExtra(themeDataExtra)
        source = intent.getStringExtra(sourceExtra) ?: ""
        trackEvent(
            StringDecoder.decode("25qG3oiZ17yk1r6n0Jez2ZO8"),
            source,
            StringDecoder.decode("2pa80ZK/2JWB1oWt3pGN")
        )
        binding.tvName.text = AppUtils.getAppName()
        // Without theme data no player view is created, so every later videoPlayerView call in
        // this class does nothing through the safe call.
        themeData?.let {
            binding.loadingView.setAnimation(StringDecoder.decode("1r6Y0YiK1YyZHRoW"))

            videoPlayerView = VideoPlayerView(this).also {
                binding.playerViewParent.addView(it)
            }
            videoPlayerView?.loadCompleteListener = {
                binding.loadingView.playAnimation()
            }

        }

        binding.tvChange.setOnClickListener {
            trackEvent(
                StringDecoder.decode("25qG3oiZ17yk1r6n0Jez2ZO8"),
                source,
                StringDecoder.decode("1LaB3LKM1Yy51Y+Z37G4")
            )
            finishWithResult()
        }
        binding.tvWatchOther.setOnClickListener {
            trackEvent(
                StringDecoder.decode("25qG3oiZ17yk1r6n0Jez2ZO8"),
                source,
                StringDecoder.decode("1LaB3LKM1o+T1I+V3qm8")
            )
            finishWithResult()
        }
    }

    private fun finishWithResult() {
        setResult(RESULT_OK, null)
        finish()
    }

    override fun onDestroy() {
        videoPlayerView?.release()
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        videoPlayerView?.resumePlayback()
    }

    override fun onResume() {
        super.onResume()
        // playTheme runs here rather than in initData, so it starts only once the activity is
        // resumed, and only once per instance.
        if (firstResume) {
            firstResume = false
            themeData?.let {
                videoPlayerView?.playTheme(it)
            }
        } else {
            videoPlayerView?.updatePlayback()
        }
    }
    /**
     * A launcher must use these keys for the ThemeData parcelable and the source string that
     * initData reads.
     */
    companion object{
        val themeDataExtra: String = StringDecoder.decode("cGFqa3B5ZWtge3F1fGpzcGB1")

        val sourceExtra: String = StringDecoder.decode("Y3VqeHhkbnJmfHlnanpiY3dx")
    }
}
