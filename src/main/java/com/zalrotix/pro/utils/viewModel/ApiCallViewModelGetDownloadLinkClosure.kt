/*
 * Fetches a product download link on the IO dispatcher and hands it to a callback. The callback
 * gets the URL when status is true, or an empty string when the failure message reports an earlier
 * purchase. Otherwise it is not called, and exceptions are printed.
 */
package com.zalrotix.pro.utils.viewModel

import com.zalrotix.pro.utils.api.APIservice
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class ApiCallViewModelGetDownloadLinkClosure(
    private val function: (String) -> Unit,
    private val viewModel: ApiCallViewModel,
    private val productId: Int,
    private val userId: String,
    private val withGem: Int,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        try {
            val start = System.currentTimeMillis()
            val response = withContext(Dispatchers.IO) {
                APIservice(viewModel.baseUrl).downloadLinkResponse(url = viewModel.apiUrl.downloadLink() + "&id=$productId&user_id=${userId}&withgem=$withGem")
            }

            if (response.isSuccessful) {
                if (response.body()?.status == true) {

                    // If downloadUrl is null here, the !! throws, the catch below prints it, and
                    // the callback never runs.
                    function.invoke(response.body()?.downloadUrl!!)

                } else {

                    if (response.body()?.message?.contains("You already purchased this item") == true) {

                        // An empty string tells the callback the item was already bought rather
                        // than giving a link.
                        function.invoke("")
                    }
                }
            }
            val end = System.currentTimeMillis()

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
