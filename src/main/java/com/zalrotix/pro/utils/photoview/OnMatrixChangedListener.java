/*
 * Callback handed a RectF each time a matrix change is reported.
 */
package com.zalrotix.pro.utils.photoview;

import android.graphics.RectF;

public interface OnMatrixChangedListener {

    void onMatrixChanged(RectF rect);
}
