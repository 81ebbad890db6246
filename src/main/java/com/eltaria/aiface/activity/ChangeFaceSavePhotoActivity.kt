/*
 * Full-screen activity that closes through its close button and may show an ad in the layout's ad
 * container. initView first clears the decor padding and sets the window attributes to match the
 * parent, then requests an ad. The request goes to AdLoader5 only when ConditionUtils reports a
 * pending state.
 */
package com.eltaria.aiface.activity

import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.WindowManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.blizzard.tool.base.activity.AbstractActivity
import com.eltaria.aiface.databinding.ActivityChangeFaceSaveBinding
import com.cyridor.yun.major.adcore.core.XYAdHandler
import unnamed.AdLoader5
import unnamed.ConditionUtils
import unnamed.StringDecoder

@Route(path = "/aiface/ChangeFaceSavePhotoActivity")
class ChangeFaceSavePhotoActivity : AbstractActivity<ActivityChangeFaceSaveBinding>() {

    /**
     * Holds the handler returned by AdLoader5.load; stays null whenever the condition in loadAd
     * was false.
     */
    var adHandler: XYAdHandler? = null

    fun loadAd(adContainer: ViewGroup) {
        // When this is false, no ad is requested and the container is left as inflated.
        if (ConditionUtils.hasPendingState()) {
            adHandler = AdLoader5.load(this, StringDecoder.decode("CwQIDgY="), adContainer)
        }
    }

    override fun initView() {
        setFullScreen()
        var adContainer = binding.adContainer
        loadAd(adContainer)
        binding.closeButton.setOnClickListener {
            finish()
        }
    }

    override fun getViewBinding(layoutInflater: LayoutInflater): ActivityChangeFaceSaveBinding {
        return ActivityChangeFaceSaveBinding.inflate(layoutInflater)
    }

    fun setFullScreen() {
        // Clearing the decor view's padding lets the content reach the window edges.
        window.decorView.setPadding(0, 0, 0, 0)
        window.attributes.width = WindowManager.LayoutParams.MATCH_PARENT
        window.attributes.height = WindowManager.LayoutParams.MATCH_PARENT
    }

    // Back navigation is disabled on this screen
    override fun onBackPressed() {

    }

    override fun initStatusBar() {

    }

}
