package unnamed

import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Path

/**
 * 三⻆⾏marker
 * 实现circle draw方法
 */
class TriangleMarker2 : CircleParams {

    @JvmField
    var anchor: CircleTarget? = null

    /**
     * 中⼼位置 ⼀般中⼼位置
     */
    @JvmField
    var centerX = 0
    @JvmField
    var centerY = 0

    /**
     * 样式
     */
    @JvmField
    var style: CircleSettings? = null

    /**
     * 旋转⻆度
     */
    @JvmField
    var rotation = 0f

    @JvmField
    var color = 0

    /**
     * 图形定高
     */
    @JvmField
    var height = 0

    @JvmField
    val matrix = Matrix()

    @JvmField
    val path = Path()

    override fun attach() {
        MarkerUpdater.update(this)
    }

    override fun getHeight(): Int {
        return height
    }

    override fun getAnchor(): CircleTarget? {
        return anchor
    }

    override fun setHeight(height: Int) {
        this.height = height
    }

    override fun setCenterX(centerX: Int) {
        this.centerX = centerX
    }

    fun getCenterX(): Int {
        return centerX
    }

    override fun setAnchor(circleTarget: CircleTarget?) {
        anchor = circleTarget
    }

    override fun setRotation(rotation: Float) {
        this.rotation = rotation
    }

    fun getRotation(): Float {
        return rotation
    }

    override fun setCenterY(centerY: Int) {
        this.centerY = centerY
    }

    fun getCenterY(): Int {
        return centerY
    }

    public override fun getColor(): Int {
        return color
    }

    override fun setColor(color: Int) {
        this.color = color
    }

    override fun getStyle(): CircleSettings? {
        return style
    }

    fun setStyle(style: CircleSettings?) {
        this.style = style
    }

    override fun draw(canvas: Canvas, paint: Paint) {
        // 样式的设置
        paint.color = style!!.color
        paint.style = Paint.Style.FILL

        // 尺⼨
        val width = style!!.width
        val height = style!!.height

        // 设置旋转的matrix
        matrix.reset()
        matrix.postRotate(rotation, centerX.toFloat(), centerY.toFloat())

        // 绘制path
        path.reset()
        path.moveTo(centerX.toFloat(), centerY - height / 2f)
        path.lineTo(centerX - width / 2f, centerY + height / 2f)
        path.lineTo(centerX + width / 2f, centerY + height / 2f)
        path.close()
        // 设置matrix
        path.transform(matrix)
        canvas.drawPath(path, paint)
    }

}
