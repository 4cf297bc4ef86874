/*
 * Immutable holder of a user's credit count, name and picture URL.
 */
package com.zalrotix.pro.utils.api.model.ourLoginModel

data class Data(
    val credits: Int,
    val google_id: String,
    val name: String,
    val profile_picture_url: String
)
