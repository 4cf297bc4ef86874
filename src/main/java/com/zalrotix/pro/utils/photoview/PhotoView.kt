package com.zalrotix.pro.utils.photoview

import android.content.Context
import android.graphics.Matrix
import android.graphics.RectF
import android.graphics.drawable.Drawable
import android.net.Uri
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.ScaleGestureDetector

import androidx.appcompat.widget.AppCompatImageView

/**
 * An ImageView that fits its picture to the view and lets the user zoom it with a pinch or a
 * double tap (up to maxScale) and pan it while zoomed. The picture never leaves the view's edges.
 */
class PhotoView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    /**
     * Both limits are relative to the fitted size: 1 is fit, and 3 is three times it.
     */
    private val maxScale = 3f
    private val doubleTapScale = 2f

    /** Fits the drawable into the view; the user's zoom and pan are applied on top of it. */
    private val baseMatrix = Matrix()
    /**
     * zoomMatrix holds only the user's zoom and pan, so its scale 1 means fitted. drawMatrix is
     * base followed by zoom, rebuilt on every change.
     */
    private val zoomMatrix = Matrix()
    private val drawMatrix = Matrix()
    private val values = FloatArray(9)

    /** False while the ImageView constructor runs, which may already set a drawable. */
    private var ready = false

    private val scaleDetector = ScaleGestureDetector(context, object : ScaleGestureDetector.SimpleOnScaleGestureListener() {
        override fun onScale(detector: ScaleGestureDetector): Boolean {
            val scale = currentScale()
            // Clamps the step so the total stays within 1..maxScale. At scale 2 the factor is held
            // within 0.5..1.5.
            val factor = detector.scaleFactor.coerceIn(1f / scale, maxScale / scale)
            zoomMatrix.postScale(factor, factor, detector.focusX, detector.focusY)
            applyZoom()
            return true
        }
    })

    private val gestureDetector = GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {
        override fun onScroll(e1: MotionEvent?, e2: MotionEvent, distanceX: Float, distanceY: Float): Boolean {
            // At fit there is nothing to pan, so the scroll is left unhandled.
            if (currentScale() <= 1f) return false
            zoomMatrix.postTranslate(-distanceX, -distanceY)
            applyZoom()
            return true
        }

        override fun onDoubleTap(e: MotionEvent): Boolean {
            // Zoomed in goes back to fit; at fit zooms in around the tap.
            val factor = if (currentScale() > 1f) 1f / currentScale() else doubleTapScale
            zoomMatrix.postScale(factor, factor, e.x, e.y)
            applyZoom()
            return true
        }
    })

    /**
     * init runs after the property initialisers. Before it the matrices are still null, so earlier
     * resetZoom calls must return early.
     */
    init {
        ready = true
        scaleType = ScaleType.MATRIX
        resetZoom()
    }

    override fun setImageDrawable(drawable: Drawable?) {
        super.setImageDrawable(drawable)
        resetZoom()
    }

    override fun setImageResource(resId: Int) {
        super.setImageResource(resId)
        resetZoom()
    }

    override fun setImageURI(uri: Uri?) {
        super.setImageURI(uri)
        resetZoom()
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        resetZoom()
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // While zoomed, a scrolling parent must not take the pan.
        parent?.requestDisallowInterceptTouchEvent(currentScale() > 1f)
        scaleDetector.onTouchEvent(event)
        gestureDetector.onTouchEvent(event)
        // Always consumes the event so that both detectors see the whole gesture after its down.
        return true
    }

    /**
     * Reads only the x scale, because every postScale uses the same factor for both axes.
     */
    private fun currentScale(): Float {
        zoomMatrix.getValues(values)
        return values[Matrix.MSCALE_X]
    }

    /** Fits the drawable to the view, centred, and drops any zoom. */
    private fun resetZoom() {
        if (!ready) return
        zoomMatrix.reset()
        val d = drawable
        // This covers no drawable, no size yet, or no intrinsic size (a colour drawable reports
        // -1). In each case the picture is drawn untransformed.
        if (d == null || width == 0 || height == 0 || d.intrinsicWidth <= 0 || d.intrinsicHeight <= 0) {
            baseMatrix.reset()
        } else {
            baseMatrix.setRectToRect(
                RectF(0f, 0f, d.intrinsicWidth.toFloat(), d.intrinsicHeight.toFloat()),
                RectF(0f, 0f, width.toFloat(), height.toFloat()),
                Matrix.ScaleToFit.CENTER
            )
        }
        applyZoom()
    }

    /** Keeps the picture centred on an axis where it is smaller than the view, else edge to edge. */
    private fun applyZoom() {
        drawMatrix.set(baseMatrix)
        drawMatrix.postConcat(zoomMatrix)
        val d = drawable
        if (d != null && d.intrinsicWidth > 0 && d.intrinsicHeight > 0) {
            val rect = RectF(0f, 0f, d.intrinsicWidth.toFloat(), d.intrinsicHeight.toFloat())
            drawMatrix.mapRect(rect)
            val dx = correction(rect.left, rect.right, width.toFloat())
            val dy = correction(rect.top, rect.bottom, height.toFloat())
            // The correction also goes into zoomMatrix, so the next gesture starts from the
            // clamped position.
            zoomMatrix.postTranslate(dx, dy)
            drawMatrix.postTranslate(dx, dy)
        }
        imageMatrix = drawMatrix
    }

    /**
     * Fits: size 100, span 10..70 gives (100-60)/2-10 = 10, centred at 20..80. Larger: span
     * 20..170 gives -20, and span -80..70 gives 30.
     */
    private fun correction(start: Float, end: Float, size: Float): Float = when {
        end - start <= size -> (size - (end - start)) / 2f - start
        start > 0f -> -start
        end < size -> size - end
        else -> 0f
    }
}
