/*
 * Holds UploadAppsInfo's fields except gallerySlide, with slides typed as SlideX.
 */
package com.zalrotix.pro.utils.api.model.configModel

data class UploadAppsInfoX(
    val coverUrl: String,
    val googleGroupsMail: String,
    val slides: List<SlideX>,
    val youTubeUrl: String
)
