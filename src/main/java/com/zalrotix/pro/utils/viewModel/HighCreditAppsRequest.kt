/*
 * Fetches one page of high-credit apps by appending the page number to the high-credit URL (page 2
 * adds &page=2), then returns the raw Retrofit response from the recently-added endpoint.
 */
package com.zalrotix.pro.utils.viewModel

import com.zalrotix.pro.utils.api.APIservice
import com.zalrotix.pro.utils.api.model.ListOfAppsModel
import kotlinx.coroutines.CoroutineScope
import retrofit2.Response

internal class HighCreditAppsRequest(private val model : ApiCallViewModel,private val page:Int) : suspend (CoroutineScope) -> Response<ListOfAppsModel> {
    override suspend fun invoke(scope : CoroutineScope) : Response<ListOfAppsModel> {
        val response = APIservice.invoke(model.baseUrl)
            .getRecentlyAddedResponse("${model.apiUrl.highCreditsApps()}&page=$page")

        return response
    }
}
