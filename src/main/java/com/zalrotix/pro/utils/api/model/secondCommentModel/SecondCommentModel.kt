/*
 * Carries a response whose single field, message, is a Boolean rather than text.
 */
package com.zalrotix.pro.utils.api.model.secondCommentModel

data class SecondCommentModel(
    val message: Boolean
)
