/*
 * Fetches a product's download link on the IO dispatcher through DownloadLinkV2Request when
 * invoked, and passes it to the callback only for the two response cases below.
 */
package com.zalrotix.pro.utils.viewModel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class ApiCallViewModelGetDownloadLinkV2Closure(
    private val function: (String) -> Unit,
    private val viewModel: ApiCallViewModel,
    private val productId: String,
    private val userId: String,
    private val withGem: Int
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        try {
            val startTime = System.currentTimeMillis()
            val downloadLinkResponse = withContext(
                Dispatchers.IO,
                DownloadLinkV2Request(viewModel, productId, userId, withGem)
            )
            // Needs both HTTP success and a true body status; a response that matches neither
            // branch calls nothing.
            if (downloadLinkResponse.isSuccessful && downloadLinkResponse.body()?.status == true) {
                function(downloadLinkResponse.body()?.downloadUrl!!)
            } else if (downloadLinkResponse.isSuccessful && downloadLinkResponse.body()?.message?.contains(
                    "You already purchased this item"
                ) == true
            ) {
                // An already owned item is reported with an empty link
                function("")
            }
            System.currentTimeMillis()
        } catch (exception: Exception) {
            // Request errors, and a null downloadUrl hitting the non-null assertion, are printed
            // and swallowed, so function is not called.
            exception.printStackTrace()
        }
    }
}
