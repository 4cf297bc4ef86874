// A plain stand-in of Play In-App Review (com.google.android.play:review): the Play Store is not here, so the
// review flow completes at once without showing anything.
package com.google.android.play.core.review

import android.app.Activity
import android.content.Context
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

object ReviewManagerFactory {
    @JvmStatic
    fun create(context: Context) = ReviewManager()
}

class ReviewManager internal constructor() {
    fun requestReviewFlow(): Task<ReviewInfo> = Tasks.forResult(ReviewInfo())
    fun launchReviewFlow(activity: Activity, reviewInfo: ReviewInfo): Task<Void> = Tasks.forResult(null)
}

class ReviewInfo internal constructor()

/** How a review request fails; this stand-in's requests do not. */
class ReviewException(val errorCode: Int) : Exception("Review error $errorCode")
