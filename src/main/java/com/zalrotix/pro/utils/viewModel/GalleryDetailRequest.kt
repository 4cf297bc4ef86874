/*
 * Suspend block that fetches one page of a gallery product's detail for a user.
 */
package com.zalrotix.pro.utils.viewModel

import com.zalrotix.pro.utils.api.APIservice
import com.zalrotix.pro.utils.api.model.galleryDetailModel.DetailPageMarketModel
import kotlinx.coroutines.CoroutineScope
import retrofit2.Response

internal class GalleryDetailRequest
    internal constructor(
    private val viewModel: ApiCallViewModel,
    private val productId: String,
    private val page: Int,
    private val userId: String?
) : suspend (CoroutineScope) -> Response<DetailPageMarketModel> {

    override suspend fun invoke(scope: CoroutineScope): Response<DetailPageMarketModel> {
        // For example, product 5, page 1 and user u2 append &product_id=5&page=1&user_id=u2. A
        // null userId is written as the text null.
        return APIservice(viewModel.baseUrl).getGalleryDetailResponse(
            viewModel.apiUrl.getGalleryDetail()
                    + "&product_id=${productId}&page=${page}" + "&user_id=${userId}"
        )
    }
}
