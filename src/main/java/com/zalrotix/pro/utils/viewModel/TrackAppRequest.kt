/*
 * Posts the given body to the view model's trackApp() path through a service for its baseUrl, and
 * returns the Retrofit response without checking it.
 */
package com.zalrotix.pro.utils.viewModel

import com.zalrotix.pro.utils.api.APIservice
import com.zalrotix.pro.utils.api.model.trackAppModel.TrackAppModel

import okhttp3.RequestBody

import retrofit2.Response

internal class TrackAppRequest(
    private val viewModel: ApiCallViewModel,
    private val requestBody: RequestBody
) {

    suspend fun run(): Response<TrackAppModel> {
        val apiService = APIservice.invoke(viewModel.baseUrl)
        return apiService.trackAppResponse(viewModel.apiUrl.trackApp(),requestBody)
    }

}
