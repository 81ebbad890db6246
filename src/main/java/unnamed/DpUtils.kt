package unnamed

import android.content.Context
import android.content.res.Resources
import android.util.TypedValue

/**
 * 将dp转换为像素 (Float版本)
 * @param dp dp值
 * @return 对应的像素值
 */
fun dipToPixels(dp: Float): Float {
    return TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        dp,
        Resources.getSystem().displayMetrics
    )
}

/**
 * 将dp转换为像素 (Int版本)
 * @param dp dp值
 * @return 对应的像素值 (Int类型)
 */
fun dipToPixels(dp: Int): Int {
    return dipToPixels(dp.toFloat()).toInt()
}

/** dp to pixels for the permission guide pages; every name is [dipToPixels]. */
object DimenUtils {
    @JvmStatic
    fun dp(dp: Int): Int = dipToPixels(dp)

    @JvmStatic
    fun dp2px(dp: Int): Int = dipToPixels(dp)

    @JvmStatic
    fun dpToPx(dp: Int): Int = dipToPixels(dp)
}

/** dp to pixels with a context at hand; the display density is the same, so [dipToPixels]. */
object DensityUtil {
    @JvmStatic
    fun dp2px(context: Context, dp: Int): Int = dipToPixels(dp)

    @JvmStatic
    fun dp(context: Context, dp: Int): Int = dipToPixels(dp)
}

/** Item sizes given in dp, converted to pixels for an image request. */
object SizeConverter {
    fun convert(dp: Int): Int = dipToPixels(dp)
}
