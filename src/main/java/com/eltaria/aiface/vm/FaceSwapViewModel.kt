package com.eltaria.aiface.vm

import android.app.Activity
import android.content.Context
import android.view.ViewGroup
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.eltaria.aiface.bean.AIFaceRequestSwapResult
import com.eltaria.aiface.bean.AIFaceSwapState
import com.eltaria.aiface.bean.AIFaceTemplatePreview
import com.eltaria.aiface.bean.FaceLocationBean
import com.eltaria.aiface.bean.LtvBean
import com.eltaria.aiface.bean.RequestMultiSwapBean
import com.eltaria.aiface.bean.SwapCompRequestData
import com.eltaria.aiface.repository.AIFaceRepository
import com.cyridor.yun.common.base.common.ad.XYAdRequest
import com.cyridor.yun.major.adcore.core.XYAdHandler
import java.util.Calendar
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import unnamed.AdLoadListener
import unnamed.AdLoader5
import unnamed.ApkChannelReader
import unnamed.Badge
import unnamed.FaceCompareInfo
import unnamed.LongPreference
import unnamed.StringDecoder
import unnamed.TimeUtils
import unnamed.TokenMatcher
import unnamed.trackPairs

class FaceSwapViewModel : ViewModel() {
    private val mutableState = MutableLiveData<AIFaceSwapState>()
    @JvmField
    val state: LiveData<AIFaceSwapState> = mutableState
    var bannerAd: XYAdHandler? = null
    var rewardAd: XYAdHandler? = null
    private val repository = AIFaceRepository()
    private var lastSwapTime by LongPreference(StringDecoder.decode(""), 0L)

    companion object {

        private var faceLocations = ArrayList<FaceLocationBean>()

        fun getFaceLocations(): ArrayList<FaceLocationBean> {
            return faceLocations
        }

        fun updateFaceLocations(
            list: List<FaceCompareInfo>
        ) {
            faceLocations.clear();
            list.forEach {
                faceLocations.add(
                    FaceLocationBean(
                        it.imgFaceId,
                        it.imgFaceRect,
                        it.imgUrl,
                        it.templateFaceId,
                        it.templateFaceRect
                    )
                )
            }
        }

        val sceneTag = StringDecoder.decode("");
        val successText = StringDecoder.decode("")
    }

    override fun onCleared() {
        super.onCleared()
        bannerAd?.destroy()
        rewardAd?.destroy()
    }

    /* 启动换脸任务：先检查是否为低收益用户，再请求换脸接口 */
    fun startSwap(
        context: Context,
        templateData: AIFaceTemplatePreview,
        userImgUrls: ArrayList<String>
    ) {
        viewModelScope.launch(Dispatchers.IO) {
            // 定义是否需要检查低收益标志
            var needLowRevenueCheck: Boolean
            // 定义 LTV 数据对象（可能为 null）
            var ltvData: LtvBean?
            // 判断当前是否为今天首次，决定是否需要请求 LTV 数据
            if (isFirstToday()) {
                needLowRevenueCheck = true
                ltvData = repository.getLtv()                      // 请求 LTV 数据
            } else {
                needLowRevenueCheck = false
                ltvData = null
            }
            // 判断是否需要进行低收益检查，并且 LTV 数据表明低收益且渠道不是特定渠道
            if (needLowRevenueCheck && isLowRevenue(ltvData, context)) {
                // 上报埋点：进入低收益处理
                trackPairs(
                    StringDecoder.decode(""),
                    StringDecoder.decode("") to StringDecoder.decode(""),
                    StringDecoder.decode("") to StringDecoder.decode("")
                )
                // 发布失败状态
                mutableState.postValue(
                    AIFaceSwapState(
                        code = StringDecoder.decode(""),
                        images = ArrayList(),
                        queueStatus = null,
                        resultUrl = null,
                        status = 3
                    )
                )
            } else {
                // 上报埋点：非低收益用户处理
                trackPairs(StringDecoder.decode(""),
                    StringDecoder.decode("") to StringDecoder.decode(""),
                    StringDecoder.decode("") to StringDecoder.decode("")
                )
                // 根据分类决定使用全部用户图片还是仅第一张
                val useAllImages = TokenMatcher.matches(templateData.categoryId)
                // 日志标签与日志文本，仅构造不输出
                StringDecoder.decode("")
                val logMessage = StringDecoder.decode("") + useAllImages + StringDecoder.decode("") + StringDecoder.decode("")
                // 声明请求结果变量
                val response: AIFaceRequestSwapResult?
                // 设置 swapType 并发起请求
                val swapType: String
                if (useAllImages) {
                    // 使用全部用户图片
                    swapType = StringDecoder.decode("")
                    response = repository.swapTemplates(
                        swapType,
                        templateData.mainId.toString(),
                        userImgUrls
                    )
                } else {
                    // 仅使用第一张用户图片
                    swapType = StringDecoder.decode("")
                    response = repository.swapTemplate(
                        swapType,
                        templateData.mainId.toString(),
                        userImgUrls[0]
                    )
                }
                StringDecoder.decode("")
                val message = StringDecoder.decode("") + response

                // 判断换脸请求是否成功
                if (response == null || !response.success) {
                    // 接口返回错误
                    var errorMessage = ""
                    if (response?.message == StringDecoder.decode("")) {
                        // 上报对应埋点
                        trackPairs(
                            StringDecoder.decode(""),
                            StringDecoder.decode("") to StringDecoder.decode(""),
                            StringDecoder.decode("") to StringDecoder.decode("")
                        )
                        errorMessage = StringDecoder.decode("")
                    } else if (response != null) {
                        errorMessage = response.code ?: ""
                    }
                    // 发布失败状态
                    mutableState.postValue(
                        AIFaceSwapState(
                            code = errorMessage,
                            images = ArrayList(),
                            queueStatus = null,
                            resultUrl = null,
                            status = 3
                        )
                    )
                } else {
                    // 接口请求成功
                    // 等待 1000 毫秒
                    delay(1000)

                    // 检查任务状态
                    checkState(response, swapType)
                }
            }
        }
    }

    /* 获取状态 */
    fun getState() = state

    /* 加载奖励广告 */
    fun loadRewardAd(
        activity: Activity,
        callBack: (isSuccess: Boolean) -> Unit
    ) {
        rewardAd = AdLoader5.load(activity, XYAdRequest(StringDecoder.decode("")), null, object :
            AdLoadListener(){
            var isRewarded = false
            override fun onAdLoaded() {
                if (!activity.isFinishing && !activity.isDestroyed) {
                    rewardAd?.show(activity)
                }
            }

            override fun onAdShow() {
                super.onAdShow()
                isRewarded = true
            }

            override fun onAdClick() {
                super.onAdClick()
                isRewarded = true
            }

            override fun onAdDismiss() {
                super.onAdDismiss()
                isRewarded = true
            }

            override fun onAdFailed(msg: String?) {
                callBack.invoke(false)
            }

            override fun onAdError(badge: Badge?) {
                callBack.invoke(false)
            }

            override fun onAdTimeout() {
                callBack.invoke(false)
            }

            override fun onAdClosed() {
                callBack.invoke(isRewarded)
            }
        })
        rewardAd?.let {
            AdLoader5.register(it)
        }
    }

    /* 显示 Banner 广告，传入 Activity 和 ViewGroup 容器 */
    fun showBanner(activity: Activity, container: ViewGroup) {
        bannerAd = AdLoader5.loadBanner(activity, StringDecoder.decode(""), container)
    }

    /* 检查换脸状态：递归调用直到状态不再为 1 */
    private suspend fun checkState(
        result: AIFaceRequestSwapResult,
        swapType: String
    ) {
        // 请求状态数据
        val compRequestData = SwapCompRequestData(
            requestId = result.requestId,
            sourceType = swapType
        )
        val taskStatus = repository.getState(
            compRequestData
        )
        // 如果状态为空，则等待 10 秒后重试
        if (taskStatus == null) {
            delay(10_000)
            checkState(
                result,
                swapType
            )
            return
        }
        // 发布当前状态到 LiveData
        mutableState.postValue(taskStatus)
        // 状态不为 1 时停止轮询
        if (taskStatus.status != 1) return
        // 根据排队信息计算等待时间（秒）并乘以 1000 得到毫秒
        val waitMs = (taskStatus.queueStatus?.waitTime ?: 1) * 1000L
        // 等待指定时间后递归检查
        delay(waitMs)
        checkState(
            result,
            swapType
        )
    }

    /*multi face*/
    fun startSwapMultiFace(
        context: Context,
        templateData: AIFaceTemplatePreview
    ) {
        viewModelScope.launch(Dispatchers.IO) {
            // 定义是否需要检查低收益标志
            var needLowRevenueCheck: Boolean
            // 定义 LTV 数据对象（可能为 null）
            var ltvData: LtvBean?
            // 判断当前是否为今天首次，决定是否需要请求 LTV 数据
            if (isFirstToday()) {
                needLowRevenueCheck = true
                ltvData = repository.getLtv()                      // 请求 LTV 数据
            } else {
                needLowRevenueCheck = false
                ltvData = null
            }
            // 判断是否需要进行低收益检查，并且 LTV 数据表明低收益且渠道不是特定渠道
            if (needLowRevenueCheck && isLowRevenue(ltvData, context)) {
                // 上报埋点：进入低收益处理
                trackPairs(
                    StringDecoder.decode(""),
                    StringDecoder.decode("") to StringDecoder.decode(""),
                    StringDecoder.decode("") to StringDecoder.decode("")
                )
                // 发布失败状态
                mutableState.postValue(
                    AIFaceSwapState(
                        code = StringDecoder.decode(""),
                        images = ArrayList(),
                        queueStatus = null,
                        resultUrl = null,
                        status = 3
                    )
                )
            } else {
                // 上报埋点：非低收益用户处理
                trackPairs(StringDecoder.decode(""),
                    StringDecoder.decode("") to StringDecoder.decode(""),
                    StringDecoder.decode("") to StringDecoder.decode("")
                )

                val requestSwapBean= RequestMultiSwapBean(mergeInfos = getFaceLocations())
                val result=repository.swapTemplatesMultiFace( StringDecoder.decode(""), templateData.mainId.toString(),requestSwapBean)
                // 判断换脸请求是否成功
                if (result == null || !result.success) {
                    // 接口返回错误
                    var errorMessage = ""
                    if (result?.message == StringDecoder.decode("")) {
                        // 上报对应埋点
                        trackPairs(
                            StringDecoder.decode(""),
                            StringDecoder.decode("") to StringDecoder.decode(""),
                            StringDecoder.decode("") to StringDecoder.decode("")
                        )
                        errorMessage = StringDecoder.decode("")
                    } else if (result != null) {
                        errorMessage = result.code ?: ""
                    }
                    // 发布失败状态
                    mutableState.postValue(
                        AIFaceSwapState(
                            code = errorMessage,
                            images = ArrayList(),
                            queueStatus = null,
                            resultUrl = null,
                            status = 3
                        )
                    )
                } else {
                    // 接口请求成功
                    // 等待 1000 毫秒
                    delay(1000)

                    // 检查任务状态
                    val swapType=StringDecoder.decode("")
                    checkState(result, swapType)
                }

            }
        }
    }

    /* 判断是否为今天首次执行，仅比较时间戳是否早于今日起始时间 */
    private fun isFirstToday(): Boolean {
        val last = lastSwapTime
        val todayZero = TimeUtils.todayStart(Calendar.getInstance())
        val result = last < todayZero
        lastSwapTime = System.currentTimeMillis()           // 立即更新为当前时间
        return result
    }

    /* 判断是否低收益：根据渠道和 LTV 数据 */
    private fun isLowRevenue(
        ltv: LtvBean?,
        context: Context
    ): Boolean {
        val isSpecificChannel = StringDecoder.decode("") == ApkChannelReader.getChannel(
            context
        )
        if (isSpecificChannel) {
            return false
        }
        val revenue = ltv?.dailyRevenue?.toFloat() ?: 0f
        return ltv == null || revenue < 0.1
    }

}
