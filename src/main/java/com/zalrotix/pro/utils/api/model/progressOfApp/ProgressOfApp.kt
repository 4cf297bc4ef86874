/*
 * Immutable app progress record; progress_percentage is typed Any, so callers must check its
 * runtime type.
 */
package com.zalrotix.pro.utils.api.model.progressOfApp

data class ProgressOfApp(
    val app_name: String,
    val credits: Int,
    val developer_name: String,
    val message: String,
    val progress_percentage: Any,
    val status: String,
    val tested_by: Int,
    val total_users: Int
)
