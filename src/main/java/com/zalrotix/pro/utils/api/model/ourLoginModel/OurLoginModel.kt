/*
 * Pairs a message string with a single Data user record.
 */
package com.zalrotix.pro.utils.api.model.ourLoginModel

data class OurLoginModel(
    val data: Data,
    val message: String
)
