/*
 * Asks the server to notify a user about an app, sending the app name and icon URL with the
 * language fixed to en, and reports through the Boolean callback. The request runs on the IO
 * dispatcher and the callback runs back in the caller's context. The outcome depends only on
 * whether the response reports success, and the body is never read.
 */
package com.zalrotix.pro.utils.viewModel

import com.zalrotix.pro.utils.api.APIservice
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.net.URLEncoder

internal class ApiCallViewModelNotifyUserClosure(
    private val callback: (isSuccess: Boolean)-> Unit,
    private val model: ApiCallViewModel,
    private val userId: String,
    private val appId: String,
    private val appName: String,
    private val appIcon: String
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        try {
            val apiCallStart = System.currentTimeMillis()
            val response = withContext(Dispatchers.IO){
                // App name and icon URL are URL-encoded, so '&' or spaces in them
                // do not change the query.
                val url = "${model.apiUrl.notifyUser()}&userId=$userId&appId=$appId&appName=${URLEncoder.encode(appName, "UTF-8")}&appIconUrl=${URLEncoder.encode(appIcon, "UTF-8")}&language=en"
                APIservice.invoke(model.baseUrl).userNotifyResponse(url)
            }
            when{
                // Unlike the like-comment call, the response body is not checked, so any response
                // marked successful gives true.
                response.isSuccessful -> callback(true)
                else -> callback(false)
            }
            val apiCallEnd = System.currentTimeMillis()

        } catch (e: Exception) {

            e.printStackTrace()
            // Cancellation skips the callback, so a cancelled caller is not told false, and every
            // other exception reports false.
            if (e !is CancellationException) callback(false)
        }
    }

}
