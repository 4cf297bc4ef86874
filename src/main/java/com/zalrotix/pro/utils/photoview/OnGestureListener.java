/*
 * Callbacks for drag, fling and scale steps. The longer onScale overload adds two focus shift
 * values given as percentages.
 */
package com.zalrotix.pro.utils.photoview;

interface OnGestureListener {

    void onDrag(float dx, float dy);

    void onFling(float startX, float startY, float velocityX,
                 float velocityY);
	void onScale(float scaleFactor, float focusX, float focusY);
    void onScale(float scaleFactor, float focusX, float focusY,
			   float focusXDiffPercentage, float focusYDiffPercentage);
}
