/*
 * Holds one user's profile: picture URL, credit count, email, ID and name.
 */
package com.zalrotix.pro.utils.api.model.userProfile

data class UserProfileModel(
    val ProfileUrl: String,
    val credits: Int,
    val userEmail: String,
    val userID: String,
    val userName: String
)
