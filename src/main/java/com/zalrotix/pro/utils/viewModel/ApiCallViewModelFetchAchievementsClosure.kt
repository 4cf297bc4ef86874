/*
 * Fetches achievements filtered by status and user on the IO dispatcher and passes the parsed
 * body, or null, to the callback. Requests go to viewModel.baseUrl, and a failed status, an empty
 * body or any thrown exception gives null.
 */
package com.zalrotix.pro.utils.viewModel

import com.zalrotix.pro.utils.api.APIservice
import com.zalrotix.pro.utils.api.model.achievementModel.AchievementModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class ApiCallViewModelFetchAchievementsClosure(
    private val callback: (AchievementModel?) -> Unit,
    private val viewModel: ApiCallViewModel,
    private val status: String,
    private val userId: String
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            val startTime = System.currentTimeMillis()
            val response = withContext(Dispatchers.IO) {
                // With status "open" and userId "7", the URL is the achievements() string followed
                // directly by status=open&userId=7.
                APIservice(viewModel.baseUrl)
                    .fetchAchievements("${viewModel.apiUrl.achievements()}status=${status}&userId=${userId}")
            }
            if (response.isSuccessful && response.body() != null)
                callback(response.body())
            else callback(null)
            val elapsedTime = System.currentTimeMillis() - startTime
        } catch (e: Exception) {
            e.printStackTrace()
            // Unlike the app fetch, this catch also receives cancellation and still reports null.
            callback(null)
        }
    }
}
