/*
 * Describes one product, with every field, including price and dates, kept as a String.
 */
package com.zalrotix.pro.utils.api.model.galleryDetailModel

/**
 * Image, video, tutorial and external links are plain strings that are never parsed here.
 */
data class Product(
    val product_big_images: String,
    val product_created_date: String,
    val product_description: String,
    val product_detail_page: String,
    val product_external_url: String,
    val product_group: String,
    val product_id: String,
    val product_name: String,
    val product_price: String,
    val product_thumb_images: String,
    val product_tutorial_url: String,
    val product_video_url: String
)
