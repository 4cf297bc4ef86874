/*
 * Converts the owned-assets response into DownloadedProduct items and publishes them on
 * myAssetsLiveData. An unsuccessful response, a missing product list or an empty one all publish
 * null, so observers see null rather than an empty list.
 */
package com.zalrotix.pro.utils.viewModel

import com.zalrotix.pro.utils.api.model.DownloadedProduct
import com.zalrotix.pro.utils.api.model.MyAssetsModelV2
import com.zalrotix.pro.utils.base64.TextFormatter
import kotlinx.coroutines.CoroutineScope
import retrofit2.Response

internal class MyAssetsUpdate(
    private val response: Response<MyAssetsModelV2>,
    private val viewModel: ApiCallViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // The outer check covers a failed call or a null list, the inner one an empty list, and
        // each failing branch ends in null.
        if (response.isSuccessful && response.body()?.downloadedProducts != null) {
            if (response.body()?.downloadedProducts.isNullOrEmpty().not()) {
                val organizeData: ArrayList<DownloadedProduct> = ArrayList<DownloadedProduct>()
                organizeData.clear()

                response.body()?.downloadedProducts?.forEach { data ->
                    organizeData.add(
                        DownloadedProduct(
                            data.downloadUrl,
                            data.gem_cost.toInt(),
                            data.heading,
                            data.id,
                            data.image,
                            data.pay_id,
                            TextFormatter.base64ToString(data.subheading),
                            data.videoUrl
                        )
                    )
                }

                viewModel.myAssetsLiveData.value = organizeData
            } else {
                viewModel.myAssetsLiveData.value = null
            }

        } else {
            viewModel.myAssetsLiveData.value = null

        }
    }
}
