/*
 * Strokes a circle outline at (centerX, centerY). Color, stroke width and radius come from
 * settings, not from this class's own color and strokeWidth fields.
 */
package unnamed

import android.graphics.Canvas
import android.graphics.Paint

class CircleDrawer : CircleParams {

    override var settings: CircleSettings? = null
    override var color = 0
    override var strokeWidth = 0f
    override var offset = 0
    override var centerX = 0
    override var centerY = 0
    override var target: CircleTarget? = null

    /**
     * settings must be assigned before draw is called, or each !! throws.
     */
    override fun draw(canvas: Canvas, paint: Paint) {
        paint.setColor(settings!!.color)
        paint.setStrokeWidth(settings!!.strokeWidth)
        paint.setStyle(Paint.Style.STROKE)
        val radius = settings!!.radius
        canvas.drawCircle(centerX.toFloat(), centerY.toFloat(), radius, paint)
    }

}
