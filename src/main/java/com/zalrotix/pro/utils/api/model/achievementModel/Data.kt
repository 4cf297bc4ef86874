/*
 * One named achievement group with its total item count and unlocked count.
 */
package com.zalrotix.pro.utils.api.model.achievementModel

data class Data(
    val achievementList: List<Achievement>,
    val achievementName: String,
    val totalItems: Int,
    val unlocked: Int
)
