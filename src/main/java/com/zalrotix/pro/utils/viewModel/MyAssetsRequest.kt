/*
 * Fetches the assets a user owns from the myAssetsV2 URL with &userId= appended, returning the raw
 * response that MyAssetsUpdate takes.
 */
package com.zalrotix.pro.utils.viewModel

import com.zalrotix.pro.utils.api.APIservice
import com.zalrotix.pro.utils.api.model.MyAssetsModelV2
import kotlinx.coroutines.CoroutineScope
import retrofit2.Response

internal class MyAssetsRequest(
    private val viewModel: ApiCallViewModel,
    private val userId: String
) : suspend (CoroutineScope) -> Response<MyAssetsModelV2> {

    override suspend fun invoke(scope: CoroutineScope): Response<MyAssetsModelV2> {
        return APIservice.invoke(viewModel.baseUrl).fetchMyMobileResponse("${viewModel.apiUrl.myAssetsV2()}&userId=${userId}")
    }
}
