/*
 * Looks up one app by its package id on the IO dispatcher and gives the result to function, using
 * null whenever no usable app comes back. A response counts as usable only when it succeeded, has
 * a body, and that body's name is not "N/A". Thrown errors other than cancellation also produce
 * null.
 */
package com.zalrotix.pro.utils.viewModel

import com.zalrotix.pro.utils.api.APIservice
import com.zalrotix.pro.utils.api.model.AppFetchModel
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class ApiCallViewModelFetchAppClosure(
    private val function: (AppFetchModel?) -> Unit,
    private val viewModel: ApiCallViewModel,
    private val packageIdExtractor: String?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            val startTime = System.currentTimeMillis()
            val response = withContext(Dispatchers.IO) {
                // A null packageIdExtractor is interpolated as the text null, so the query ends in
                // appId=null.
                APIservice(viewModel.baseUrl)
                    .appFetchResponse("${viewModel.apiUrl.fetchApp()}appId=${packageIdExtractor}")
            }
            if (response.isSuccessful && response.body() != null && response.body()?.name != "N/A") {
                val data = response.body()!!
                function(data)
            } else function(null)
            val elapsedTime = System.currentTimeMillis() - startTime
        } catch (e: Exception) {
            // Exceptions are printed and function receives null, same as a failed response; a
            // request cancelled by a newer one reports nothing.
            e.printStackTrace()
            if (e !is CancellationException) function(null)
        }
    }
}
