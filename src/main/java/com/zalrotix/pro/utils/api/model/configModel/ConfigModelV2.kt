/*
 * Like ConfigModel, but adds gallery slide strings and uses the X types.
 */
package com.zalrotix.pro.utils.api.model.configModel

data class ConfigModelV2(
    val gallerySlide: List<String>,
    val purchaseCreditsList: List<PurchaseCreditsX>,
    val uploadAppsInfo: UploadAppsInfoX
)
