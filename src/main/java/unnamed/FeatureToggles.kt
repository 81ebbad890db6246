package unnamed

import com.blankj.utilcode.util.RomUtils

/**
 * 一组持久化在 PreferenceStore4 中的布尔开关，可通过控制码（1901/3200/3201/...）打开。
 */
object FeatureToggles {

    @JvmStatic
    fun isDebugEnabled(): Boolean =
        PreferenceStore4.getBoolean(StringDecoder.decode(""), false)

    @JvmStatic
    val isVerboseLogEnabled: Boolean
        get() = PreferenceStore4.getBoolean(StringDecoder.decode(""), false)

    @JvmStatic
    fun setVerboseLog(enabled: Boolean) {
        PreferenceStore4.putBoolean(StringDecoder.decode(""), enabled)
    }

    @JvmStatic
    val isVivoFlagEnabled: Boolean
        get() = RomUtils.isVivo() && PreferenceStore4.getBoolean(StringDecoder.decode(""), false)

    @JvmStatic
    val isCrashReportEnabled: Boolean
        get() = PreferenceStore4.getBoolean(StringDecoder.decode(""), false)

    @JvmStatic
    fun isMockAdEnabled(): Boolean =
        PreferenceStore4.getBoolean(StringDecoder.decode(""), false)

    @JvmStatic
    fun isDebugBannerEnabled(): Boolean =
        PreferenceStore4.getBoolean(StringDecoder.decode(""), false)

    @JvmStatic
    fun setDebugBannerEnabled(enabled: Boolean) {
        PreferenceStore4.putBoolean(StringDecoder.decode(""), enabled)
    }

    @JvmStatic
    fun isNetworkLogEnabled(): Boolean =
        PreferenceStore4.getBoolean(StringDecoder.decode(""), false)

    fun setCrashReportEnabled(enabled: Boolean) {
        PreferenceStore4.putBoolean(StringDecoder.decode(""), enabled)
    }

    fun setBannerTestEnabled(enabled: Boolean) {
        PreferenceStore4.putBoolean(StringDecoder.decode(""), enabled)
    }

    fun setDebugFlag(enabled: Boolean) {
        PreferenceStore4.putBoolean(StringDecoder.decode(""), enabled)
    }

    fun setDebugCoreEnabled(enabled: Boolean) {
        PreferenceStore4.putBoolean(StringDecoder.decode(""), enabled)
    }

    fun setMockFlag(enabled: Boolean) {
        PreferenceStore4.putBoolean(StringDecoder.decode(""), enabled)
    }

    fun setNetworkLogEnabled(enabled: Boolean) {
        PreferenceStore4.putBoolean(StringDecoder.decode(""), enabled)
    }

    @JvmStatic
    fun applyFlagCode(code: Int) {
        when (code) {
            1901 -> setVerboseLog(true)
            3200 -> setBannerTestEnabled(true)
            3201 -> setCrashReportEnabled(true)
            3202 -> setNetworkLogEnabled(true)
            3204 -> setMockFlag(true)
            3500 -> setDebugFlag(true)
            3600 -> setDebugCoreEnabled(true)
        }
    }

    fun isBannerTestEnabled(): Boolean =
        PreferenceStore4.getBoolean(StringDecoder.decode(""), false)
}
