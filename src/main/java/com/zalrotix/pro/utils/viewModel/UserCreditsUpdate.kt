/*
 * Publishes the profile body on liveUserCredits without checking isSuccessful; a failed Retrofit
 * response has a null body, so observers then receive null.
 */
package com.zalrotix.pro.utils.viewModel

import com.zalrotix.pro.utils.api.model.userProfile.UserProfileModel
import kotlinx.coroutines.CoroutineScope
import retrofit2.Response

internal class UserCreditsUpdate(
    private val viewModel: ApiCallViewModel,
    private val response: Response<UserProfileModel>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.liveUserCredits.value=response.body()
    }
}
