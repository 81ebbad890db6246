/*
 * Starts the analytics, sharing and crash-reporting SDKs for the application. Region, host, path
 * and WeChat keys are read from AppConfigProvider. The public entry points only schedule work on
 * DelayedExecutor: initAsync runs the UMConfigure setup after 3000 ms, and initBuglyAsync posts
 * the CrashReport setup. The !! on provider values throws inside the posted task if those configs
 * are not yet set.
 */
package unnamed

import android.app.Application

import com.tencent.bugly.crashreport.CrashReport
import com.umeng.commonsdk.UMConfigure
import com.umeng.socialize.PlatformConfig
import com.umeng.socialize.UMShareAPI
import com.umeng.socialize.UMShareConfig

object ThirdPartySdkInit {
    // 友盟统计与微信分享初始化，debug 时只做预初始化
    private fun initUmeng(debug: Boolean, application: Application?) {
        // In debug, only preInit runs, and the share and WeChat setup is skipped.
        if (debug) {
            UMConfigure.preInit(
                application,
                AppConfigProvider.getInstance().requestService!!.region, ApkChannelReader.getChannel(application)
            )
            UMConfigure.setLogEnabled(DebugSettings.debug)
        } else {
            UMConfigure.setLogEnabled(DebugSettings.debug)
            UMConfigure.init(
                application,
                AppConfigProvider.getInstance().requestService!!.region,
                ApkChannelReader.getChannel(application),
                UMConfigure.DEVICE_TYPE_PHONE,
                AppConfigProvider.getInstance().requestService!!.path
            )
            val config = UMShareConfig()
            // Requires authorisation when fetching user info. WeChat keys and a file provider
            // authority (package name plus a fixed suffix) are registered next.
            config.isNeedAuthOnGetUserInfo(true)
            UMShareAPI.get(application).setShareConfig(config)
            PlatformConfig.setWeixin(AppConfigProvider.getInstance().weixinConfig!!.appId, AppConfigProvider.getInstance().weixinConfig!!.appSecret)
            PlatformConfig.setWXFileProvider(application!!.packageName + StringDecoder.decode("HVJRVVBHQ1tCWlBdSw=="))
        }
    }

    // 腾讯 Bugly 崩溃上报初始化
    private fun initBugly(application: Application?) {
        val strategy = CrashReport.UserStrategy(application)
        // The strategy carries the APK channel and device model into crash reports. The request
        // service host is passed in the app id position of initCrashReport.
        strategy.setAppChannel(ApkChannelReader.getChannel(application))
        strategy.setDeviceModel(DeviceInfo3.getModelName())
        CrashReport.initCrashReport(application, AppConfigProvider.getInstance().requestService!!.host, DebugSettings.debug, strategy)
    }

    fun initAsync(application: Application?, isDebug: Boolean) {
        DelayedExecutor.postDelayed({
            initUmeng(isDebug, application)
        }, 3000)
    }

    fun initBuglyAsync(application: Application?) {
        DelayedExecutor.post {
            initBugly(application)
        }
    }

    fun initEmpty(application: Application?) {
    }

}
