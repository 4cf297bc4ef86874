/*
 * Holds a status flag and message; error is nullable, so callers must handle null.
 */
package com.zalrotix.pro.utils.api.model.fcmModel

data class FcmTokenModel(
    val status: Boolean,
    val status_message: String,
    val error: String?
)
