/*
 * Carries a username availability check result with its message and google_id.
 */
package com.zalrotix.pro.utils.api.model.usernameModel

data class UserNameModel(
    val google_id: String,
    val is_available: Boolean,
    val message: String
)
