/*
 * Suspend block that fetches one page of comments for an app on behalf of a user.
 */
package com.zalrotix.pro.utils.viewModel

import com.zalrotix.pro.utils.api.APIservice
import com.zalrotix.pro.utils.api.model.fetchCommentModel.FetchCommentModel
import kotlinx.coroutines.CoroutineScope
import retrofit2.Response

internal class FetchCommentsRequest(
    private val viewModel: ApiCallViewModel,
    private val page: Int,
    private val appId: String,
    private val userId: String
) : suspend (CoroutineScope) -> Response<FetchCommentModel> {
    /**
     * For example, page 2, appId 7 and userId u1 append &page=2&appId=7&userId=u1 to
     * fetchComment().
     */
    override suspend fun invoke(scope: CoroutineScope): Response<FetchCommentModel> =
        APIservice(viewModel.baseUrl).fetchCommentsResponse(viewModel.apiUrl.fetchComment()+"&page=${page}&appId=${appId}&userId=${userId}")
}
