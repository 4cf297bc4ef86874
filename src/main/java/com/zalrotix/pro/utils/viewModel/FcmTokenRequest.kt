/*
 * Posts the given body to the view model's fcmToken() path through a service for its baseUrl, and
 * returns the Retrofit response without checking it.
 */
package com.zalrotix.pro.utils.viewModel

import com.zalrotix.pro.utils.api.APIservice
import com.zalrotix.pro.utils.api.model.fcmModel.FcmTokenModel

import okhttp3.RequestBody

import retrofit2.Response

internal class FcmTokenRequest(
    private val viewModel: ApiCallViewModel,
    private val requestBody: RequestBody
) {
    suspend fun run():Response<FcmTokenModel> {
        val apiService = APIservice.invoke(viewModel.baseUrl)
        return apiService.fcmTokenResponse(viewModel.apiUrl.fcmToken(),requestBody)
    }
}
