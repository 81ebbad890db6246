/*
 * Draws an outlined triangle marker centred on a point and rotated about it, as a CircleParams
 * implementation. The setters store position, rotation, colour, height and callback. refresh
 * passes the marker to CircleParams.MarkerUpdater, and draw reads the CircleSettings style for
 * stroke, colour and size. A non-null style must be set before draw runs.
 */
package unnamed

import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Path

class TriangleMarker : CircleParams {
    private var height = 0
    private var callback : CircleTarget? = null

    private var style : CircleSettings? = null

    private var centerY = 0
    private var rotation = 0F
    /**
     * Returned by getColor, but draw takes its paint colour from style instead.
     */
    private var color = 0
    private val path = Path()
    /**
     * Reused and reset on each draw rather than created per call.
     */
    private val matrix = Matrix()
    private var centerX = 0
    override fun setColor(color: Int) {
        this.color = color
    }

    fun setStyle(style: CircleSettings?) {
        this.style = style
    }

    override fun getHeight(): Int {
        return height
    }

    override fun getCallback(): CircleTarget? {
        return callback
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

    override fun setCallback(target: CircleTarget?) {
        this.callback = target
    }

    override fun setRotation(rotation: Float) {
        this.rotation = rotation
    }

    fun getRotation(): Float {
        return rotation
    }

    override fun refresh() {
        CircleParams.MarkerUpdater.update(this)
    }

    override fun setCenterY(centerY: Int) {
        this.centerY = centerY
    }

    override fun getColor(): Int {
        return color
    }

    override fun getStyle(): CircleSettings? {
        return style
    }

    fun getCenterY() : Int {
        return centerY
    }

    override fun draw(canvas: Canvas, paint: Paint) {
        // Throws NullPointerException if setStyle has not supplied a style.
        val style = style!!
        paint.color = style.color
        paint.style = Paint.Style.STROKE
        paint.strokeWidth = style.strokeWidth
        val w = style.width
        val h = style.height

        matrix.reset()
        // Rotation is in degrees about the centre point, so the triangle turns in place.
        matrix. postRotate(rotation,centerX.toFloat(), centerY.toFloat());


        path.run {
            reset()
            // Apex points up. For centre (100,100), w 20 and h 30, the corners are (100,85),
            // (90,115) and (110,115) before rotation.
            moveTo(centerX.toFloat(),centerY-h.toFloat()/2)
            lineTo(centerX-w.toFloat()/2,centerY+h.toFloat()/2)
            lineTo(centerX+w.toFloat()/2,centerY+h.toFloat()/2)
            close()
            // Applied after the outline is built, so the rotation moves all three corners
            // together.
            this.transform(matrix)
        }
        canvas.drawPath(path,paint)



    }
}
