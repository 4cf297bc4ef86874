/*
 * Sends a tracking request that pairs appId with the stored userId, then either credits the user
 * or notifies them. run builds a JSON body, sends it through the view model on the IO dispatcher
 * and reads the reply. A reply message without "already" shows the credit on the main dispatcher.
 * Otherwise a notification follows after a three-second pause. Exceptions are printed and
 * swallowed.
 */
package com.zalrotix.pro.utils.viewModel

import android.content.Context
import com.zalrotix.pro.utils.api.model.trackAppModel.TrackAppModel
import com.zalrotix.pro.utils.notification.NotificationHelper
import com.zalrotix.pro.utils.sharedpreference.Sp
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import retrofit2.Response

class TrackAppCoroutine(
    private val context: Context,
    private val appId: String,
    private val sp: Sp,
    private val model: ApiCallViewModel,
) {
    suspend fun run(){
        try {

            val startTime = System.currentTimeMillis()
            val jsonObject = JSONObject()
            jsonObject.put("appId",appId)
            jsonObject.put("userId",sp.getStringData("userId"))
            val requestBody = jsonObject.toString().toRequestBody("application/json".toMediaTypeOrNull())

            val response = withContext(Dispatchers.IO){
                model.trackAppResponse(requestBody)
            }

            // A non-successful response is dropped silently, with neither credit nor notification.
            if (response.isSuccessful){
                    // A null body or null message makes alreadyTested false, so the credit path
                    // runs; a body of another type throws ClassCastException here.
                    val successModel = (response as Response<*>).body() as TrackAppModel?
                    val alreadyTested = successModel?.message?.contains("already")?:false
                    if(!alreadyTested){
                            // Only showTrackAppCredit runs on the main dispatcher; the delay and
                            // notification stay on the caller's dispatcher.
                            withContext(Dispatchers.Main){
                            model.showTrackAppCredit()
                            }
                    }else{
                        // credit was already granted for this app; tell the user after a short pause
                        delay(3000)
                        NotificationHelper.triggerNotification(
                            context,
                            "Credits already given",
                            "You have already tested this app so credit wont be given again"
                        )
                    }
            }
            val endTime = System.currentTimeMillis()
        }catch (e:Exception){
            // The error is not rethrown, so the caller cannot tell that tracking failed.
            e.printStackTrace()
        }
    }
}
