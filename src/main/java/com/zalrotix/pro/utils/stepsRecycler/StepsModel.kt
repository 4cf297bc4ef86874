package com.zalrotix.pro.utils.stepsRecycler

/**
 * One upload step card; imageUrl is var because the upload page swaps in its own images.
 */
data class StepsModel(
    val description: String,
    val heading: String,
    var imageUrl: String
)
