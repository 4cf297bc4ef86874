/*
 * Groups a list of purchasable credit packs with one UploadAppsInfo value.
 */
package com.zalrotix.pro.utils.api.model.configModel

data class ConfigModel(
    val purchaseCreditsList: List<PurchaseCredits>,
    val uploadAppsInfo: UploadAppsInfo
)
