/*
 * Suspend block that asks for a download link for one product on behalf of one user.
 */
package com.zalrotix.pro.utils.viewModel

import com.zalrotix.pro.utils.api.APIservice
import com.zalrotix.pro.utils.api.model.downloadLinkModel.RequestDownloadModel
import kotlinx.coroutines.CoroutineScope
import retrofit2.Response

internal class DownloadLinkV2Request(
    private val viewModel: ApiCallViewModel,
    private val productId: String,
    private val userId: String,
    private val withGem: Int,
) : suspend (CoroutineScope) -> Response<RequestDownloadModel> {

    /**
     * Appends id, user_id and withgem after downloadLinkV2(). For example, productId p1, userId u9
     * and withGem 1 add &id=p1&user_id=u9&withgem=1.
     */
    override suspend fun invoke(scope: CoroutineScope): Response<RequestDownloadModel> =
        APIservice(viewModel.baseUrl).downloadLinkResponse(url = viewModel.apiUrl.downloadLinkV2() + "&id=$productId&user_id=${userId}&withgem=$withGem")
}
