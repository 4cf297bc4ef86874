/*
 * Pairs a Boolean status and a message string with one AppInfo record.
 */
package com.zalrotix.pro.utils.api.model.uploadAppResponse

data class UploadAppResponse(
    val status: Boolean,
    val message: String,
    val app_info: AppInfo
)
