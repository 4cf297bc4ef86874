/*
 * Immutable value holding one slide's heading, description text and image string.
 */
package com.zalrotix.pro.utils.api.model.configModel

data class SlideX(
    val description: String,
    val heading: String,
    val image: String
)
