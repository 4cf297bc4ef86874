/*
 * Posts a filled form body to the premium app form URL through a service for the view model's base
 * URL; any exception the call throws propagates to the caller.
 */
package com.zalrotix.pro.utils.viewModel

import com.zalrotix.pro.utils.api.APIservice
import kotlinx.coroutines.CoroutineScope
import okhttp3.FormBody

internal class PremiumAppFormRequest(private val model: ApiCallViewModel, private val requestBody : FormBody) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {

        // The form response is not used
        APIservice.invoke(model.baseUrl).premiumAppsFormResponse(model.apiUrl.googleFormPremiumApp(), requestBody)

    }
}
