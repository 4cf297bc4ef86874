/*
 * Callback given the two MotionEvents and the velocities of a fling, and it returns a boolean.
 */
package com.zalrotix.pro.utils.photoview;

import android.view.MotionEvent;

public interface OnSingleFlingListener {

    boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY);
}
