/*
 * Holds one screenshot's file path, date, id, URL and optional Uri, plus two mutable flags.
 */
package com.zalrotix.pro.utils.api.model.fetchCommentModel

import android.net.Uri

data class ScreenshotData(
    var Status: Boolean,
    var isToday: Boolean,
    val filepath: String,
    val screenshotDate: String,
    val screenshotId: String,
    var screenshotUrl: String,
    var screenshotUri: Uri? = null // Nullable Uri
)
