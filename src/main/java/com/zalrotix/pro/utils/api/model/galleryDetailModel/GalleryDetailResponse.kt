/*
 * Wraps a Data payload with a status flag and status message.
 */
package com.zalrotix.pro.utils.api.model.galleryDetailModel

data class GalleryDetailResponse(
    val `data`: Data,
    val status: Boolean,
    val status_message: String
)
