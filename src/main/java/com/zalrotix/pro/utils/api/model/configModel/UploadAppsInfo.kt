/*
 * Groups a mail address, slide list, video and cover URLs, and gallery strings.
 */
package com.zalrotix.pro.utils.api.model.configModel

data class UploadAppsInfo(
    val googleGroupsMail: String,
    val slides: List<Slide>,
    val youTubeUrl: String,
    val coverUrl: String,
    val gallerySlide: List<String>
)
