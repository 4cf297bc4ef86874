/*
 * Holds one product record as fifteen non-null, read-only String properties.
 */
package com.zalrotix.pro.utils.api.model.galleryDetailModel

/**
 * Price, date and id fields stay raw strings, and nothing here parses or checks them.
 */
data class Result(
    val google_pid: String,
    val product_big_images: String,
    val product_created_date: String,
    val product_description: String,
    val product_detail_page: String,
    val product_external_url: String,
    val product_gem: String,
    val product_group: String,
    val product_id: String,
    val product_name: String,
    val product_price: String,
    val product_sub_id: String,
    val product_thumb_images: String,
    val product_tutorial_url: String,
    val product_video_url: String
)
