/*
 * Maps the HTTP status of an app upload onto uploadAppsResponseLiveData. A 2xx response sets it to
 * true and anything else sets it to false. The response body is never inspected.
 */
package com.zalrotix.pro.utils.viewModel

import com.zalrotix.pro.utils.api.model.uploadAppResponse.UploadAppResponse
import retrofit2.Response

class UploadAppsResponseCoroutine(
    private val response: Response<UploadAppResponse>,
    private val model: ApiCallViewModel
) {
    fun run() {
        if (response.isSuccessful){
            model.uploadAppsResponseLiveData.value = true
        }else{
            model.uploadAppsResponseLiveData.value = false
        }
    }
}
