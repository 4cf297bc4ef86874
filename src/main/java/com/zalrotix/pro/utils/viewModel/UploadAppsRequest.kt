/*
 * Sends a new app to the backend as one multipart upload. The constructor gathers every form part.
 * invoke builds a service for the view model's base URL and passes all fourteen parts, in
 * constructor order, to uploadAppDetails, returning its raw response.
 */
package com.zalrotix.pro.utils.viewModel

import com.zalrotix.pro.utils.api.APIservice
import com.zalrotix.pro.utils.api.model.uploadAppResponse.UploadAppResponse
import kotlinx.coroutines.CoroutineScope
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.Response

internal class UploadAppsRequest(
    private val viewModel: ApiCallViewModel,
    private val appIcon: MultipartBody.Part?,
    private val bannerImage: MultipartBody.Part?,
    private val userId: RequestBody,
    private val appName: RequestBody,
    private val developerName: RequestBody,
    private val credits: RequestBody,
    private val totalUsers: RequestBody,
    private val appUrl: RequestBody,
    private val instructions: RequestBody,
    private val appIconUrl: RequestBody,
    private val bannerImageUrl: RequestBody,
    private val premiumPart: RequestBody,
    private val isApproved: RequestBody,
    private val isPrivate: RequestBody
) : suspend (CoroutineScope) -> Response<UploadAppResponse> {

    // Uploads the app details and images as one multipart request
    override suspend fun invoke(scope: CoroutineScope): Response<UploadAppResponse> {
        val apiService = APIservice.invoke(viewModel.baseUrl)
        // Arguments are positional and most share the RequestBody type, so swapping two still
        // compiles; their order must match the parameter order of uploadAppDetails.
        return apiService.uploadAppDetails(
            appIcon,
            bannerImage,
            userId,
            appName,
            developerName,
            credits,
            totalUsers,
            appUrl,
            instructions,
            appIconUrl,
            bannerImageUrl,
            premiumPart,
            isApproved,
            isPrivate
        )
    }
}
