/*
 * Turns an app-supplied SdkConfig into one SdkOptions object and hands it, with the Application,
 * to AppInitializer. Callers fill an SdkConfig and call initSdk, which runs buildOptions and
 * passes the result to AppInitializer.init. The options property reads the stored options back
 * from AppInitializer. Other members forward a single call to another helper, and @JvmStatic lets
 * Java call them without INSTANCE.
 */
package unnamed

import android.app.Application
import android.content.Context

/**
 * 第三方 SDK 统一入口。
 */
object ThirdPartySdk {

    /**
     * Values are copied one-to-one into the builder. Of its two flags, isDebugMode feeds
     * setDebugMode, while debug alone picks the environment type.
     */
    data class SdkConfig(
        val productId: String,
        val isDebugMode: Boolean,
        val defaultChannel: String,
        val buglyAppId: String,
        val umengAppKey: String,
        val saServerUrl: String,
        val saServerUrlTest: String,
        val xmAppId: String,
        val xmAppKey: String,
        val appIconId: Int,
        val wxAppId: String,
        val wxAppSecret: String,
        val oppoAppKey: String,
        val oppoAppSecret: String,
        val meizuAppId: String,
        val meizuAppKey: String,
        val debug: Boolean,
        val hwAppId: String,
        val originalLaunchCls: Class<*>,
        val newLaunchCls: Class<*>
    )

    interface InitCallback : unnamed.Marker2

    /**
     * Read from DeviceInfo3 on each access, not from either SdkConfig flag.
     */
    @JvmStatic
    val isDebug: Boolean
        get() = unnamed.DeviceInfo3.isDebugBuild()

    @JvmStatic
    fun initSdk(application: Application, config: SdkConfig, callback: InitCallback) {
        // Options are built before init runs, so the callback reaches AppInitializer only through
        // them.
        unnamed.AppInitializer.init(application, buildOptions(application, config, callback))
    }

    @JvmStatic
    fun initAppContext(context: Context) {
        unnamed.ScreenUtils2.ensureInitialized(context)
    }

    @JvmStatic
    fun setDebugMode(debug: Boolean) {
        unnamed.DebugSettings.setDebug(debug)
    }

    @JvmStatic
    val options: unnamed.SdkOptions
        get() = unnamed.AppInitializer.options()

    @JvmStatic
    fun buildOptions(context: Context, config: SdkConfig, callback: InitCallback): unnamed.SdkOptions {
        // The project key is a decoded prefix plus productId plus "_", so productId "abc" ends in
        // "abc_". The main-process flag compares the current process name with a decoded constant.
        // Logging and debug are forced on whatever the config says. The environment type is 1 when
        // config.debug is false and 0 when it is true.
        return unnamed.SdkOptions.AdRequestBuilder()
            .setProductId(config.productId)
            .setDebugMode(config.isDebugMode)
            .setDefaultChannel(config.defaultChannel)
            .setBuglyAppId(config.buglyAppId)
            .setUmengAppKey(config.umengAppKey)
            .setSaProjectKey(StringDecoder.decode("AgMLCQBo") + config.productId + "_")
            .setProductKey(config.productId)
            .setSaServerUrl(config.saServerUrl)
            .setSaTestServerUrl(config.saServerUrlTest)
            .setXmAppId(config.xmAppId)
            .setXmAppKey(config.xmAppKey)
            .setAppIconId(config.appIconId)
            .setWxAppId(config.wxAppId)
            .setWxAppSecret(config.wxAppSecret)
            .setOppoAppKey(config.oppoAppKey)
            .setOppoAppSecret(config.oppoAppSecret)
            .setMeizuAppId(config.meizuAppId)
            .setMeizuAppKey(config.meizuAppKey)
            .setLogEnabled(true)
            .setDebugEnabled(true)
            .setEnvType(if (!config.debug) 1 else 0)
            .setHwAppId(config.hwAppId)
            .setSecretKey(StringDecoder.decode("S19dT0NUYMRYqXFbQuEKAa=="))
            .setSecretKeyAlt(StringDecoder.decode("S19dT0NUYMRYqXFbQuEKAa=="))
            .setOriginalLaunchCls(config.originalLaunchCls)
            .setNewLaunchCls(config.newLaunchCls)
            .setMainProcess(unnamed.AppUtils2.getProcessName(context) == StringDecoder.decode("Ag=="))
            .setPlatformId(49)
            .setAppVersionPrefix(StringDecoder.decode("AgwJCQU="))
            .setPrivacyEnabled(true)
            .setCallback(callback)
            .build()
    }

    @JvmStatic
    fun log(message: String) {
        unnamed.DeviceInfoJson.setDeviceId(message)
    }

    @JvmStatic
    fun init(listener: unnamed.LifecycleDispatcher.ActivityLifecycleListener) {
        // Adds the listener to LifecycleDispatcher.
        unnamed.LifecycleDispatcher.addListener(listener)
    }

    @JvmStatic
    fun getChannelId(): String {
        return unnamed.DeviceInfo3.deviceId()
    }
}
