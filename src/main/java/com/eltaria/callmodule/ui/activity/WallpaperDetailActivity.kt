/*
 * Shows a wallpaper picked elsewhere and applies it when the user asks. The router fills the
 * fields with the id, the title, two URLs and a dynamic flag. initData wires the back and apply
 * buttons, and only for static wallpapers loads a bitmap preview. setWallpaper packs the fields
 * into a ThemeData and passes it to a lazily created helper. The helper's result callback hides
 * the loading view that setWallpaper showed.
 */
package com.eltaria.callmodule.ui.activity

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View

import androidx.lifecycle.lifecycleScope

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.ToastUtils
import com.blizzard.tool.base.activity.AbstractActivity
import com.bumptech.glide.request.target.CustomViewTarget
import com.bumptech.glide.request.transition.Transition
import com.eltaria.callmodule.data.model.ThemeData
import com.eltaria.callmodule.databinding.ActivityWallpaperDetailBinding
import com.eltaria.callmodule.helper.WallpaperSettingHelper

import kotlin.jvm.JvmField

import unnamed.AppExecutors
import unnamed.CacheStrategy
import unnamed.ImageLoader
import unnamed.StringDecoder
import unnamed.gone

@Route(path = "/fakepage/WallpaperDetailActivity")
class WallpaperDetailActivity : AbstractActivity<ActivityWallpaperDetailBinding>() {


    @JvmField
    @Autowired(name = "id")
    var wallpaperId : Long = 0


    @JvmField
    @Autowired
    var title : String = StringDecoder.decode("HgU=")


    /**
     * For a static wallpaper this holds the image URL, not a video.
     */
    @JvmField
    @Autowired(name = "sourceUrl")
    var videoUrl : String = StringDecoder.decode("HgU=")


    @JvmField
    @Autowired(name = "sourceUrlSmall")
    var detailCoverUrl : String = StringDecoder.decode("HgU=")

    /**
     * Decides whether initData loads a preview and which URLs buildThemeData sets.
     */
    @JvmField
    @Autowired(name = "isDynamicWallpaper")
    var isVideo : Boolean = false

    // Reports the result of applying the wallpaper back on the main thread
    val wallpaperSettingHelper: WallpaperSettingHelper by lazy {
        // Created on the first setWallpaper call, so the callback is registered before the first
        // applyWallpaper.
        WallpaperSettingHelper().apply {
            setResultCallback { success ->
                AppExecutors.runOnMainThread {
                    if (success) {
                        ToastUtils.showLong(StringDecoder.decode("1pe53o+P2ZqK1ImW372n1L6r"))
                    }
                    // Runs for both outcomes, so a failed apply ends the loading state without a
                    // toast.
                    binding.loadingView.gone()
                }
            }
        }
    }


    override fun releaseResources() {

    }

    override fun inflateBinding(layoutInflater: LayoutInflater): ActivityWallpaperDetailBinding {
        return ActivityWallpaperDetailBinding.inflate(layoutInflater)
    }

    override fun initData() {
        binding.backButton.setOnClickListener {
            finish()
        }
        binding.settingButton.setOnClickListener {
            setWallpaper()
        }
        // Static wallpapers are previewed as a bitmap, without disk caching
        if (!isVideo){
            // Dynamic wallpapers skip this block, so no loading view is shown for them on entry.
            binding.loadingView.showLoading(StringDecoder.decode("1pe53o+P1L6U24mF3Y2aHxoa"))
            ImageLoader.with(this)
                .asBitmap()
                .load(videoUrl)
                .diskCacheStrategy(CacheStrategy.NONE)
                .into(object : CustomViewTarget<View, Bitmap>(binding.wallpaperImage) {
                    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                        // A CustomViewTarget does not touch the view itself, so the bitmap is set
                        // here.
                        binding.wallpaperImage.setImageBitmap(resource)
                        binding.loadingView.hide()
                    }

                    // On failure the loading view is hidden so the screen does not stay in the
                    // loading state.
                    override fun onLoadFailed(errorDrawable: Drawable?) {
                        binding.loadingView.hide()
                    }

                    // Leaves the image view as it is.
                    override fun onResourceCleared(placeholder: Drawable?) {}
                })
        }
    }

    /**
     * With isVideo false and wallpaperId 42, id becomes "42" and videoUrl goes into
     * detailCoverUrl, while themeData.videoUrl is left unset.
     */
    fun buildThemeData(): ThemeData {
        val themeData = ThemeData()
        themeData.id = "$wallpaperId"
        themeData.isTheme = true
        themeData.title = title
        themeData.type = 2
        if(isVideo){
            themeData.videoUrl = videoUrl
            themeData.detailCoverUrl = detailCoverUrl
        }else{
            themeData.detailCoverUrl = videoUrl
        }
        return themeData
    }


    fun setWallpaper() {
        // Shown before the apply starts and hidden only from the helper's result callback.
        binding.loadingView.showLoading(StringDecoder.decode("1pe53o+P2ZqK1ImW3Y2aHxoa"))
        wallpaperSettingHelper.applyWallpaper(this, lifecycleScope, "", buildThemeData(), isVideo)

    }

}
