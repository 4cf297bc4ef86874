/*
 * Searches apps by keyword through the view model's searchApp() path and returns the Retrofit
 * response unchecked.
 */
package com.zalrotix.pro.utils.viewModel

import com.zalrotix.pro.utils.api.APIservice
import com.zalrotix.pro.utils.api.model.searchAppModel.SearchAppModel

import retrofit2.Response

internal class SearchAppRequest(
    private val viewModel: ApiCallViewModel,
    private val searchText: String
) {

    suspend fun run():Response<SearchAppModel> {
        val apiService = APIservice.invoke(viewModel.baseUrl)
        // searchText is joined with '&', so "maps" adds "&keyword=maps" after the searchApp()
        // string.
        return apiService.searchAppResponse(viewModel.apiUrl.searchApp()+"&keyword=$searchText")
    }
}
