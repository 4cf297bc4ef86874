/*
 * Holds one page of gallery results with its category, page label and status flag.
 */
package com.zalrotix.pro.utils.api.model.galleryModel

data class GalleryResponseModel(
    val category: String,
    val page: String,
    val results: List<Result>,
    val status: Boolean
)
