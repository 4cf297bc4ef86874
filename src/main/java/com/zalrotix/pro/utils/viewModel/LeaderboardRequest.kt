/*
 * Requests the comments leaderboard for one user by appending &userId= and the id to the
 * leaderboard URL, then returns the Retrofit response unread so the caller checks success and
 * body.
 */
package com.zalrotix.pro.utils.viewModel

import com.zalrotix.pro.utils.api.APIservice
import com.zalrotix.pro.utils.api.model.leaderboardModel.LeaderboardModel
import kotlinx.coroutines.CoroutineScope
import retrofit2.Response

internal class LeaderboardRequest
    internal constructor(
    private val viewModel: ApiCallViewModel,
    private val userId: String
) : suspend (CoroutineScope) -> Response<LeaderboardModel> {

    override suspend fun invoke(scope: CoroutineScope): Response<LeaderboardModel> {
        return APIservice(viewModel.baseUrl).leaderboardResponse(
            viewModel.apiUrl.commentsLeaderboard() + "&userId=$userId"
        )
    }
}
