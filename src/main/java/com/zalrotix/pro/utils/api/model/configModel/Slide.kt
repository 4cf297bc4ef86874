/*
 * Holds the heading, description and image string for one slide.
 */
package com.zalrotix.pro.utils.api.model.configModel

data class Slide(
    val description: String,
    val heading: String,
    val image: String
)
