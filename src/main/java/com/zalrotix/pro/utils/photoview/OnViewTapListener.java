package com.zalrotix.pro.utils.photoview;

import android.view.View;

/**
 * A callback to be invoked when the Photo is tapped with a single
 * tap.
 */
public interface OnViewTapListener {

    /**
     * x and y are the view-relative tap position.
     */
    void onViewTap(View view, float x, float y);
}
