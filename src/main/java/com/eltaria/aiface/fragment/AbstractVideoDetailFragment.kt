package com.eltaria.aiface.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import androidx.viewbinding.ViewBinding
import com.blankj.utilcode.util.ToastUtils
import com.blizzard.tool.base.fragment.AbstractFragment
import com.eltaria.aiface.bean.AIFaceTemplateDetail
import com.eltaria.aiface.bean.AIFaceTemplatePreview
import com.eltaria.aiface.vm.AIFaceTemplateViewModel
import com.eltaria.aiface.vm.TemplateAdViewModel
import com.eltaria.callmodule.helper.CallShowSettingHelper
import com.eltaria.callmodule.ui.activity.SettingSuccessPreviewActivity
import com.eltaria.callmodule.ui.media.VideoPlayerView
import com.eltaria.callmodule.vm.ThemeShowViewModel
import unnamed.FragmentArgs
import unnamed.CacheStrategy
import unnamed.ConfigHolder
import unnamed.ImageLoader2
import unnamed.RequestConfig
import unnamed.PermissionRequester3
import unnamed.toThemeData
import unnamed.LiveDataBus
import unnamed.ImageSize
import unnamed.BlurTransformation
import unnamed.StringDecoder
import unnamed.hide
import unnamed.show

abstract class AbstractVideoDetailFragment<VB : ViewBinding> : AbstractFragment<VB>() {

    companion object {

        @JvmField
        val intArgKey = StringDecoder.decode("")
        @JvmField
        val previewArgKey = StringDecoder.decode("")

        fun applyArguments(
            fragment: AbstractVideoDetailFragment<*>,
            preview: AIFaceTemplatePreview,
            i: Int = -1,
        ) {
            FragmentArgs.withArgs(
                fragment,
                intArgKey to i,
                previewArgKey to preview,
            )
        }
    }

    var videoPlayer: VideoPlayerView? = null
        private set
    private var settingHelper: CallShowSettingHelper? = null
    private var settingLauncher: ActivityResultLauncher<Intent>? = null

    abstract val coverView: ImageView?
    abstract val containerView: ViewGroup?

    abstract fun hideCover()
    abstract fun showLoading(msg: String)
    abstract fun hideLoading()
    abstract fun loadVideo(event: String)
    abstract fun startPlayback()
    abstract fun showTips(event: String)
    abstract fun onPermissionDenied()

    val preview: AIFaceTemplatePreview? by lazy(LazyThreadSafetyMode.NONE) {
        arguments?.get(previewArgKey) as AIFaceTemplatePreview
    }

    val intArg: Int by lazy(LazyThreadSafetyMode.NONE) {
        arguments?.get(intArgKey) as Int
    }

    val themeViewModel: ThemeShowViewModel by viewModels()
    val templateViewModel: AIFaceTemplateViewModel by viewModels()
    val templateAdViewModel: TemplateAdViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        registerSettingLauncher()
    }

    override fun onDestroy() {
        videoPlayer?.release()
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        videoPlayer?.notifyPause()
    }

    fun registerSettingLauncher() {
        settingLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                onSettingSuccess()
            }
        }
    }

    //用于重载
    open fun onSettingSuccess() {

    }


    override fun onResume() {
        super.onResume()
        preview?.let {
            if (firstResume) {
                firstResume = false
                loadVideo(StringDecoder.decode(""))
                containerView?.addView(videoPlayer)
                videoPlayer?.playTheme(it.toThemeData())
            } else {
                videoPlayer?.updatePlayback()
            }
        }
    }

    private var firstResume = true

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        settingHelper = CallShowSettingHelper()
        lifecycle.addObserver(settingHelper!!)
        super.onViewCreated(view, savedInstanceState)
        settingHelper?.addCallback { success ->
            requireActivity().runOnUiThread {
                if (success) {
                    hideLoading()
                    startPlayback()
                } else {
                    hideLoading()
                    if(!canShowToast()){
                        ToastUtils.showLong(StringDecoder.decode(""))
                    }
                }
            }
        }
        firstResume = true
        setupPlayer()
        themeViewModel.liveData.observe(viewLifecycleOwner){
            onPermissionDenied()
            if (it) {
                ToastUtils.showLong(StringDecoder.decode(""))
            }
        }

    }

    open fun canShowToast() = false

    fun setupPlayer() {
        videoPlayer = VideoPlayerView(requireContext()).apply {
            setLoadCompleteListener {
                hideCover()
                coverView?.hide()
            }
            addListener(object : VideoPlayerView.PlaybackListener {
                override fun onPreInit() {
                    coverView?.hide()
                }

                override fun onStart(progress: Int) {
                    hideCover()
                }

                override fun onReady() {
                    coverView?.show()
                }

                override fun onLoaded(total: Int) {
                    loadVideo(StringDecoder.decode(""))
                }

                override fun onProgressUpdate(value: Int) {}
            })
        }
        coverView?.let { cover -> preview?.takeIf { it.itemList.isNotEmpty() }?.let {
            val builder = ImageLoader2.with(this)
                .asDrawable()
                .transform(BlurTransformation.create())
                .override(cover.width, cover.height)
                .sizeStrategy(ImageSize.fitCenter())
                .diskCacheStrategy(CacheStrategy.ALL)
            val options: ConfigHolder<RequestConfig> = RequestConfig()
            options.quality(80)
            builder.withOptions(options)
                .load((it.itemList[0] as AIFaceTemplateDetail).templateLink)
                .into(cover)
        } }
    }

    fun trackEvent(event: String = "") {
        LiveDataBus.sendString(StringDecoder.decode(""), event)
    }

    fun logClickEvent() {
        LiveDataBus.sendString(StringDecoder.decode(""), "")
    }

    fun applySettingCallShow() {
        preview?.let { preview ->
            showTips(StringDecoder.decode(""))
            templateAdViewModel.loadAndShowAd(
                requireActivity(),
                StringDecoder.decode(""), true,
                StringDecoder.decode(""), true,
                StringDecoder.decode(""),
                {
                    settingHelper?.startSetting(requireActivity(), "", preview.toThemeData())
                },
            )
        }
    }

    fun downloadVideo() {
        preview?.let { preview ->
            showLoading(StringDecoder.decode(""))
            templateAdViewModel.loadAndShowAd(
                requireActivity(),
                StringDecoder.decode(""),
                false,
                "",
                true, StringDecoder.decode(""),
                {
                    PermissionRequester3.request(
                        requireActivity(),
                        StringDecoder.decode(""),
                        StringDecoder.decode(""),
                        object : PermissionRequester3.PermissionCallback() {
                            override fun onGranted() {
                                themeViewModel.loadVideo(preview.toThemeData())
                                themeViewModel.showInsertAd(requireActivity())
                            }

                            override fun onDenied() {
                                super.onDenied()
                                onPermissionDenied()
                            }
                        }
                    )
                },
            )
        }
    }

    fun launchSettingPreview() {
        val intent = Intent(requireContext(), SettingSuccessPreviewActivity::class.java).apply {
            val themeData = preview!!.toThemeData()
            putExtra(StringDecoder.decode(""), themeData)
            putExtra(StringDecoder.decode(""), "")
        }
        settingLauncher?.launch(intent)
    }
}
