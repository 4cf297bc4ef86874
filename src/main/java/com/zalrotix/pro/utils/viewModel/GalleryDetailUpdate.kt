/*
 * Suspend block that hands the gathered detail list to liveGalleryDetailSuccess as the same list
 * object, not a copy.
 */
package com.zalrotix.pro.utils.viewModel

import com.zalrotix.pro.utils.assetStore.GalleryDetailPageRes
import kotlinx.coroutines.CoroutineScope

import java.util.ArrayList

internal class GalleryDetailUpdate(
    private val viewModel: ApiCallViewModel,
    private val responseData: ArrayList<GalleryDetailPageRes>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.liveGalleryDetailSuccess.value = responseData
    }
}
