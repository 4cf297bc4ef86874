/*
 * Cancels the given job once the watched view leaves its window; attaching does nothing.
 */
package com.zalrotix.pro.utils.base

import android.view.View
import kotlinx.coroutines.Job

class MainActivityDismissDialogClosure(private val job: Job) : View.OnAttachStateChangeListener {

    override fun onViewAttachedToWindow(v: View) {}

    override fun onViewDetachedFromWindow(v: View) {
        job.cancel()
    }
}
