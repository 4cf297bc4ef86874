package com.zalrotix.pro.utils.photoview;

import android.widget.ImageView;

/**
 * Interface definition for a callback to be invoked when the Photo is
 * tapped with a single tap.
 */
public interface OnPhotoTapListener {

    /**
     * x and y are the photo-relative tap position.
     */
    void onPhotoTap(ImageView view, float x, float y);
}
