package com.zalrotix.pro.utils.photoview;

import android.widget.ImageView;

/**
 * Interface definition for a callback to be invoked when the ImageView is
 * tapped with a single tap outside the photo.
 */
public interface OnOutsidePhotoTapListener {

    /**
     * The view is passed because no photo coordinates exist outside it.
     */
    void onOutsidePhotoTap(ImageView imageView);
}
