package unnamed

import android.os.Build
import com.blankj.utilcode.util.RomUtils
import kotlin.jvm.JvmStatic

object RomBrandChecker {
    @JvmField val BRAND_1 = StringDecoder.decode("")
    @JvmField val EXTRA_HUAWEI_BRAND = StringDecoder.decode("")
    @JvmField val BRAND_2 = StringDecoder.decode("")
    @JvmField val BRAND_3 = StringDecoder.decode("")
    @JvmField val BRAND_4 = StringDecoder.decode("")
    @JvmField val BRAND_5 = StringDecoder.decode("")
    @JvmField val BRAND_6 = StringDecoder.decode("")
    @JvmField val BRAND_7 = StringDecoder.decode("")
    @JvmField val BRAND_8 = StringDecoder.decode("")
    @JvmField val BRAND_9 = StringDecoder.decode("")
    @JvmField val BRAND_10 = StringDecoder.decode("")
    @JvmField val BRAND_11 = StringDecoder.decode("")
    @JvmField val BRAND_12 = StringDecoder.decode("")
    @JvmField val BRAND_13 = StringDecoder.decode("")
    @JvmField val BRAND_14 = StringDecoder.decode("")
    @JvmField val EXTRA_OPPO_BRAND = StringDecoder.decode("")

    @JvmStatic
    val isOppoOrOneplus: Boolean
        get() = RomUtils.isOppo() || RomUtils.isOneplus() || isExtraOppoBrand

    val isExtraOppoBrand: Boolean
        get() = EXTRA_OPPO_BRAND.equals(brand, ignoreCase = true)

    val isHuaweiOrBrand: Boolean
        get() = RomUtils.isHuawei() || isExtraHuaweiBrand

    val brand: String?
        get() = Build.BRAND

    val isExtraHuaweiBrand: Boolean
        get() = EXTRA_HUAWEI_BRAND.equals(brand, ignoreCase = true)

    /** The call-show code's name for [isExtraHuaweiBrand]. */
    @JvmStatic
    fun isHuaweiBrand(): Boolean = isExtraHuaweiBrand
}
