/*
 * Callback that receives each drag step as x and y deltas.
 */
package com.zalrotix.pro.utils.photoview;

public interface OnViewDragListener {

    void onDrag(float dx, float dy);
}
