/*
 * Paints a text view's glyphs with a horizontal gradient from the app's primary colour to a fixed
 * colour. The gradient is rebuilt on each size change, so it spans the current width.
 */
package com.zalrotix.pro.utils.customViews.textview

import android.content.Context
import android.graphics.LinearGradient
import android.graphics.Shader
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat

import com.zalrotix.pro.R

/**
 * A heading whose text is painted with a left-to-right gradient across the view's width.
 */
class GradientTextView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyleAttr) {

    /**
     * The shader needs the final width, so it is built here rather than in the constructor.
     */
    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // CLAMP holds the end colours past the gradient's ends. A shader on paint applies to every
        // glyph drawn.
        paint.shader = LinearGradient(
            0f, 0f, w.toFloat(), 0f,
            ContextCompat.getColor(context, R.color.primary), 0xFF6039FA.toInt(),
            Shader.TileMode.CLAMP
        )
    }
}
