/*
 * Samples pixel colors from a snapshot of a target view and paints another view's background with
 * a left-to-right gradient of two sampled colors under a white translucent layer. Both public
 * entry points repost themselves until the target is laid out, counting attempts per view id in a
 * shared map. Once it is laid out, they copy the drawing cache to a bitmap, pick colors near the
 * top or bottom edge, and build a two-layer drawable. gradientEffect also reports whether both
 * gradient stops are light. Any exception, including an unknown position, leaves a fixed fallback
 * color on the blur view instead.
 */
package com.zalrotix.pro.utils.blurLayout

import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import android.view.View

object GradientBlurEffect {

    /**
     * Counts pending layout retries per view id. An entry is removed once the view is measured or
     * the limit is hit, and views sharing an id share one counter.
     */
    private val retryCounts = mutableMapOf<Int, Int>()
    private const val MAX_RETRIES = 5

    /**
     * Offset only matters for the bottom position, where the sampled row is height minus offset.
     */
    fun applyGradientEffect(
        targetView: View,
        blurView: View,
        position: String,
        offset: Int = 5,
        whiteOverlayAlpha: Float = 0.2f
    ) {
        val viewId = targetView.id
        val retryCount = retryCounts[viewId] ?: 0
        try {
            // Wait for layout, retrying up to MAX_RETRIES times before falling back
            if (!targetView.isLaidOut || targetView.width == 0 || targetView.height == 0) {
                // With MAX_RETRIES of 5, calls at counts 0 to 4 repost, and the sixth unlaid-out
                // call gives up with the fallback.
                if (retryCount < MAX_RETRIES) {
                    retryCounts[viewId] = retryCount + 1
                    // post runs the retry after work already queued on the view's thread, which
                    // gives layout a chance to happen first.
                    targetView.post {
                        applyGradientEffect(
                            targetView,
                            blurView,
                            position,
                            offset,
                            whiteOverlayAlpha
                        )
                    }
                } else {
                    applyFallbackBackground(blurView)
                    retryCounts.remove(viewId)
                }
                return
            }

            retryCounts.remove(viewId)
            targetView.invalidate()
            targetView.isDrawingCacheEnabled = true
            targetView.buildDrawingCache(true)
            // The copy is taken before the cache is switched off, because disabling it releases
            // the cache bitmap.
            val bitmap = Bitmap.createBitmap(targetView.drawingCache)
            targetView.isDrawingCacheEnabled = false

            logSamplePoints(bitmap)

            // Position matching ignores case, so "Top" works. Anything else throws, is caught
            // below, and gives the fallback.
            val (leftColor, rightColor) = when (position.lowercase()) {
                "top" -> getTopColors(bitmap, offset)
                "bottom" -> getBottomColors(bitmap, offset)
                else -> throw IllegalArgumentException("Position must be 'top' or 'bottom'")
            }

            logColorDetails("Left", leftColor)
            logColorDetails("Right", rightColor)

            val colors = intArrayOf(leftColor, rightColor)

            val gradientDrawable = GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, colors)

            val whiteOverlay = GradientDrawable().apply {
                // Alpha is scaled to 0..255, so the default 0.2 gives 51. The overlay is the later
                // layer, so it is drawn over the gradient and lightens it.
                setColor(Color.argb((255 * whiteOverlayAlpha).toInt(), 255, 255, 255))
            }

            val layers = arrayOf(gradientDrawable, whiteOverlay)
            val layerDrawable = LayerDrawable(layers)

            blurView.background = layerDrawable

        } catch (e: Exception) {
            applyFallbackBackground(blurView)
        }
    }

    fun gradientEffect(
        targetView: View,
        blurView: View,
        position: String,
        offset: Int = 10,
        whiteOverlayAlpha: Float = 0.7f,
        contrastCallback: (Boolean) -> Unit
    ) {
        // Shares retryCounts with applyGradientEffect, so interleaved calls for the same view id
        // draw on the same retry budget.
        val viewId = targetView.id
        val retryCount = retryCounts[viewId] ?: 0

        try {
            if (!targetView.isLaidOut || targetView.width == 0 || targetView.height == 0) {
                if (retryCount < MAX_RETRIES) {
                    retryCounts[viewId] = retryCount + 1
                    targetView.post {
                        gradientEffect(
                            targetView,
                            blurView,
                            position,
                            offset,
                            whiteOverlayAlpha,
                            contrastCallback
                        )
                    }
                } else {
                    applyFallbackBackground(blurView)
                    retryCounts.remove(viewId)
                    // Every path that stops retrying reports through the callback, and giving up
                    // or failing reports false.
                    contrastCallback(false)
                }
                return
            }

            retryCounts.remove(viewId)
            targetView.invalidate()
            targetView.isDrawingCacheEnabled = true
            targetView.buildDrawingCache(true)
            val bitmap = Bitmap.createBitmap(targetView.drawingCache)
            targetView.isDrawingCacheEnabled = false

            val (leftColor, rightColor) = when (position.lowercase()) {
                "top" -> getTopColors(bitmap, offset)
                "bottom" -> getBottomColors(bitmap, offset)
                else -> throw IllegalArgumentException("Position must be 'top' or 'bottom'")
            }

            // When both samples are equal, the right stop is scaled by 0.8 (for example, channel
            // 200 becomes 160), so the stops differ unless the color is black.
            val adjustedRightColor = if (leftColor == rightColor) darkenColor(rightColor, 0.8f) else rightColor

            val gradientDrawable = GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, intArrayOf(leftColor, adjustedRightColor))
            val whiteOverlay = GradientDrawable().apply {
                setColor(Color.argb((255 * whiteOverlayAlpha).toInt(), 255, 255, 255))
            }
            val layers = arrayOf(gradientDrawable, whiteOverlay)
            val layerDrawable = LayerDrawable(layers)
            blurView.background = layerDrawable

            // Lightness is judged on the gradient colors only, not on the white overlay drawn over
            // them.
            val isLightBackground = isLightColor(leftColor) && isLightColor(adjustedRightColor)

            contrastCallback(isLightBackground)

        } catch (e: Exception) {
            applyFallbackBackground(blurView)
            contrastCallback(false)
        }
    }

    /**
     * Uses weighted luma with 0.299/0.587/0.114 weights, and alpha is ignored. White scores 255
     * and counts as light, while pure green scores about 149.7 and does not, because the cutoff is
     * strictly above 150.
     */
    fun isLightColor(color: Int): Boolean {
        val red = Color.red(color)
        val green = Color.green(color)
        val blue = Color.blue(color)
        val brightness = (red * 0.299 + green * 0.587 + blue * 0.114)
        return brightness > 150
    }

    /**
     * Each channel is multiplied by factor and clamped to 0..255, so a factor above 1 lightens.
     * The result is fully opaque because alpha is dropped.
     */
    fun darkenColor(color: Int, factor: Float): Int {
        val red = (Color.red(color) * factor).toInt().coerceIn(0, 255)
        val green = (Color.green(color) * factor).toInt().coerceIn(0, 255)
        val blue = (Color.blue(color) * factor).toInt().coerceIn(0, 255)
        return Color.rgb(red, green, blue)
    }

    /**
     * Reads one pixel at a quarter and at three quarters of the width, on the row a quarter of the
     * way down. A 400x200 bitmap gives (100,50) and (300,50).
     */
    private fun getTopColors(bitmap: Bitmap, offset: Int): Pair<Int, Int> {
        val leftX = bitmap.width / 4
        val rightX = 3 * bitmap.width / 4
        val y = bitmap.height / 4

        var leftColor = bitmap.getPixel(leftX, y)
        var rightColor = bitmap.getPixel(rightX, y)

        // A pixel that is not fully opaque is replaced by searching inward for an opaque one.
        if (Color.alpha(leftColor) < 255) {
            leftColor = findOpaqueColor(bitmap, leftX, y, true)
        }

        if (Color.alpha(rightColor) < 255) {
            rightColor = findOpaqueColor(bitmap, rightX, y, false)
        }

        return Pair(leftColor, rightColor)
    }

    /**
     * Averages ten pixels around each quarter point on the row at height minus offset. For 400x200
     * with offset 10, that is row 190, columns 95..104 and 295..304. An offset of 0 or less, or
     * above the height, puts the row outside the bitmap, so getPixel throws and the caller falls
     * back.
     */
    private fun getBottomColors(bitmap: Bitmap, offset: Int): Pair<Int, Int> {
        val sampleSize = 10
        val y = bitmap.height - offset
        val leftXStart = bitmap.width / 4 - sampleSize / 2
        val rightXStart = 3 * bitmap.width / 4 - sampleSize / 2

        var leftR = 0f; var leftG = 0f; var leftB = 0f; var leftA = 0f
        for (i in 0 until sampleSize) {
            val color = bitmap.getPixel(leftXStart + i, y)
            leftR += Color.red(color)
            leftG += Color.green(color)
            leftB += Color.blue(color)
            leftA += Color.alpha(color)
        }
        var rightR = 0f; var rightG = 0f; var rightB = 0f; var rightA = 0f
        for (i in 0 until sampleSize) {
            val color = bitmap.getPixel(rightXStart + i, y)
            rightR += Color.red(color)
            rightG += Color.green(color)
            rightB += Color.blue(color)
            rightA += Color.alpha(color)
        }

        var leftColor = Color.argb(
            (leftA / sampleSize).toInt(),
            (leftR / sampleSize).toInt(),
            (leftG / sampleSize).toInt(),
            (leftB / sampleSize).toInt()
        )
        var rightColor = Color.argb(
            (rightA / sampleSize).toInt(),
            (rightR / sampleSize).toInt(),
            (rightG / sampleSize).toInt(),
            (rightB / sampleSize).toInt()
        )

        // The average alpha falls below 255 whenever any one of the ten pixels is translucent, and
        // the search then starts from the window center.
        if (leftA / sampleSize < 255) {
            leftColor = findOpaqueColor(bitmap, leftXStart + sampleSize / 2, y, true)
        }

        if (rightA / sampleSize < 255) {
            rightColor = findOpaqueColor(bitmap, rightXStart + sampleSize / 2, y, false)
        }

        return Pair(leftColor, rightColor)
    }

    // Walks horizontally, then vertically towards the center, and finally takes the center pixel
    private fun findOpaqueColor(bitmap: Bitmap, startX: Int, startY: Int, searchLeft: Boolean): Int {
        // Clamping makes an out-of-range start read the nearest edge pixel.
        var x = startX.coerceIn(0, bitmap.width - 1)
        var y = startY.coerceIn(0, bitmap.height - 1)
        var color = bitmap.getPixel(x, y)
        var attempts = 0
        val maxAttempts = bitmap.width / 2

        while (Color.alpha(color) < 255 && attempts < maxAttempts) {
            // searchLeft marks a left-side start, which steps right toward the middle column,
            // while a right-side start steps left. The walk ends at the middle column or after
            // width/2 steps.
            if (searchLeft) {
                x = (x + 1).coerceIn(0, bitmap.width - 1)
            } else {
                x = (x - 1).coerceIn(0, bitmap.width - 1)
            }
            color = bitmap.getPixel(x, y)
            if (x == bitmap.width / 2) break
            attempts++
        }

        if (Color.alpha(color) < 255) {
            // The vertical walk restarts from the original start column, not from where the
            // horizontal walk ended, and moves toward the middle row.
            x = startX
            y = startY
            attempts = 0
            while (Color.alpha(color) < 255 && attempts < bitmap.height / 2) {
                if (startY < bitmap.height / 2) {
                    y = (y + 1).coerceIn(0, bitmap.height - 1)
                } else {
                    y = (y - 1).coerceIn(0, bitmap.height - 1)
                }
                color = bitmap.getPixel(x, y)
                if (y == bitmap.height / 2) break
                attempts++
            }
        }

        if (Color.alpha(color) < 255) {
            // The center pixel is returned even if it is also translucent.
            color = bitmap.getPixel(bitmap.width / 2, bitmap.height / 2)
        }

        return color
    }

    private fun logSamplePoints(bitmap: Bitmap) {
        val points = listOf(
            Pair(bitmap.width / 2, bitmap.height / 2),
            Pair(bitmap.width / 4, bitmap.height / 4),
            Pair(3 * bitmap.width / 4, bitmap.height / 4),
            Pair(bitmap.width / 4, 3 * bitmap.height / 4),
            Pair(3 * bitmap.width / 4, 3 * bitmap.height / 4)
        )
        for ((x, y) in points) {
            val color = bitmap.getPixel(x, y)
            val hex = getHexColor(color)
            val alpha = Color.alpha(color)
            val r = Color.red(color)
            val g = Color.green(color)
            val b = Color.blue(color)
        }
    }

    private fun logColorDetails(position: String, color: Int) {
        val hex = getHexColor(color)
        val alpha = Color.alpha(color)
        val r = Color.red(color)
        val g = Color.green(color)
        val b = Color.blue(color)
    }

    fun getHexColor(color: Int): String {
        // Masks off alpha and prints the low 24 bits as six uppercase hex digits, so opaque white
        // gives #FFFFFF.
        return String.format("#%06X", 0xFFFFFF and color)
    }

    private fun applyFallbackBackground(blurView: View) {
        // Used whenever sampling cannot run or fails, and it replaces any gradient set earlier.
        blurView.setBackgroundColor(Color.parseColor("#40000000"))
    }
}
