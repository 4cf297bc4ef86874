/*
 * Removes the user's like from a comment and reports the outcome through callback. run builds a
 * query URL from the view model's unlikeComment path plus appId, userId and commentId. It sends
 * the request on the IO dispatcher through a new APIservice for model.baseUrl. The callback gets
 * true only when the reply message is exactly "Like removed.".
 */
package com.zalrotix.pro.utils.viewModel

import com.zalrotix.pro.utils.api.APIservice
import com.zalrotix.pro.utils.api.model.LikeCommentModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class UnlikeCommentCoroutine(
    private val callback: (success: Boolean)->Unit,
    private val model: ApiCallViewModel,
    private val appID: String,
    private val userId: String,
    private val commentID: String
) {
    suspend  fun run(){
        try {

            val startTime = System.currentTimeMillis()
            val unlikeCommentCall = withContext(Dispatchers.IO){
                val apIservice = APIservice(model.baseUrl)
                apIservice.likeCommentResponse(model.apiUrl.unlikeComment()+"&appId="+appID+"&userId="+userId+"&commentId="+commentID)
            }

            // An unsuccessful status, a null body or any other message all pass false.
            if (unlikeCommentCall.isSuccessful){
                if(unlikeCommentCall.body()!= null){
                    val unLikeCommentModel = unlikeCommentCall.body() as LikeCommentModel
                    if (unLikeCommentModel.message.equals("Like removed.")){
                        callback(true)
                    }else{
                        callback(false)
                    }
                }
                else{
                    callback(false)
                }
            }else{
                callback(false)
            }
            val endTime = System.currentTimeMillis()
        }catch (e:Exception){
            // When an exception is thrown, the callback is never called, so the caller receives no
            // result.
            e.printStackTrace()
        }
    }
}
