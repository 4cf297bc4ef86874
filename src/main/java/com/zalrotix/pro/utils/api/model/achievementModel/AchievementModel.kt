/*
 * Top-level response: a status flag plus a list of Data groups.
 */
package com.zalrotix.pro.utils.api.model.achievementModel

data class AchievementModel(
    val data: List<Data>,
    val status: Boolean
)
