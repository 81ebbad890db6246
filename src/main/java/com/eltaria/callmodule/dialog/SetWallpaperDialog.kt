/*
 * Tips dialog about setting a wallpaper. It shows HTML-formatted text, plays an animation loaded
 * from assets, and closes when confirm is tapped. Closing it also destroys the held ad handler
 * when one is present.
 */
package com.eltaria.callmodule.dialog

import android.view.View
import androidx.core.text.HtmlCompat
import androidx.fragment.app.FragmentActivity
import com.eltaria.callmodule.databinding.DialogSetWallpaperBinding
import com.cyridor.yun.major.adcore.core.XYAdHandler
import unnamed.StringDecoder

class SetWallpaperDialog(private val activity: FragmentActivity) :
    BindingDialog<DialogSetWallpaperBinding>(activity) {

    private var adHandler: XYAdHandler? = null

    override fun initData() {
        setBinding(DialogSetWallpaperBinding.inflate(layoutInflater))

    }

    override fun initViews() {
        // The string is parsed as HTML in compact mode, so its markup renders as styled text
        // rather than literal tags.
        binding.tipsText.text = HtmlCompat.fromHtml(
            StringDecoder.decode("25O63qm8AAEZAARL0ZKx2Jal1rmL3LqY2ZOX2qC5BVNYX0AUUFtUVkcKExdyBgIMDnYVD9KEi9CBvNGKjtOgmwgXX1pZRQo="),
            HtmlCompat.FROM_HTML_MODE_COMPACT
        )
        playAnimation()

        binding.confirmButton.setOnClickListener {

            dismiss()
        }

    }

    /**
     * super.dismiss runs first, and then the ad handler, if any, is released.
     */
    override fun dismiss() {
        super.dismiss()
        //解除广告
        adHandler?.destroy()
    }

    private fun playAnimation(){
        // The images folder is set before setAnimation, so the image assets that the animation
        // references resolve from that folder.
        binding.animationView.imageAssetsFolder = StringDecoder.decode("X1tMTVxSHkdRR2tPWFlbQVVEVkZnUFhWVlFH")
        binding.animationView.setAnimation(StringDecoder.decode("X1tMTVxSHkdRR2tPWFlbQVVEVkYWU0ZYXw=="))
        // The view is made visible before playback starts, so the first frames are shown.
        binding.animationView.visibility = View.VISIBLE
        binding.animationView.playAnimation()
    }
}
