/*
 * Fetches one page of the mobile asset store by adding &page= to the mobile assets URL (page 3
 * adds &page=3), and returns the raw response of the kind MobileAssetsUpdate takes.
 */
package com.zalrotix.pro.utils.viewModel

import com.zalrotix.pro.utils.api.APIservice
import com.zalrotix.pro.utils.api.model.assetStoreModel.AssetStoreMobileModel
import kotlinx.coroutines.CoroutineScope
import retrofit2.Response

internal class MobileAssetsRequest(
    private val viewModel: ApiCallViewModel,
    private val page: Int
) : suspend (CoroutineScope) -> Response<AssetStoreMobileModel> {
    override suspend fun invoke(scope: CoroutineScope): Response<AssetStoreMobileModel> {
        val apiService = APIservice(viewModel.baseUrl)
        val urlBuilder = viewModel.apiUrl.mobileAssets() + "&page=$page"
        return apiService.fetchAssetsMobileResponse(urlBuilder)
    }
}
