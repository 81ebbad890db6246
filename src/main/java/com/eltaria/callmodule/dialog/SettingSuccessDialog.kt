/*
 * A dialog that cannot be cancelled and shows a message, one action view and a native ad slot. The
 * binding is inflated in initData, and onCreate and loadAd then read it. onCreate sets the title,
 * starts the ad load and fires a tracking event chosen by type. Tapping the action view reports
 * true to callback and dismisses the dialog. The ad handler lives in a field so the load callback
 * can bind it and onDetachedFromWindow can destroy it.
 */
package com.eltaria.callmodule.dialog

import android.app.Activity
import android.os.Bundle
import android.view.View
import com.eltaria.callmodule.databinding.DialogWallpaperSuccessBinding
import com.cyridor.yun.common.base.common.ad.XYAdRequest
import com.cyridor.yun.major.adcore.core.XYAdHandler
import unnamed.AdLoadListener
import unnamed.AdLoader5
import unnamed.NativeAdInfo
import unnamed.StringDecoder
import unnamed.ViewUtils
import unnamed.trackEventWithParams
import unnamed.trackSimpleEvent

class SettingSuccessDialog(
    val activity: Activity,
    private val content: String = StringDecoder.decode("25uP3L6I1LmM24mFeGVn3oi41qSe3L2u1Je11I6A3IWx1JCF1aGw1om2"),
    private val callback: (Boolean) -> Unit,
    private val type: Int = 3,
    private val fromNewUser: Boolean = false
) : BindingDialog<DialogWallpaperSuccessBinding>(activity) {
    /**
     * Stays null until AdLoader5.load returns a handler. It is also null if load returns none.
     */
    private var adHandler: XYAdHandler? = null
    override fun initViews() {
        binding.actionView.setup()
        binding.actionView.setOnClickListener {
            // Only type 7 logs an extra event on tap. Every type still calls callback(true) and
            // dismisses.
            if (type == 7){
                trackEventWithParams(
                    StringDecoder.decode("14yz0YiK2ZOy2pap372n1L6r"),
                    StringDecoder.decode("1pGF3q+z")
                )
            }
            // This is the only place in this class that calls callback, and it always passes true.
            callback(true)
            dismiss()
        }
        binding.actionView.show()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With cancelling off, the back key and outside taps do not close the dialog. The action
        // view's click is the only dismiss path in this class.
        setCancelable(false)
        setupWrapContent()
        // 设置文案
        binding.title.text = content

        // 加载广告
       loadAd()


        // Type 3 picks its event by fromNewUser, and type 7 has its own event. Any other value
        // logs nothing. With the defaults (type 3, fromNewUser false), the second type-3 event
        // fires.
        when (type) {
            3 -> {
                if (fromNewUser) {
                    trackSimpleEvent(StringDecoder.decode("1aKI3Y+N14G11Jyz0ZuJ1oma1byo3L+o1IiN1J6v"))
                } else {
                    trackSimpleEvent(StringDecoder.decode("2qmm36OH1Y6O1YG53p282ZqK1ImW372n1L6r1oiB3p+g"))
                }
            }
            7 -> {
                trackSimpleEvent(StringDecoder.decode("14yz0YiK2ZOy2pap372n1L6r"))
            }
        }
    }

    override fun initData() {
        binding = DialogWallpaperSuccessBinding.inflate(this.layoutInflater)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()

        // The safe call covers the case where load returned no handler.
        adHandler?.destroy()
    }

    fun loadAd() {
        val adInfo = NativeAdInfo()
        adInfo.container = binding.adContainer
        val adRequest = XYAdRequest(StringDecoder.decode("CwQICwU="))
        adHandler = AdLoader5.load(activity, adRequest, adInfo, object : AdLoadListener() {
            override fun onAdLoaded() {
                // The load callback can arrive after the activity is gone, so views are only
                // touched while it is alive.
                if (!activity.isDestroyed){
                    binding.adContainer.visibility = View.VISIBLE
                    adHandler?.let {
                        AdLoader5.bindActivity(it, activity)
                    }
                }
            }

            override fun onAdClosed() {
                ViewUtils.hide(binding.adContainer)
            }
        })
        // show is only reached when load returned a handler. Otherwise the ad container keeps
        // whatever visibility the layout gives it.
        adHandler?.let { AdLoader5.show(it) }

    }
}
