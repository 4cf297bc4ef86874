/*
 * Describes one app record as plain fields, with identifiers, counts, points, credits and
 * timestamps all typed as strings.
 */
package com.zalrotix.pro.utils.api.model.uploadAppResponse

data class AppInfo(
    val app_id: String,
    val user_id: String,
    val developer_name: String,
    val app_name: String,
    val app_url: String,
    val instructions: String,
    val category: String?,
    val description: String?,
    val app_icon: String,
    val banner_image: String,
    val test_requirements: String?,
    val reward_points: String,
    val total_users: String,
    val testedBy: String,
    val credits: String,
    val status: String,
    val created_at: String,
    val updated_at: String
)
