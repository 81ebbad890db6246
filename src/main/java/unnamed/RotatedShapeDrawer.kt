package unnamed

import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Path

// 旋转形状 Drawer
class RotatedShapeDrawer(
) : CircleParams {

    override var color: CircleTarget? = null
    override var config: CircleSettings? = null
    override  var centerX = 0
    override  var centerY = 0
    override var width = 0
    override var height = 0
    override var rotation = 0f

    private val path = Path()
    private val matrix = Matrix()


    override fun draw(canvas: Canvas, paint: Paint) {
        paint.color = config!!.color
        paint.style = Paint.Style.FILL
        paint.strokeWidth = config!!.strokeWidth

        val hw = config!!.width / 2f
        val hh = config!!.height / 2f

        matrix.reset()
        matrix.postRotate(rotation, centerX.toFloat(), centerY.toFloat())

        path.reset()
        path.moveTo(centerX - hw, centerY - hh)
        path.lineTo(centerX + hw, centerY - hh)
        path.lineTo(centerX + hw, centerY + hh)
        path.lineTo(centerX - hw, centerY + hh)
        path.close()

        path.transform(matrix)

        canvas.drawPath(path, paint)
    }
}
