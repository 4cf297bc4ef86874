/*
 * Callback given a scale factor and the focus point of that scale step.
 */
package com.zalrotix.pro.utils.photoview;

public interface OnScaleChangedListener {

    void onScaleChange(float scaleFactor, float focusX, float focusY);
}
