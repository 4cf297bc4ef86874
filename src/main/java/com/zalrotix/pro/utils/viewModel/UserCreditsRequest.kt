/*
 * Fetches one user's profile by appending &userId= to the profile URL; the response body carries
 * the credits that UserCreditsUpdate publishes.
 */
package com.zalrotix.pro.utils.viewModel

import com.zalrotix.pro.utils.api.APIservice
import com.zalrotix.pro.utils.api.model.userProfile.UserProfileModel
import kotlinx.coroutines.CoroutineScope
import retrofit2.Response

internal class UserCreditsRequest(private val model : ApiCallViewModel,private val userId : String) : suspend (CoroutineScope) -> Response<UserProfileModel> {
    override suspend fun invoke(scope : CoroutineScope) : Response<UserProfileModel> {
        val response = APIservice.invoke(model.baseUrl).getUserProfileResponse("${model.apiUrl.getUserProfile()}&userId=$userId")
        return response
    }
}
