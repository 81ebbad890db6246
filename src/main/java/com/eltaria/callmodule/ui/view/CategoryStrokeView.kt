/*
 * Draws a rounded-rectangle outline used as a tab's selection frame. When selected it strokes with
 * a diagonal two-color gradient at one width; otherwise it uses a solid color at another width.
 * onSizeChanged loads the widths and corner radius from dimension resources and builds the
 * gradient, so a layout pass must run before drawing. setSelect changes the state and invalidates,
 * and onDraw then insets the rectangle by half the active stroke width and strokes it with the
 * matching paint.
 */
package com.eltaria.callmodule.ui.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.graphics.Shader
import android.util.AttributeSet
import android.view.View
import com.eltaria.callmodule.R
import unnamed.StringDecoder
import kotlin.math.max

class CategoryStrokeView : View {

    private val unselectedPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val selectedPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val path = Path()
    private val unselectedColor = Color.parseColor(StringDecoder.decode("EA0Bf3Nxd3Jy"))
    private val gradientStartColor = Color.parseColor(StringDecoder.decode("EHJ+AHF0CA=="))
    private val gradientEndColor = Color.parseColor(StringDecoder.decode("EAwMfwFxdw=="))
    /**
     * These widths and the corner radius stay 0 until onSizeChanged reads them from resources.
     */
    private var unselectedStrokeWidth = 0f
    private var selectedStrokeWidth = 0f
    private var selected = false
    /**
     * Spans the view diagonally from top-left to bottom-right, so it is rebuilt on every size
     * change.
     */
    private var gradient: LinearGradient? = null
    private var rect = RectF()
    private var cornerRadius = 0f

    constructor(context: Context?) : super(context)
    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context?, attrs: AttributeSet?, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    )

    override fun onDraw(canvas: Canvas) {
        // Recomputed on each draw because the inset depends on which stroke width is active.
        updateRect()

        if (selected) {
            selectedPaint.setShader(gradient)
            selectedPaint.setStrokeWidth(selectedStrokeWidth)

        } else {
            unselectedPaint.setShader(null)
            unselectedPaint.setColor(unselectedColor)
            unselectedPaint.setStrokeWidth(unselectedStrokeWidth)
        }

        unselectedPaint.setStyle(Paint.Style.STROKE)
        selectedPaint.setStyle(Paint.Style.STROKE)

        path.reset()
        path.addRoundRect(rect, cornerRadius, cornerRadius, Path.Direction.CW)

        if (selected) {
            canvas.drawPath(path, selectedPaint)
        } else {
            canvas.drawPath(path, unselectedPaint)
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Uses the larger resolved dimension for both sides. For example, width EXACTLY 100 and
        // height UNSPECIFIED resolve to 100 and 200, so the view measures 200×200.
        val size = max(resolveSize(200, widthMeasureSpec), resolveSize(200, heightMeasureSpec))
        setMeasuredDimension(size, size)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)

        unselectedStrokeWidth =
            resources.getDimensionPixelOffset(R.dimen.category_tab_unselect).toFloat()
        selectedStrokeWidth = resources.getDimensionPixelOffset(R.dimen.base_dp_2).toFloat()
        cornerRadius = resources.getDimensionPixelOffset(R.dimen.base_dp_4).toFloat()


        gradient = LinearGradient(
            0f,
            0f,
            width.toFloat(),
            height.toFloat(),
            gradientStartColor,
            gradientEndColor,
            Shader.TileMode.REPEAT
        )
    }

    fun setSelect(v: Boolean) {
        this.selected = v
        invalidate()
    }

    /**
     * EXACTLY returns the spec size. AT_MOST returns the spec size only when it is below defSize,
     * so AT_MOST 150 gives 150 but AT_MOST 300 gives 200. UNSPECIFIED returns defSize.
     */
    private fun resolveSize(defSize: Int, sourceSize: Int): Int {
        val mode = MeasureSpec.getMode(sourceSize)
        val size = MeasureSpec.getSize(sourceSize)
        return if ((if (mode != MeasureSpec.AT_MOST) mode == MeasureSpec.EXACTLY else defSize > size)) {
            size
        } else {
            defSize
        }
    }

    /**
     * Half of a stroke lies outside its path, so pulling each edge in by half the width keeps the
     * whole stroke inside the bounds. For example, a 4px stroke on a 100px view gives a path from
     * 2 to 98.
     */
    private fun updateRect() {
        if (selected) {
            rect.set(
                selectedStrokeWidth / 2,
                selectedStrokeWidth / 2,
                width - selectedStrokeWidth / 2,
                height - selectedStrokeWidth / 2
            )
        } else {
            rect.set(
                unselectedStrokeWidth / 2,
                unselectedStrokeWidth / 2,
                width - unselectedStrokeWidth / 2,
                height - unselectedStrokeWidth / 2
            )
        }
    }
}
