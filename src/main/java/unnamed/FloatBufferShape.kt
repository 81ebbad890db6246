package unnamed

import android.graphics.RectF
import kotlin.math.max
import kotlin.math.min

/**
 * 带FloatBuffer的图形基类
 */
abstract class FloatBufferShape : ShapeBase() {
    /**
     * 2D
     */
    @JvmField
    val dimensions: Int = 2

    /**
     * 计算边界，RectF顺序 left top right bottom
     * 偶数下标为x，奇数下标为y；top取y的最大值，bottom取y的最小值
     */
    fun computeBounds(rect: RectF) {
        var l = Float.MAX_VALUE
        var t = -Float.MAX_VALUE
        var r = -Float.MAX_VALUE
        var b = Float.MAX_VALUE
        var index = 0
        run {
            while (buffer.hasRemaining()) {
                val value = buffer.get()
                if (index % 2 == 0) {
                    l = min(l, value)
                    r = max(r, value)
                } else {
                    t = max(t, value)
                    b = min(b, value)
                }
                index++
            }
        }
        buffer.rewind()
        rect[l, t, r] = b
    }

    final override fun getDimensions() = dimensions
}
