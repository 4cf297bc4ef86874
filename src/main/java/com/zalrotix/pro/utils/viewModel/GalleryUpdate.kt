/*
 * Publishes a fetched gallery list on the view model's liveGallerySuccess and also stores it in
 * the saved state handle under the key galleryItemsOverall.
 */
package com.zalrotix.pro.utils.viewModel

import com.zalrotix.pro.utils.assetStore.GalleryResponse
import kotlinx.coroutines.CoroutineScope

import java.util.ArrayList

internal class GalleryUpdate(
    private val viewModel: ApiCallViewModel,
    private val responseData: ArrayList<GalleryResponse>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.liveGallerySuccess.value = responseData
        viewModel.savedStateHandle["galleryItemsOverall"] = responseData
    }
}
