package unnamed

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
