package com.eltaria.callmodule.vm

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.ActivityUtils
import com.eltaria.callmodule.ui.view.RewardVideoAdTipView
import com.cyridor.yun.common.base.common.ad.XYAdRequest
import com.cyridor.yun.major.adcore.core.XYAdHandler
import unnamed.AdLoadListener
import unnamed.AdLoader5
import unnamed.Badge
import unnamed.ConditionUtils
import unnamed.CoroutineLauncher
import unnamed.DelayHelper
import unnamed.StringDecoder

class ThemeShowAdViewModel(application: Application) : AndroidViewModel(application) {

    @SuppressLint("StaticFieldLeak")
    var rewardVideoTipView: RewardVideoAdTipView? = null

    // 激励广告句柄
    var rewardAdHandler: XYAdHandler? = null

    // 页面广告句柄
    var pageAdHandler: XYAdHandler? = null

    // 设置插屏
    var settingInsertAdHandler: XYAdHandler? = null

    // tip广告句柄
    var tipAdHandler: XYAdHandler? = null

    // 设置插屏加载后到展示前的等待时间（毫秒）
    private var delayMillis = 10 * 1000L

    override fun onCleared() {
        super.onCleared()
        rewardVideoTipView = null
        settingInsertAdHandler?.destroy()
        tipAdHandler?.destroy()
        rewardAdHandler?.destroy()
        pageAdHandler?.destroy()
    }


    // 插屏
    fun showSettingInsertAd() {
        settingInsertAdHandler?.destroy()
        CoroutineLauncher.launch(viewModelScope) {
            settingInsertAdHandler =
                AdLoader5.createHandler(getApplication(),
                    XYAdRequest(StringDecoder.decode("")),
                    null,
                    object : AdLoadListener() {
                        override fun onAdLoaded() {
                            settingInsertAdHandler?.let {
                                AdLoader5.INSTANCE.show(
                                    it,
                                    ActivityUtils.getTopActivity()
                                )
                            }
                        }
                    })
            DelayHelper.delay(delayMillis)
            settingInsertAdHandler?.let { AdLoader5.INSTANCE.load(it) }
        }
    }

    fun showPageAd(
        activity: Activity,
        pageType: Int,
        onLoaded: () -> Unit,
        onFinished: () -> Unit
    ) {
        pageAdHandler?.destroy()

        pageAdHandler = AdLoader5.createHandler(activity,
            XYAdRequest(if (pageType == 7) StringDecoder.decode("") else StringDecoder.decode(
                ""
            )),
            null,
            object : AdLoadListener() {
                override fun onAdLoaded() {
                    if (activity.isDestroyed || activity.isFinishing) {
                        return
                    }
                    onLoaded()
                    pageAdHandler?.let { AdLoader5.INSTANCE.show(it, activity) }
                }

                override fun onAdFailed(msg: String?) {
                    onFinished()
                }

                override fun onAdShowed() {
                    if (activity.isDestroyed || activity.isFinishing) {
                        return // 页面销毁时 不显示；
                    }
                    // 定义一个空的文本
                    var text: String = ""

                    when (pageType) {
                        3 -> {
                            text = StringDecoder.decode("")
                        }

                        4 -> {
                            text = StringDecoder.decode("")
                        }

                        5 -> {
                            text = StringDecoder.decode("")
                        }

                        6 -> {
                            text = StringDecoder.decode("")
                        }

                        7 -> {
                            text = StringDecoder.decode("")
                        }
                    }

                    rewardVideoTipView = RewardVideoAdTipView(ActivityUtils.getTopActivity())
                    rewardVideoTipView?.show(text, false)

                    if (pageType != 7) {
                        // 类型 7 不展示设置插屏
                        showSettingInsertAd()
                    }
                }

                override fun onVideoFinished() {
                    onFinished()
                }

                override fun onAdClosed() {
                    rewardVideoTipView?.hide()
                    rewardVideoTipView = null
                    onFinished()
                }
            })
        pageAdHandler?.let { AdLoader5.INSTANCE.load(it) }
    }

    /** ---------- 激励广告提示 ---------- **/
    fun showRewardTip(
        rewardType: Int, activity: Activity
    ) {
        if (!ConditionUtils.hasPendingState()) {
            return
        }

        if (rewardType == 0) {
            return
        }

        if (rewardType == 5 || (rewardType - 5) % 10 == 0) {
            rewardAdHandler =
                AdLoader5.createHandler(activity,
                    XYAdRequest(StringDecoder.decode("")),
                    null,
                    object : AdLoadListener() {
                        override fun onAdLoaded() {
                            rewardAdHandler?.let {
                                AdLoader5.INSTANCE.show(
                                    it, activity
                                )
                            }
                        }

                        override fun onAdShowed() {
                            rewardVideoTipView =
                                RewardVideoAdTipView(ActivityUtils.getTopActivity())
                            rewardVideoTipView?.show(
                                StringDecoder.decode("")
                            )
                        }

                        override fun onAdClosed() {
                            rewardVideoTipView?.hide()
                            rewardVideoTipView = null
                        }
                    })
            rewardAdHandler?.let { AdLoader5.INSTANCE.load(it) }
        }
    }

    // 预加载广告
    fun loadTipAd(activity: Activity, PAGE_TYPE: Int = 3) {
        tipAdHandler?.destroy()
        tipAdHandler = AdLoader5.createHandler(activity,
            XYAdRequest(if (PAGE_TYPE == 7) StringDecoder.decode("") else StringDecoder.decode(
                ""
            )),
            null,
            object : AdLoadListener() {
                override fun onAdLoaded() {
                    tipAdHandler?.let { AdLoader5.INSTANCE.show(it, activity) }
                }

                override fun onAdClosed() {}

                override fun onAdFailed(msg: String?) {}

                override fun onAdInfo(badge: Badge?) {}

                override fun onVideoFinished() {}
            })
        tipAdHandler?.let { AdLoader5.INSTANCE.load(it) }
    }
}
