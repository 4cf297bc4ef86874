/*
 * Wraps a best-player Result with a status flag and a cover image string.
 */
package com.zalrotix.pro.utils.api.model.bestplayerModel

data class BestPlayerModel(
    val result: Result,
    val status: Boolean,
    val coverImage: String
)
