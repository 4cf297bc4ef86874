/*
 * Holds one sub-product record as eleven non-null String properties; order_by is text, so its
 * natural ordering compares characters, not numbers.
 */
package com.zalrotix.pro.utils.api.model.galleryDetailModel

data class SubProduct(
    val google_pid: String,
    val order_by: String,
    val product_big_images: String,
    val product_created_date: String,
    val product_description: String,
    val product_gem: String,
    val product_name: String,
    val product_price: String,
    val product_sub_id: String,
    val product_thumb_images: String,
    val product_video_url: String
)
