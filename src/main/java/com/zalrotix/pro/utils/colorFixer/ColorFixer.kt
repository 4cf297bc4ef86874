package com.zalrotix.pro.utils.colorFixer

import android.graphics.Color
import androidx.core.graphics.ColorUtils

object ColorFixer {

    /**
     * A text colour of the same hue that stands out on the given background: a pale, bright shade
     * on dark colours and a deep one on light colours.
     */
    fun getNeonTextColor(color: Int): Int {
        val hsv = FloatArray(3)
        Color.colorToHSV(color, hsv)
        // Luminance runs from 0 to 1; below 0.5 the colour counts as dark.
        if (ColorUtils.calculateLuminance(color) < 0.5) {
            hsv[1] = 0.3f
            hsv[2] = 1f
        } else {
            hsv[1] = 1f
            hsv[2] = 0.3f
        }
        // Hue is kept and only saturation and value change, e.g. a dark blue at hue 240 comes back
        // as hue 240, saturation 0.3, value 1.
        return Color.HSVToColor(hsv)
    }
}
