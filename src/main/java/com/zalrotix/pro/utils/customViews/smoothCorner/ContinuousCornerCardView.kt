/*
 * Draws a white card background whose corners are either smoothed with quadratic curves or, when
 * isRounded is set, made fully circular, then clips later drawing on the canvas to the same
 * outline. Radii are read from XML in init and fall back to 7% of the smaller screen dimension.
 * Each setter invalidates the view, so onDraw rebuilds both paths from the current fields. An
 * optional soft shadow comes from the fill paint's shadow layer, and the outline is inset by the
 * shadow size on every side so the shadow has room inside the view's bounds.
 */
package com.zalrotix.pro.utils.customViews.smoothCorner

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.util.TypedValue
import android.widget.FrameLayout
import com.zalrotix.pro.R
import kotlin.math.min

class ContinuousCornerCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    // Default corner radius based on screen size
    private var cornerRadius: Float
    /**
     * Per-corner radii in pixels. drawContinuousCorners caps each at half the smaller inset side,
     * so two corners on the same side never overlap.
     */
    private var topLeftRadius: Float
    private var topRightRadius: Float
    private var bottomLeftRadius: Float
    private var bottomRightRadius: Float
    /**
     * When true, every corner is a circular arc of the largest allowed radius, and the per-corner
     * radii are ignored while drawing.
     */
    private var isRounded: Boolean
    /**
     * Controls both the paint's shadow layer and the inset of the outline by shadowSize.
     */
    private var hasShadow: Boolean

    /**
     * 1dp converted to pixels, for example 3 px on a density-3 screen. It is used both as the
     * shadow blur radius and as the outline inset on each edge.
     */
    private val shadowSize = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP, 1f, resources.displayMetrics
    )

    /**
     * Fill for the card background; updateShadow adds or removes its shadow layer.
     */
    private val fillPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.WHITE
        style = Paint.Style.FILL
    }

    /**
     * path is filled and clipPath is used to clip. Both get identical segments and are reset and
     * reused on every draw rather than allocated in onDraw.
     */
    private val path = Path()
    private val clipPath = Path()

    init {
        // Software layer so the paint's shadow layer is rendered for the filled path.
        setLayerType(LAYER_TYPE_SOFTWARE, null)

        // Get screen size
        val displayMetrics = context.resources.displayMetrics
        val screenWidth = displayMetrics.widthPixels
        val screenHeight = displayMetrics.heightPixels
        val minDimension = minOf(screenWidth, screenHeight)

        // Set default radius based on screen size (7% of min dimension)
        val defaultRadius = minDimension * 0.07f
        // For a 1080 x 2400 px screen the default is 1080 * 0.07 = 75.6 px.
        cornerRadius = defaultRadius
        topLeftRadius = defaultRadius
        topRightRadius = defaultRadius
        bottomLeftRadius = defaultRadius
        bottomRightRadius = defaultRadius
        isRounded = false
        hasShadow = true

        // Override with XML attributes if provided
        val a = context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.ContinuousCornerCardView,
            0, 0
        )
        // Each per-corner attribute falls back to cornerRadius, which falls back to the
        // screen-based default, so setting only cornerRadius in XML rounds all four corners alike.
        try {
            cornerRadius = a.getDimension(R.styleable.ContinuousCornerCardView_cornerRadius, defaultRadius)
            topLeftRadius = a.getDimension(R.styleable.ContinuousCornerCardView_topLeftRadius, cornerRadius)
            topRightRadius = a.getDimension(R.styleable.ContinuousCornerCardView_topRightRadius, cornerRadius)
            bottomLeftRadius = a.getDimension(R.styleable.ContinuousCornerCardView_bottomLeftRadius, cornerRadius)
            bottomRightRadius = a.getDimension(R.styleable.ContinuousCornerCardView_bottomRightRadius, cornerRadius)
            isRounded = a.getBoolean(R.styleable.ContinuousCornerCardView_isRounded, false)
            hasShadow = a.getBoolean(R.styleable.ContinuousCornerCardView_hasShadow, true)
        } finally {
            // The TypedArray is recycled even if reading an attribute throws.
            a.recycle()
        }

        // Applies the shadow choice read from XML to fillPaint before the first draw.
        updateShadow()
        // FrameLayout skips onDraw by default; without this the card background would not be
        // drawn.
        setWillNotDraw(false)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        drawContinuousCorners(canvas)
    }

    private fun drawContinuousCorners(canvas: Canvas) {
        path.reset()
        clipPath.reset()

        val width = width.toFloat()
        val height = height.toFloat()
        val shadowPadding = if (hasShadow) shadowSize else 0f
        // Largest radius that fits: half the smaller side minus the inset. For a 200 x 100 px view
        // with a 3 px shadow this is 100 / 2 - 3 = 47, so a 60 px corner is drawn at 47.
        val maxRadius = minOf(width, height) / 2 - shadowPadding

        val circularRadius = maxRadius

        // In rounded mode, the 200 x 100 example gives all corners 47 px. With an inner height of
        // 97 - 3 = 94, the straight left and right edges shrink to zero length, giving a pill
        // shape.
        val localTopLeftRadius = if (isRounded) circularRadius else min(topLeftRadius, maxRadius)
        val localTopRightRadius = if (isRounded) circularRadius else min(topRightRadius, maxRadius)
        val localBottomLeftRadius = if (isRounded) circularRadius else min(bottomLeftRadius, maxRadius)
        val localBottomRightRadius = if (isRounded) circularRadius else min(bottomRightRadius, maxRadius)

        val left = shadowPadding
        val top = shadowPadding
        val right = width - shadowPadding
        val bottom = height - shadowPadding

        // The outline starts on the left edge just below the top-left corner and runs clockwise
        // through the top, right, bottom and left edges, with one corner between each pair.
        path.moveTo(left, top + localTopLeftRadius)
        clipPath.moveTo(left, top + localTopLeftRadius)

        if (isRounded) {
            // Arc from 180 to 270 degrees inside a square whose side is twice the radius, ending
            // where the top edge begins.
            path.arcTo(left, top, left + 2 * localTopLeftRadius, top + 2 * localTopLeftRadius, 180f, 90f, false)
            clipPath.arcTo(left, top, left + 2 * localTopLeftRadius, top + 2 * localTopLeftRadius, 180f, 90f, false)
        } else {
            // Quadratic curve whose control point is the bare corner, so it leaves one edge and
            // meets the next along their directions without a kink.
            path.quadTo(left, top, left + localTopLeftRadius, top)
            clipPath.quadTo(left, top, left + localTopLeftRadius, top)
        }
        path.lineTo(right - localTopRightRadius, top)
        clipPath.lineTo(right - localTopRightRadius, top)

        if (isRounded) {
            path.arcTo(right - 2 * localTopRightRadius, top, right, top + 2 * localTopRightRadius, 270f, 90f, false)
            clipPath.arcTo(right - 2 * localTopRightRadius, top, right, top + 2 * localTopRightRadius, 270f, 90f, false)
        } else {
            path.quadTo(right, top, right, top + localTopRightRadius)
            clipPath.quadTo(right, top, right, top + localTopRightRadius)
        }
        path.lineTo(right, bottom - localBottomRightRadius)
        clipPath.lineTo(right, bottom - localBottomRightRadius)

        if (isRounded) {
            path.arcTo(
                right - 2 * localBottomRightRadius,
                bottom - 2 * localBottomRightRadius,
                right,
                bottom,
                0f, 90f, false
            )
            clipPath.arcTo(
                right - 2 * localBottomRightRadius,
                bottom - 2 * localBottomRightRadius,
                right,
                bottom,
                0f, 90f, false
            )
        } else {
            path.quadTo(right, bottom, right - localBottomRightRadius, bottom)
            clipPath.quadTo(right, bottom, right - localBottomRightRadius, bottom)
        }
        path.lineTo(left + localBottomLeftRadius, bottom)
        clipPath.lineTo(left + localBottomLeftRadius, bottom)

        if (isRounded) {
            path.arcTo(left, bottom - 2 * localBottomLeftRadius, left + 2 * localBottomLeftRadius, bottom, 90f, 90f, false)
            clipPath.arcTo(left, bottom - 2 * localBottomLeftRadius, left + 2 * localBottomLeftRadius, bottom, 90f, 90f, false)
        } else {
            path.quadTo(left, bottom, left, bottom - localBottomLeftRadius)
            clipPath.quadTo(left, bottom, left, bottom - localBottomLeftRadius)
        }
        // close draws the left edge back up to the starting point.
        path.close()
        clipPath.close()

        // The fill and its shadow are drawn before the clip is applied, so they are not clipped
        // away; the clip only limits what is drawn on this canvas afterwards.
        canvas.drawPath(path, fillPaint)
        canvas.clipPath(clipPath)
    }

    /**
     * Must run whenever hasShadow changes, because the paint keeps its shadow layer until this
     * changes it. The blur radius equals the outline inset.
     */
    private fun updateShadow() {
        if (hasShadow) {
            fillPaint.setShadowLayer(shadowSize, 0f, 0f, Color.parseColor("#40000000"))
        } else {
            fillPaint.clearShadowLayer()
        }
    }

    /**
     * Sets all four corners in pixels, capped at draw time. The per-corner setters below change a
     * single corner and leave cornerRadius unchanged.
     */
    fun setCornerRadius(radius: Float) {
        cornerRadius = radius
        topLeftRadius = radius
        topRightRadius = radius
        bottomLeftRadius = radius
        bottomRightRadius = radius
        invalidate()
    }

    fun setTopLeftRadius(radius: Float) {
        topLeftRadius = radius
        invalidate()
    }

    fun setTopRightRadius(radius: Float) {
        topRightRadius = radius
        invalidate()
    }

    fun setBottomLeftRadius(radius: Float) {
        bottomLeftRadius = radius
        invalidate()
    }

    fun setBottomRightRadius(radius: Float) {
        bottomRightRadius = radius
        invalidate()
    }

    /**
     * Rounded mode overrides the per-corner radii only at draw time and does not change them, so
     * switching back restores the earlier corners.
     */
    fun setIsRounded(rounded: Boolean) {
        isRounded = rounded
        invalidate()
    }

    /**
     * updateShadow runs before invalidate so the next draw uses both the new paint shadow and the
     * new inset.
     */
    fun setHasShadow(hasShadow: Boolean) {
        this.hasShadow = hasShadow
        updateShadow()
        invalidate()
    }
}
