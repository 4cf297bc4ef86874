/*
 * Pairs a download URL with a boolean status and message text.
 */
package com.zalrotix.pro.utils.api.model.downloadLinkModel

data class RequestDownloadModel(
    val downloadUrl: String,
    val message: String,
    val status: Boolean
)
