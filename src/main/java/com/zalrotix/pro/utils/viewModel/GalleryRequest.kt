/*
 * Suspend block that fetches one page of the gallery list through a new APIservice on the view
 * model's base URL.
 */
package com.zalrotix.pro.utils.viewModel

import com.zalrotix.pro.utils.api.APIservice
import com.zalrotix.pro.utils.api.model.galleryModel.GalleryResponseModel
import kotlinx.coroutines.CoroutineScope
import retrofit2.Response

internal class GalleryRequest(
    private val viewModel: ApiCallViewModel,
    private val page: Int
) : suspend (CoroutineScope) -> Response<GalleryResponseModel> {
    /**
     * For example, page 3 appends &page=3 to getGallery().
     */
    override suspend fun invoke(scope: CoroutineScope): Response<GalleryResponseModel> =
        APIservice(viewModel.baseUrl).getGalleryResponse(viewModel.apiUrl.getGallery()+"&page=${page}")
}
