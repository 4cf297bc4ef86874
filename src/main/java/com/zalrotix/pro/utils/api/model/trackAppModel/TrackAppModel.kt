/*
 * Reply of APIservice.trackAppResponse; message is null when the reply lacks it.
 */
package com.zalrotix.pro.utils.api.model.trackAppModel

data class TrackAppModel(
    val message: String?
)
