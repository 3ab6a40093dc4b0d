/*
 * Each draw builds one rounded-rectangle path from values read once at construction, fills it, and
 * strokes the same path when a border width is set, all before the superclass draw. The fill and
 * the border each use a gradient shader when either of their two gradient colors is non-zero;
 * otherwise they use a plain color with the shader cleared. Nothing changes the stored values
 * after init, so the look is fixed once the view is inflated.
 */
package com.lanrobex.cateringmobile.common.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.DashPathEffect
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.graphics.Shader
import android.util.AttributeSet
import android.widget.FrameLayout

import com.lanrobex.cateringmobile.R

/**
 * FrameLayout that draws its own background from attributes: a fill (solid_color, or a gradient
 * from solid_start_color to solid_end_color), rounded corners (corners_radius, or one radius per
 * corner) and a border (stroke_widths with stroke_color or a stroke_start/end_color gradient,
 * dashed when stroke_dash_width is set). Gradient orientation 0 runs left to right, 1 top to
 * bottom.
 */
class BgFrameLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Holds x/y radius pairs in the order Path.addRoundRect expects: top-left, top-right,
     * bottom-right, bottom-left. Each corner gets both values from one dimension, so every corner
     * is a circular arc.
     */
    private val radii = FloatArray(8)
    private var solidColor = 0
    private var solidStartColor = 0
    private var solidEndColor = 0
    private var solidOrientation = 0
    private var strokeWidth = 0f
    private var strokeColor = 0
    private var strokeStartColor = 0
    private var strokeEndColor = 0
    private var strokeOrientation = 0
    private var dashWidth = 0f
    private var dashGap = 0f

    private val fillPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.FILL }
    private val strokePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.STROKE }
    private val path = Path()
    private val rect = RectF()

    init {
        val a = context.obtainStyledAttributes(attrs, R.styleable.BgFrameLayout, defStyleAttr, 0)
        val radius = a.getDimension(R.styleable.BgFrameLayout_corners_radius, 0f)
        // A per-corner attribute falls back to corners_radius, so corners_radius 8dp with only
        // left_top set to 0 gives one square corner and three rounded ones.
        val leftTop = a.getDimension(R.styleable.BgFrameLayout_corners_radius_left_top, radius)
        val rightTop = a.getDimension(R.styleable.BgFrameLayout_corners_radius_right_top, radius)
        val rightBottom = a.getDimension(R.styleable.BgFrameLayout_corners_radius_right_bottom, radius)
        val leftBottom = a.getDimension(R.styleable.BgFrameLayout_corners_radius_left_bottom, radius)
        floatArrayOf(leftTop, leftTop, rightTop, rightTop, rightBottom, rightBottom, leftBottom, leftBottom)
            .copyInto(radii)
        solidColor = a.getColor(R.styleable.BgFrameLayout_solid_color, 0)
        solidStartColor = a.getColor(R.styleable.BgFrameLayout_solid_start_color, 0)
        solidEndColor = a.getColor(R.styleable.BgFrameLayout_solid_end_color, 0)
        solidOrientation = a.getInt(R.styleable.BgFrameLayout_solid_gradual_change_orientation, 0)
        strokeWidth = a.getDimension(R.styleable.BgFrameLayout_stroke_widths, 0f)
        strokeColor = a.getColor(R.styleable.BgFrameLayout_stroke_color, 0)
        strokeStartColor = a.getColor(R.styleable.BgFrameLayout_stroke_start_color, 0)
        strokeEndColor = a.getColor(R.styleable.BgFrameLayout_stroke_end_color, 0)
        strokeOrientation = a.getInt(R.styleable.BgFrameLayout_stroke_gradual_change_orientation, 0)
        dashWidth = a.getDimension(R.styleable.BgFrameLayout_stroke_dash_width, 0f)
        dashGap = a.getDimension(R.styleable.BgFrameLayout_stroke_dash_gap, 0f)
        // Gives the TypedArray back for reuse, so every value must be read before this call.
        a.recycle()
        // ViewGroups skip onDraw by default; without this line the background would never be
        // drawn.
        setWillNotDraw(false)
    }

    override fun onDraw(canvas: Canvas) {
        val w = width.toFloat()
        val h = height.toFloat()
        // The border is drawn centred on a rectangle inset by half its width, so it stays inside.
        val inset = strokeWidth / 2
        // For example, strokeWidth 4 on a 100x50 view gives the rect (2,2)-(98,48). The fill uses
        // the same inset path, so it covers the whole view only when there is no border.
        rect.set(inset, inset, w - inset, h - inset)
        path.reset()
        path.addRoundRect(rect, radii, Path.Direction.CW)

        // Color 0 (fully transparent) counts as unset, so a gradient is chosen as long as at least
        // one end color is non-zero.
        if (solidStartColor != 0 || solidEndColor != 0) {
            fillPaint.shader = gradient(solidStartColor, solidEndColor, solidOrientation, w, h)
        } else {
            fillPaint.shader = null
            fillPaint.color = solidColor
        }
        canvas.drawPath(path, fillPaint)

        if (strokeWidth > 0) {
            strokePaint.strokeWidth = strokeWidth
            strokePaint.pathEffect =
                if (dashWidth > 0) DashPathEffect(floatArrayOf(dashWidth, dashGap), 0f) else null
            if (strokeStartColor != 0 || strokeEndColor != 0) {
                strokePaint.shader = gradient(strokeStartColor, strokeEndColor, strokeOrientation, w, h)
            } else {
                strokePaint.shader = null
                strokePaint.color = strokeColor
            }
            canvas.drawPath(path, strokePaint)
        }
        // Child views are drawn afterwards in dispatchDraw, so they appear on top of this
        // background.
        super.onDraw(canvas)
    }

    /**
     * The gradient spans the whole view rather than the inset rect. It runs from (0,0) to the
     * bottom edge for orientation 1 and to the right edge for any other value.
     */
    private fun gradient(start: Int, end: Int, orientation: Int, w: Float, h: Float): Shader =
        if (orientation == 1) LinearGradient(0f, 0f, 0f, h, start, end, Shader.TileMode.CLAMP)
        else LinearGradient(0f, 0f, w, 0f, start, end, Shader.TileMode.CLAMP)
}
