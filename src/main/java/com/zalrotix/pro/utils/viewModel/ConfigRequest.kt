/*
 * Suspend block that fetches the remote config from config() through a new APIservice. ConfigLoad
 * runs it on Dispatchers.IO and reads the parsed body.
 */
package com.zalrotix.pro.utils.viewModel

import com.zalrotix.pro.utils.api.APIservice
import com.zalrotix.pro.utils.api.model.configModel.ConfigModelV2
import kotlinx.coroutines.CoroutineScope
import retrofit2.Response

internal class ConfigRequest internal constructor(
    private val viewModel: ApiCallViewModel
) : suspend (CoroutineScope) -> Response<ConfigModelV2> {
    override suspend fun invoke(scope: CoroutineScope): Response<ConfigModelV2> {
        return APIservice(
            viewModel.baseUrl
        ).getConfigResponse(
            viewModel.apiUrl.config()
        )

    }
}
