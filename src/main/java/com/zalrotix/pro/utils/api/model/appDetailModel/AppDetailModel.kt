/*
 * Groups one app's details in Data with a boolean status flag.
 */
package com.zalrotix.pro.utils.api.model.appDetailModel

data class AppDetailModel(
    val data: Data,
    val status: Boolean
)
