package com.zalrotix.pro.utils.viewModel

import com.zalrotix.pro.utils.api.APIservice
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.system.measureTimeMillis

internal class ApiCallViewModelCheckUserNameClosure(
    private val callback: (Boolean) -> Unit,
    private val viewModel: ApiCallViewModel,
    private val username: String
) : suspend (CoroutineScope) -> Unit {

    /**
     * The callback gets false for an HTTP error, a missing body or a null is_available. A thrown
     * exception also calls the callback with false, unless a newer check cancelled this one.
     */
    override suspend fun invoke(scope: CoroutineScope)
    {
        try {
            // The elapsed time returned here is discarded.
            measureTimeMillis {
                // Only the network call runs on IO, and the callback runs on the caller's
                // dispatcher.
                val response = withContext(Dispatchers.IO) {
                    val apIservices = APIservice(viewModel.baseUrl)
                    // The username is appended without encoding, so reserved characters would
                    // change the query.
                    val modifiedApiUrl = "${viewModel.apiUrl.usernameValidation()}&userName=$username"
                    apIservices.checkUsernameResponse(modifiedApiUrl)
                }
                if (response.isSuccessful) {
                    val userNameModel = response.body()
                    callback(userNameModel?.is_available ?: false)
                } else {
                    callback(false)
                }
            }

        } catch (e: Exception) {
            e.printStackTrace()
            if (e !is CancellationException) callback(false)
        }

    }
}
