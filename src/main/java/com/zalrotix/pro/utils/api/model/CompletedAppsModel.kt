/*
 * Pairs a status flag with a list of ResultX entries.
 */
package com.zalrotix.pro.utils.api.model

data class CompletedAppsModel(
    val results: List<ResultX>,
    val status: Boolean
)
