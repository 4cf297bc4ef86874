/*
 * Hilt-injected ViewModel that sends the app's backend requests and hands the results to the UI.
 * Most public methods launch a coroutine in viewModelScope and run a request object on
 * Dispatchers.IO. They then either invoke a caller-supplied callback or publish to one of the
 * MutableLiveData fields from the main thread. Most of those methods store their coroutine in a
 * dedicated Job field and cancel the previous one first, so only the newest call of that method
 * keeps running; a few fields are shared by two methods. Some methods map server models into
 * RecentlyCreatedApiModelItem or GalleryResponse themselves, while others pass the raw Response to
 * helper classes built with this ViewModel. Paging state for comments and pre-launch apps lives in
 * top-level variables of the base package, which fetchComments and getPreLaunchApps change when
 * the server reports no more data.
 */
package com.zalrotix.pro.utils.viewModel

import android.content.Context

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.zalrotix.pro.utils.api.ApiUrl
import com.zalrotix.pro.utils.api.model.AppFetchModel
import com.zalrotix.pro.utils.api.model.DownloadedProduct
import com.zalrotix.pro.utils.api.model.RecentlyCreatedApiModelItem
import com.zalrotix.pro.utils.api.model.achievementModel.AchievementModel
import com.zalrotix.pro.utils.api.model.bestplayerModel.BestPlayerModel
import com.zalrotix.pro.utils.api.model.fetchCommentModel.CommentsList
import com.zalrotix.pro.utils.api.model.fetchCommentModel.ScreenshotData
import com.zalrotix.pro.utils.api.model.leaderboardModel.LeaderboardModel
import com.zalrotix.pro.utils.api.model.ourLoginModel.OurLoginModel
import com.zalrotix.pro.utils.api.model.progressOfApp.ProgressOfApp
import com.zalrotix.pro.utils.api.model.userProfile.UserProfileModel
import com.zalrotix.pro.utils.assetStore.GalleryDetailPageRes
import com.zalrotix.pro.utils.assetStore.GalleryResponse
import com.zalrotix.pro.utils.assetStore.MobileAssetList
import com.zalrotix.pro.utils.api.model.trackAppModel.TrackAppModel
import com.zalrotix.pro.utils.base.isCommentLastPage
import com.zalrotix.pro.utils.base.isPreLaunchLastPage
import com.zalrotix.pro.utils.base.page as preLaunchPage
import com.zalrotix.pro.utils.base.pageComments
import com.zalrotix.pro.utils.base64.TextFormatter
import com.zalrotix.pro.utils.purchase.BillingManager
import com.zalrotix.pro.utils.purchase.BillingManagerOneTimePurchase
import com.zalrotix.pro.utils.sharedpreference.Sp

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import okhttp3.FormBody
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.Response

@HiltViewModel
class ApiCallViewModel @Inject constructor(val savedStateHandle: SavedStateHandle) : ViewModel() {
    val baseUrl = "https://www.app-backend.example/"

    /**
     * Each Job field holds the coroutine most recently launched by one method, so the next call
     * can cancel it before starting again. onCleared cancels most of these fields.
     */
    private var apiJobUserLogin: Job? = null
    private var apiJobCheckUserName: Job? = null
    private var apiJobUserLoginWithPass: Job? = null

    private var apiJobFcmToken: Job? = null
    private var apiJobTopComments: Job? = null

    /**
     * Shared by getDownloadLink and getDownloadLinkV2, so starting either one cancels a pending
     * request of the other.
     */
    private var apiJobDownloadLink: Job? = null
    private var apiJobSecondComment: Job? = null

    private var apiJobFetchApp: Job? = null
    private var apiJobLike: Job? = null
    private var apiJobUnlike: Job? = null
    private var apiJobFlag: Job? = null
    private var apiJobAppId: Job? = null
    /**
     * fetchComments assigns this without cancelling the previous job, so successive page requests
     * can run side by side. The field only keeps the latest one.
     */
    private var apiJobFetchComments: Job? = null
    private var apiJobPostComments: Job? = null

    private var apiJobMyAssets: Job? = null
    private var apiJobMobileAssets: Job? = null
    /**
     * Written by both fetchGallery and fetchGalleryDetail, and neither cancels it first. It ends
     * up holding whichever of the two was started last.
     */
    private var apiJobGallery: Job? = null

    private var apiJobRecentlyAdded: Job? = null
    private var apiJobMyApps: Job? = null
    private var apiJobHighCredit: Job? = null

    /**
     * getPreLaunchApps overwrites this without cancelling, so requests for several pages can be in
     * flight at once.
     */
    private var apiJobPreLaunchApps: Job? = null

    /**
     * Shared by purchaseSuccessful and purchasePremiumApp. A call to either cancels a purchase
     * report still running from the other.
     */
    private var apiJobPurchase: Job? = null

    private var apiJobSearch: Job? = null

    private var apiJobUploadApps: Job? = null
    private var apiJobDeleteApps: Job? = null

    /**
     * Shared by deleteComment and reportComment, so reporting a comment cancels a delete still in
     * progress, and the reverse.
     */
    private var apiJobDeleteComment: Job? = null

    private var apiJobConfig: Job? = null

     /**
      * Public, like baseUrl and the LiveData fields, so the request and update classes constructed
      * with this ViewModel can reach it.
      */
     val apiUrl = ApiUrl()
     private var apiJobUserProfile: Job? = null

    private var apiJobAppDetail: Job? = null
    private var apiJobCompletedApps: Job? = null

    private var apiJobBestPlayer: Job? = null

    private var apiJobNotify: Job? = null


    /**
     * Skips a null job, which is the state before the owning method has ever run. cancel() only
     * requests cancellation: the old coroutine stops at its next suspension point, so code it is
     * running without suspending can still finish after the new job is stored.
     */
    private fun cancelJob(job: Job?) {
        when {
            job != null -> job.cancel()
        }
    }

    /**
     * The assignment runs inside withContext(Dispatchers.Main), so this method can be called from
     * any thread without breaking LiveData's rule that .value is set on the main thread.
     */
    fun setProfilePic(url: String){
        viewModelScope.launch {
            try {
                withContext(Dispatchers.Main) {

                    setProfilePic.value = url


                }
            }catch (e: Exception){
                e.printStackTrace()
            }
        }
    }

    /**
     * Neither list is assigned directly in this class. RecentlyAddedUpdate and PreLaunchAppsUpdate
     * receive the freshly built list together with this ViewModel.
     */
    val liveRecentlyAdded: MutableLiveData<ArrayList<RecentlyCreatedApiModelItem>?> = MutableLiveData()
    val livePreLaunchApps: MutableLiveData<ArrayList<RecentlyCreatedApiModelItem>?> = MutableLiveData()

     val liveDeleteApps: MutableLiveData<Boolean?> = MutableLiveData()

    val creditsGiven: MutableLiveData<Boolean?> = MutableLiveData()

     /**
      * triggerSignIn only ever sets this to true. LiveData notifies active observers on every
      * assignment, so repeated true values still arrive. It also replays the last value to any
      * observer that attaches later.
      */
     val liveTriggerSignIn: MutableLiveData<Boolean?> = MutableLiveData()

     /**
      * Nullable because fetchTopCommentsLeaderboard stores res.body() even for unsuccessful
      * responses. Retrofit returns null from body() in that case.
      */
     val liveLeaderboard: MutableLiveData<LeaderboardModel?> = MutableLiveData()

     val setProfilePic: MutableLiveData<String?> = MutableLiveData()
     /**
      * Not assigned directly here; getUserCredits passes the whole successful Response to
      * UserCreditsUpdate along with this ViewModel.
      */
     val liveUserCredits: MutableLiveData<UserProfileModel?> = MutableLiveData()
     val liveSearchApp: MutableLiveData<ArrayList<RecentlyCreatedApiModelItem>?> = MutableLiveData()

     val liveMyApps: MutableLiveData<ArrayList<RecentlyCreatedApiModelItem>?> = MutableLiveData()
     val liveHighCredits: MutableLiveData<ArrayList<RecentlyCreatedApiModelItem>?> = MutableLiveData()
     /**
      * Set to true when a high-credit page comes back with a status other than true. Nothing in
      * this class sets it back to false, so the last true is replayed to new observers.
      */
     val liveHighCreditsFail: MutableLiveData<Boolean> = MutableLiveData()

     /**
      * The gallery Success/Fail pairs work like the high-credit pair: a Fail flag goes true on a
      * non-true status, and a Success list is posted through the update helpers.
      */
     val liveGallerySuccess: MutableLiveData<ArrayList<GalleryResponse>> = MutableLiveData()
     val liveGalleryFail: MutableLiveData<Boolean> = MutableLiveData()
     val liveGalleryDetailSuccess: MutableLiveData<ArrayList<GalleryDetailPageRes>> = MutableLiveData()
     val liveGalleryDetailFail: MutableLiveData<Boolean> = MutableLiveData()

     /**
      * Non-null type. fetchDetail only updates it when the response has status true and a non-null
      * data object; otherwise the previous value stays.
      */
     val liveAppDetail: MutableLiveData<RecentlyCreatedApiModelItem> = MutableLiveData()

     val liveCompletedApps: MutableLiveData<ArrayList<RecentlyCreatedApiModelItem>> = MutableLiveData()

     /**
      * fetchBestPlayer drives this pair. The update helper gets the whole Response, and the
      * failure helper covers a non-true status or a missing result.
      */
     val liveBestTester: MutableLiveData<BestPlayerModel> = MutableLiveData()
     val liveBestTesterFail: MutableLiveData<Boolean> = MutableLiveData()

     /**
      * Not assigned in this class; getConfig reports through its callback and hands this ViewModel
      * to ConfigLoad.
      */
     val liveConfig: MutableLiveData<Boolean> = MutableLiveData()

     /**
      * Not assigned here; uploadApps hands each response to UploadAppsResponseCoroutine together
      * with this ViewModel.
      */
     val uploadAppsResponseLiveData: MutableLiveData<Boolean> = MutableLiveData()

     /**
      * Only getPreLaunchApps writes this, setting it to true once the server returns a non-true
      * status for a requested page.
      */
     val liveLastPage: MutableLiveData<Boolean> = MutableLiveData()

     /**
      * Not assigned here; sendComments routes both the response and any exception to helpers that
      * receive this ViewModel.
      */
     val postCommentResponseLiveData: MutableLiveData<Boolean?> = MutableLiveData()

     /**
      * Nullable lists for the asset screens. Neither is written here; the MobileAssets and
      * MyAssets update and failure helpers receive this ViewModel.
      */
     val mobileAssetsLiveData: MutableLiveData<ArrayList<MobileAssetList>?> = MutableLiveData()
     val myAssetsLiveData: MutableLiveData<ArrayList<DownloadedProduct>?> = MutableLiveData()


    /**
     * Gallery results survive process recreation under the "galleryItemsOverall" key, so observers
     * get the last page immediately without waiting for fetchGallery, whose Main closure writes
     * that key.
     */
    init {
        // Restore cached gallery data
        val cachedData = savedStateHandle.get<ArrayList<GalleryResponse>>("galleryItemsOverall")
        if (cachedData != null) {
            liveGallerySuccess.value = cachedData
        }
    }


    /**
     * Replaces any login still in flight. The request, response parsing and the moment callback
     * fires are all inside ApiCallViewModelUserLoginClosure, which runs with the new coroutine as
     * its scope.
     */
    fun userLogin(requestBody: RequestBody, callback: (Boolean) -> Unit) {

        when {
            apiJobUserLogin != null -> cancelJob(apiJobUserLogin)
        }

        apiJobUserLogin = viewModelScope.launch {

            ApiCallViewModelUserLoginClosure(callback, this@ApiCallViewModel, requestBody)(this)

        }

    }

    /**
     * No Job field is kept, so overlapping calls all run to completion. Each closure holds its own
     * callback, and only the end of viewModelScope cancels them.
     */
    fun fetchAchievements(status: String,userId: String,callback: (AchievementModel?) -> Unit){
        viewModelScope.launch {
            ApiCallViewModelFetchAchievementsClosure(callback,this@ApiCallViewModel,status,userId)(this)
        }
    }

    /**
     * Latest call wins through apiJobNotify. The id, name and icon arguments go straight to
     * ApiCallViewModelNotifyUserClosure.
     */
    fun notifyUser(
        userId: String,
        appId: String,
        appName: String,
        appIcon: String,
        savedLanguage: String,
        callback: (Boolean) -> Unit,
    ) {

        when {
            apiJobNotify != null -> cancelJob(apiJobNotify)
        }

        apiJobNotify = viewModelScope.launch {

                ApiCallViewModelNotifyUserClosure(callback, this@ApiCallViewModel,userId,appId,appName,appIcon)(this)

        }


    }

    /**
     * Fire-and-forget: no Job is stored and nothing is reported back. Only an exception thrown on
     * the IO context is caught and printed.
     */
    fun premiumAppForm(requestBody:FormBody){
        viewModelScope.launch {
            try {

                val startTime = System.currentTimeMillis()

                withContext(Dispatchers.IO) {
                    PremiumAppFormRequest(this@ApiCallViewModel,requestBody)(this)


                }

                val endTime = System.currentTimeMillis()
            }
            catch (e:Exception){
                e.printStackTrace()
            }
        }
    }

    /**
     * Each new username cancels the check still running for the previous one. A stale answer can
     * only reach its callback if that check had already passed its last suspension point.
     */
    fun checkUserName(username: String, callback: (Boolean) -> Unit) {
        when {
            apiJobCheckUserName != null -> cancelJob(apiJobCheckUserName)
        }

        apiJobCheckUserName = viewModelScope.launch {


                    ApiCallViewModelCheckUserNameClosure(callback, this@ApiCallViewModel, username)(this)



        }

    }

    /**
     * Latest call wins. The callback receives an OurLoginModel or null, and the closure decides
     * which.
     */
    fun userLoginWithPass(requestBody: RequestBody, callback: (OurLoginModel?) -> Unit) {

        when {
            apiJobUserLoginWithPass != null -> cancelJob(apiJobUserLoginWithPass)
        }


        apiJobUserLoginWithPass = viewModelScope.launch {
            ApiCallViewModelUserLoginWithPassClosure(callback,this@ApiCallViewModel,requestBody)(this)
        }



    }

    /**
     * Calls cancelJob directly, which ignores null. The response is checked on IO but not
     * published anywhere, and no callback exists.
     */
    fun sendTokenToServer(requestBody: RequestBody) {
        cancelJob(apiJobFcmToken)
        apiJobFcmToken = viewModelScope.launch {
            try {

                val startTime = System.currentTimeMillis()
                withContext(Dispatchers.IO) {
                    // The ?.let runs only when run() returns a non-null Response; a null result is
                    // passed over silently.
                    FcmTokenRequest(this@ApiCallViewModel,requestBody).run()?.let {response ->
                        if(response.isSuccessful){

                        }
                        else{

                        }
                    }
                }

                val endTime = System.currentTimeMillis()
            }
            catch (e:Exception){
                e.printStackTrace()
            }
        }
    }

    /**
     * The leaderboard is published through liveLeaderboard instead of a callback. The request runs
     * on IO, and the ?.let after withContext runs back on viewModelScope's main dispatcher, so
     * .value may be assigned there.
     */
    fun fetchTopCommentsLeaderboard(userId: String){
        cancelJob(apiJobTopComments)
        apiJobTopComments = viewModelScope.launch {
            try {

                val startTime = System.currentTimeMillis()

                withContext(Dispatchers.IO) {
                    LeaderboardRequest(this@ApiCallViewModel,userId)(this)
                }?.let { res ->

                    if(res.isSuccessful) {

                        liveLeaderboard.value = res.body()


                    }
                    else{

                        // For an HTTP error, body() is null, so observers receive null. For
                        // example, a 500 reply clears a previously loaded leaderboard to null.
                        liveLeaderboard.value = res.body()
                    }
                }

                val endTime = System.currentTimeMillis()
            }
            catch (e:Exception){
                e.printStackTrace()
            }
        }
    }

    /**
     * Same job field as getDownloadLinkV2, which differs in taking a String productId and in the
     * closure it runs.
     */
    fun getDownloadLink(productId: Int,userId: String,withGem:Int,function: (String) -> Unit){
        cancelJob(apiJobDownloadLink)
        apiJobDownloadLink = viewModelScope.launch {
            ApiCallViewModelGetDownloadLinkClosure(function, this@ApiCallViewModel,productId,userId,withGem)(this)
        }

    }

    fun getDownloadLinkV2(productId: String,userId: String,withGem:Int,function: (String) -> Unit){
        cancelJob(apiJobDownloadLink)
        apiJobDownloadLink = viewModelScope.launch {
            ApiCallViewModelGetDownloadLinkV2Closure(function, this@ApiCallViewModel,productId,userId,withGem)(this)
        }

    }

    /**
     * Latest call wins. The Boolean result reaches function through
     * ApiCallViewModelCheckSecondCommentClosure.
     */
    fun checkSecondComment(appId:String,userID:String,function: (Boolean) -> Unit){
        cancelJob(apiJobSecondComment)
        apiJobSecondComment = viewModelScope.launch {
            ApiCallViewModelCheckSecondCommentClosure(function,this@ApiCallViewModel,appId,userID)(this)
        }
    }

    /**
     * packageIdExtractor may be null and is forwarded unchanged; the callback receives a nullable
     * AppFetchModel.
     */
    fun fetchApp(packageIdExtractor: String?, function: (AppFetchModel?) -> Unit){
        cancelJob(apiJobFetchApp)
        apiJobFetchApp = viewModelScope.launch {
            ApiCallViewModelFetchAppClosure(function, this@ApiCallViewModel,packageIdExtractor)(this)
        }
    }

    /**
     * Like and unlike use separate job fields. A like and an unlike can be in flight together, but
     * a second like cancels the first.
     */
    fun likeComment(appID: String,userId: String,commentID: String,function: (Boolean) -> Unit){
        cancelJob(apiJobLike)
        apiJobLike = viewModelScope.launch {
            ApiCallViewModelLikeCommentClosure(function, this@ApiCallViewModel,appID,userId,commentID)(this)
        }
    }

    /**
     * Runs UnlikeCommentCoroutine.run() directly in the launched coroutine, unlike the
     * invoke-with-scope pattern used by likeComment.
     */
    fun unlikeComment(appID: String,userId: String,commentID: String,function: (Boolean) -> Unit){
        cancelJob(apiJobUnlike)
        apiJobUnlike = viewModelScope.launch {
            UnlikeCommentCoroutine(function,this@ApiCallViewModel,appID,userId,commentID).run()
        }
    }

    /**
     * The parameters arrive as (commentID, appID) but are passed to the closure as (appID,
     * commentID). Keep that mapping if either signature changes.
     */
    fun flagComment(commentID: String,appID: String, function: (Boolean) -> Unit){
        cancelJob(apiJobFlag)
        apiJobFlag = viewModelScope.launch {
            ApiCallViewModelFlagCommentClosure(function,this@ApiCallViewModel,appID, commentID)(this)
        }
    }

    /**
     * Fetches one page of comments. The callback gets the mapped page, or an empty list when the
     * server status is false. An HTTP error, a null Response or an exception produces no callback.
     */
    fun fetchComments(appId: String, page: Int, userId: String, callback: (ArrayList<CommentsList>) -> Unit) {

        apiJobFetchComments = viewModelScope.launch {
            try {

                    val startTime = System.currentTimeMillis()
                    var commentList = ArrayList<CommentsList>()


                    withContext(Dispatchers.IO) {
                        FetchCommentsRequest(this@ApiCallViewModel,page,appId,userId)(this)
                    }?.let {res ->

                            if(res.isSuccessful){
                                // This only matches an explicit false. A null body fails the
                                // check, maps nothing and skips the callback because body() is
                                // null. A body whose status is null takes the else branch and is
                                // mapped normally.
                                if(res.body()?.status == false){
                                    commentList.clear()
                                    res.body()?.let {
                                        callback(commentList)
                                    }
                                    // Both variables are top-level in the base package and shared
                                    // with every caller. The page counter is stepped back by one,
                                    // so for example 5 becomes 4.
                                    isCommentLastPage = true
                                    pageComments = pageComments - 1
                                }
                                else {
                                    commentList = ArrayList()
                                    res.body()?.results?.forEach {


                                        // Each server comment is copied field by field into a new
                                        // CommentsList, and screenshotData is cast rather than
                                        // copied.
                                        commentList.add(
                                            CommentsList(
                                                appId = it.appId,
                                                comment = it.comment,
                                                commentId = it.commentId,
                                                dateTime = it.dateTime,
                                                profilePicUrl = it.profilePicUrl,
                                                screenshotUrl = it.screenshotUrl,
                                                username = it.username,
                                                userId = it.userId,
                                                mobileModel = it.mobileModel,
                                                likeCount = it.likeCount,
                                                isLiked = it.isLiked,
                                                fake = it.fake,
                                                screenshotData = it.screenshotData as ArrayList<ScreenshotData>
                                            )
                                        )
                                    }
                                    res.body()?.let {
                                        callback(commentList)
                                    }
                                }
                            }
                            else{
                            }
                    }

                    val endTime = System.currentTimeMillis()
            }
            catch (_:Exception){

            }
        }
    }

    /**
     * The callback fires only for a successful response with a non-null body. HTTP errors and
     * exceptions never reach the caller.
     */
    fun getProgressOfApp(appId: String, callback: (ProgressOfApp) -> Unit){
        cancelJob(apiJobAppId)
        apiJobAppId = viewModelScope.launch {
            try {

                val startTime = System.currentTimeMillis()

                withContext(Dispatchers.IO) {
                    ProgressOfAppRequest(this@ApiCallViewModel,appId)(this)
                }?.let {res ->

                    if(res.isSuccessful){
                        res.body()?.let { callback(it) }
                    }
                    else{

                    }
                }

                val endTime = System.currentTimeMillis()
            }
            catch (e:Exception){
                e.printStackTrace()
            }
        }
    }

    /**
     * The Int outcome is produced by ProductPurchaseCall. The shared apiJobPurchase means a
     * premium purchase started meanwhile cancels this one.
     */
    fun purchaseSuccessful(requestBody: RequestBody, callback: (Int) -> Unit) {

        when {
            apiJobPurchase != null -> cancelJob(apiJobPurchase)
        }

        apiJobPurchase = viewModelScope.launch {

            ProductPurchaseCall(callback,this@ApiCallViewModel,requestBody).run()
        }
    }

     /**
      * Shares apiJobPurchase with purchaseSuccessful, so only the newest of the two purchase
      * reports can keep running.
      */
     fun purchasePremiumApp(requestBody: RequestBody, callback: (Boolean) -> Unit) {

        when {
            apiJobPurchase != null -> cancelJob(apiJobPurchase)
        }

        apiJobPurchase = viewModelScope.launch {
            PremiumPurchaseCall(callback,this@ApiCallViewModel,requestBody).run()
        }
    }

    /**
     * Sets the flag on Dispatchers.Main inside a coroutine, so it can be called off the main
     * thread. See liveTriggerSignIn for how repeated true values are delivered.
     */
    fun triggerSignIn(){
        viewModelScope.launch {
            try {

                withContext(Dispatchers.Main) {

                    liveTriggerSignIn.value = true


                }
            }catch (e: Exception){
                e.printStackTrace()
            }
        }
    }

     /**
      * An unsuccessful response or a null result does nothing. Only a successful delete runs
      * DeleteAppUpdate with the caller's context and item.
      */
     fun deleteApp(requestBody: RequestBody, context: Context, item: RecentlyCreatedApiModelItem) {
        cancelJob(apiJobDeleteApps)
        apiJobDeleteApps = viewModelScope.launch {
            try {

                val startTime = System.currentTimeMillis()
                withContext(Dispatchers.IO) {
                    DeleteAppRequest(this@ApiCallViewModel,requestBody)(this)?.let {res ->

                        if(res.isSuccessful){
                            // The inner try means a failure inside DeleteAppUpdate is dropped here
                            // and never reaches the outer printStackTrace.
                            try {
                                // Switches from IO to Main for the UI-side update while still
                                // inside the outer IO block.
                                withContext(Dispatchers.Main) {
                                    DeleteAppUpdate(
                                        this@ApiCallViewModel,
                                        context,
                                        item
                                    )(this)
                                }
                            }catch (_:Exception){}
                        }
                        else{

                        }
                    }
                }
                val endTime = System.currentTimeMillis()
            }
            catch (e:Exception){
                e.printStackTrace()
            }
        }
    }

     /**
      * Latest call wins. The job field is shared with reportComment, so either call cancels the
      * other.
      */
     fun deleteComment(requestBody: RequestBody, callback: (Boolean) -> Unit) {

        when {
            apiJobDeleteComment != null -> cancelJob(apiJobDeleteComment)
        }

        apiJobDeleteComment = viewModelScope.launch {

            ApiCallViewModelDeleteCommentClosure( callback,this@ApiCallViewModel,requestBody)(this)
        }

    }

    fun reportComment(requestBody: RequestBody, callback: (Boolean) -> Unit) {

        when {
            apiJobDeleteComment != null -> cancelJob(apiJobDeleteComment)
        }

        apiJobDeleteComment = viewModelScope.launch {

            // Runs ReportCommentCall.run() rather than a closure invoked with the scope. The
            // Boolean result reaches callback from there.
            ReportCommentCall(callback, this@ApiCallViewModel, requestBody).run()
        }
    }

     /**
      * No Job field is kept, so every call runs independently. TrackAppCoroutine receives the
      * context, Sp and this ViewModel.
      */
     fun trackApp(appId: String, sp: Sp, context: Context){
        viewModelScope.launch {
            TrackAppCoroutine(context,appId,sp,this@ApiCallViewModel).run()
        }
    }

    /**
     * A suspend function with no dispatcher switch or try/catch. It runs in the caller's context,
     * and anything TrackAppRequest.run throws reaches the caller.
     */
    suspend fun trackAppResponse(requestBody: RequestBody): Response<TrackAppModel> = TrackAppRequest(this, requestBody).run()

    /**
     * Runs synchronously on the caller's thread and returns whatever CreditsGivenUpdate.run
     * returns.
     */
    fun showTrackAppCredit() = CreditsGivenUpdate(this).run()

    /**
     * Only a successful response is handed over, as the whole Response, to UserCreditsUpdate on
     * Main. Failures are not published.
     */
    fun getUserCredits(userId: String) {
        cancelJob(apiJobUserProfile)
        apiJobUserProfile = viewModelScope.launch {
            try {

                val startTime = System.currentTimeMillis()
                withContext(Dispatchers.IO) {
                    UserCreditsRequest(this@ApiCallViewModel,userId)(this)?.let {res ->

                        if(res.isSuccessful){
                            withContext(Dispatchers.Main) {
                                UserCreditsUpdate(this@ApiCallViewModel, res)(this)
                            }
                        }
                        else{

                        }
                    }
                }
                val endTime = System.currentTimeMillis()
            }
            catch (e:Exception){
                e.printStackTrace()
            }
        }
    }


     /**
      * Latest call wins. A new search text cancels the search still running for the previous text,
      * so older results are less likely to overwrite newer ones.
      */
     fun searchApp(searchText: String) {
        cancelJob(apiJobSearch)
        apiJobSearch = viewModelScope.launch {
            try {

                val startTime = System.currentTimeMillis()
                withContext(Dispatchers.IO) {
                    SearchAppRequest(this@ApiCallViewModel,searchText).run()?.let {res ->

                        if(res.isSuccessful){
                            // A new list is built for every response. If results is null or empty,
                            // SearchAppLiveUpdate still receives an empty list.
                            var list = ArrayList<RecentlyCreatedApiModelItem>()
                            list.clear()

                            res.body()?.results?.forEach {

                                // Copies fourteen fields and leaves privateApp out, so these items
                                // take the constructor's default for it. Of the mappings here,
                                // only getMyApps copies privateApp.
                                list.add(
                                    RecentlyCreatedApiModelItem(
                                        appIcon = it.appIcon,
                                        appId = it.appId,
                                        appName = it.appName,
                                        appUrl = it.appUrl,
                                        bannerImage = it.bannerImage,
                                        credits = it.credits,
                                        developerName = it.developerName,
                                        instructions = it.instructions,
                                        testedBy = it.testedBy,
                                        totalUsers = it.totalUsers,
                                        userId = it.userId,
                                        isHalt = it.isHalt,
                                        isApproved = it.isApproved,
                                        premium = it.premium
                                    )
                                )
                            }

                            withContext(Dispatchers.Main) {
                                SearchAppLiveUpdate(this@ApiCallViewModel, list).run()
                            }
                        }
                        else{
                        }
                    }
                }
                val endTime = System.currentTimeMillis()
            }
            catch (e:Exception){
                e.printStackTrace()
            }
        }
    }

    /**
     * Unlike the paged lists, this has no status check: any successful response is mapped, even
     * one with no results.
     */
    fun getRecentlyAdded() {
        cancelJob(apiJobRecentlyAdded)
        apiJobRecentlyAdded = viewModelScope.launch {
            try {

                val startTime = System.currentTimeMillis()
                withContext(Dispatchers.IO) {
                    RecentlyAddedRequest(this@ApiCallViewModel)(this)?.let {res ->

                        if(res.isSuccessful){
                            var list = ArrayList<RecentlyCreatedApiModelItem>()
                            list.clear()

                            res.body()?.results?.forEach {

                                list.add(
                                    RecentlyCreatedApiModelItem(
                                        appIcon = it.appIcon,
                                        appId = it.appId,
                                        appName = it.appName,
                                        appUrl = it.appUrl,
                                        bannerImage = it.bannerImage,
                                        credits = it.credits,
                                        developerName = it.developerName,
                                        instructions = it.instructions,
                                        testedBy = it.testedBy,
                                        totalUsers = it.totalUsers,
                                        userId = it.userId,
                                        isHalt = it.isHalt,
                                        isApproved = it.isApproved,
                                        premium = it.premium
                                    )
                                )
                            }
                            withContext(Dispatchers.Main) {
                                RecentlyAddedUpdate(
                                    this@ApiCallViewModel,
                                    list
                                )(this)
                            }
                        }
                        else{

                        }
                    }
                }
                val endTime = System.currentTimeMillis()
            }
            catch (e:Exception){
                e.printStackTrace()
            }
        }
    }

     /**
      * Publishes a page of high-credit apps, or sets liveHighCreditsFail. The request runs on IO,
      * and the status check below runs on the main dispatcher after withContext returns.
      */
     fun highCreditApps(page: Int) {
        cancelJob(apiJobHighCredit)
        apiJobHighCredit = viewModelScope.launch {
            try {

                val startTime = System.currentTimeMillis()





                withContext(Dispatchers.IO) {
                    HighCreditAppsRequest(this@ApiCallViewModel,page)(this)
                }?.let {res ->

                        if(res.isSuccessful){
                            // != true catches false, a null status and a null body alike. For
                            // example, a 200 reply with an empty body gives null, so the fail flag
                            // is set.
                            if(res.body()?.status != true){
                                liveHighCreditsFail.value = true


                            }
                            else{
                                var list: ArrayList<RecentlyCreatedApiModelItem> = ArrayList()
                                list.clear()

                                res.body()?.results?.forEach {

                                    list.add(
                                        RecentlyCreatedApiModelItem(
                                            appIcon = it.appIcon,
                                            appId = it.appId,
                                            appName = it.appName,
                                            appUrl = it.appUrl,
                                            bannerImage = it.bannerImage,
                                            credits = it.credits,
                                            developerName = it.developerName,
                                            instructions = it.instructions,
                                            testedBy = it.testedBy,
                                            totalUsers = it.totalUsers,
                                            userId = it.userId,
                                            isHalt = it.isHalt,
                                            isApproved = it.isApproved,
                                            premium = it.premium
                                        )
                                    )
                                }

                                // The mapped list is built on Main, since this block runs after
                                // the IO call returned, and is passed to HighCreditAppsUpdate.
                                withContext(Dispatchers.Main) {
                                    HighCreditAppsUpdate(
                                        this@ApiCallViewModel,
                                        list
                                    )(this)
                                }
                            }
                        }
                        else{

                        }
                }
                val endTime = System.currentTimeMillis()
            }
            catch (e:Exception){
                e.printStackTrace()
            }
        }
    }

     /**
      * userId may be null and is forwarded unchanged. This is the only mapping that copies
      * privateApp from the server item.
      */
     fun getMyApps(userId: String?) {
        cancelJob(apiJobMyApps)
        apiJobMyApps = viewModelScope.launch {
            try {

                val startTime = System.currentTimeMillis()


                withContext(Dispatchers.IO) {
                    MyAppsRequest(this@ApiCallViewModel,userId)(this)?.let {res ->

                        if(res.isSuccessful){
                            var list: ArrayList<RecentlyCreatedApiModelItem> = ArrayList()


                            list.clear()

                            res.body()?.results?.forEach {

                                list.add(
                                    RecentlyCreatedApiModelItem(
                                        appIcon = it.appIcon,
                                        appId = it.appId,
                                        appName = it.appName,
                                        appUrl = it.appUrl,
                                        bannerImage = it.bannerImage,
                                        credits = it.credits,
                                        developerName = it.developerName,
                                        instructions = it.instructions,
                                        testedBy = it.testedBy,
                                        totalUsers = it.totalUsers,
                                        userId = it.userId,
                                        isHalt = it.isHalt,
                                        isApproved = it.isApproved,
                                        premium = it.premium,
                                        privateApp = it.privateApp
                                    )
                                )
                            }

                            // Switches from the IO block to Main so MyAppsUpdate can update the
                            // UI-side state.
                            withContext(Dispatchers.Main) {
                                MyAppsUpdate(
                                    this@ApiCallViewModel,
                                    list
                                )(this)
                            }
                        }
                        else{

                        }
                    }
                }
                val endTime = System.currentTimeMillis()
            }
            catch (e:Exception){
                // Any exception from the request, the mapping or MyAppsUpdate lands here.
                // MyAppsFailure runs on Main before the stack trace is printed.
                withContext(Dispatchers.Main) {
                    MyAppsFailure(this@ApiCallViewModel)(this)
                }
                e.printStackTrace()
            }
        }
    }

    /**
     * Not cancelled before relaunch, so each page request runs to completion. Results and the
     * last-page signal are handled in the order responses arrive.
     */
    fun getPreLaunchApps(page: Int){
        apiJobPreLaunchApps = viewModelScope.launch {
            try {

                val startTime = System.currentTimeMillis()





                withContext(Dispatchers.IO) {
                    PreLaunchAppsRequest(this@ApiCallViewModel,page)(this)
                }?.let {res ->

                        if(res.isSuccessful){
                            // A non-true status, including a null body, marks the end of the list.
                            // liveLastPage and the shared isPreLaunchLastPage are set, and
                            // preLaunchPage (the base package's page, renamed on import) is
                            // stepped back by one, for example 3 becomes 2.
                            if(res.body()?.status != true){

                                liveLastPage.value = true
                                isPreLaunchLastPage = true
                                preLaunchPage = preLaunchPage - 1


                            }
                            else{
                                var list: ArrayList<RecentlyCreatedApiModelItem> = ArrayList()
                                list.clear()

                                res.body()?.results?.forEach {

                                    list.add(
                                        RecentlyCreatedApiModelItem(
                                            appIcon = it.appIcon,
                                            appId = it.appId,
                                            appName = it.appName,
                                            appUrl = it.appUrl,
                                            bannerImage = it.bannerImage,
                                            credits = it.credits,
                                            developerName = it.developerName,
                                            instructions = it.instructions,
                                            testedBy = it.testedBy,
                                            totalUsers = it.totalUsers,
                                            userId = it.userId,
                                            isHalt = it.isHalt,
                                            isApproved = it.isApproved,
                                            premium = it.premium
                                        )
                                    )
                                }

                                withContext(Dispatchers.Main) {
                                    PreLaunchAppsUpdate(
                                        this@ApiCallViewModel,
                                        list
                                    )(this)
                                }
                            }
                        }
                        else{

                        }
                }
                val endTime = System.currentTimeMillis()
            }
            catch (e:Exception){
                e.printStackTrace()
            }
        }
    }

    /**
     * Loads one page of detail items for a gallery product. Each item's price lookup goes through
     * billingManager before the list is posted.
     */
    fun fetchGalleryDetail(productId: String, page: Int,billingManager: BillingManagerOneTimePurchase,userId: String?) {
        apiJobGallery = viewModelScope.launch {
            try {

                val startTime = System.currentTimeMillis()



                withContext(Dispatchers.IO) {
                    GalleryDetailRequest(this@ApiCallViewModel,productId,page,userId)(this)
                }?.let {res ->

                        if(res.isSuccessful){
                            // As in the other paged calls, != true also treats a null body as a
                            // failure and sets liveGalleryDetailFail.
                            if(res.body()?.status != true){

                                liveGalleryDetailFail.value = true


                            }
                            else{
                                val list = ArrayList<GalleryDetailPageRes>()
                                list?.clear()

                                // Each result registers a block with initBillingClient. The block
                                // launches in a new CoroutineScope(Dispatchers.Main), which
                                // viewModelScope does not own, and GalleryDetailPriceQuery
                                // receives the same list instance that is posted below.
                                res.body()?.results?.forEach {item ->
                                    billingManager.initBillingClient {
                                        CoroutineScope(Dispatchers.Main).launch {
                                            try {
                                                withContext(Dispatchers.Main) {
                                                    GalleryDetailPriceQuery(billingManager, item, list)(this)
                                                }
                                            }catch (_:Exception){}
                                        }
                                    }

                                }



                                // GalleryDetailUpdate gets the list as soon as the loop finishes.
                                // If initBillingClient runs its blocks later, the price queries
                                // operate on that list after it has been handed over.
                                withContext(Dispatchers.Main) {
                                    GalleryDetailUpdate(
                                        this@ApiCallViewModel,
                                        list
                                    )(this)
                                }
                            }
                        }
                        else{

                        }
                }
                val endTime = System.currentTimeMillis()
            }
            catch (e:Exception){
                e.printStackTrace()
            }
        }
    }

    /**
     * Returns null when nothing has been stored under the gallery key yet.
     */
    fun getCachedGalleryData(): ArrayList<GalleryResponse>? {
        return savedStateHandle.get<ArrayList<GalleryResponse>>("galleryItemsOverall")
    }

    /**
     * Loads one page of gallery products. The result goes to GalleryUpdate, or a non-true status
     * sets liveGalleryFail.
     */
    fun fetchGallery(page: Int) {
        apiJobGallery = viewModelScope.launch {
            try {

                val startTime = System.currentTimeMillis()



                withContext(Dispatchers.IO) {
                    GalleryRequest(this@ApiCallViewModel,page)(this)
                }?.let {res ->

                        if(res.isSuccessful){
                            if(res.body()?.status != true){

                                liveGalleryFail.value = true

                            }
                            else{
                                var list: ArrayList<GalleryResponse> = ArrayList()
                                list.clear()

                                res.body()?.results?.forEach {

                                    // Converts the snake_case server fields into GalleryResponse.
                                    // The description passes through TextFormatter.base64ToString,
                                    // and the other fields are copied as they are.
                                    list.add(GalleryResponse(
                                        productId = it.product_id,
                                        productName = it.product_name,
                                        productDescription = TextFormatter.base64ToString(it.product_description),
                                        productTutorialUrl = it.product_tutorial_url,
                                        videoUrl = it.product_video_url,
                                        productExternalUrl = it.product_external_url,
                                        productDetailPage = it.product_detail_page,
                                        productBigImages = it.product_big_images,
                                        productThumbImages = it.product_thumb_images
                                    ))
                                }

                                withContext(Dispatchers.Main) {
                                    GalleryUpdate(
                                        this@ApiCallViewModel,
                                        list
                                    )(this)
                                }
                            }
                        }
                        else{

                        }
                }

                val endTime = System.currentTimeMillis()
            }
            catch (e:Exception){
                e.printStackTrace()
            }
        }
    }

    /**
     * Latest call wins. The detail is published only when the request succeeds, the status is true
     * and data is non-null; any other outcome leaves liveAppDetail unchanged.
     */
    fun fetchDetail(appID: String){
        cancelJob(apiJobAppDetail)
        apiJobAppDetail = viewModelScope.launch {
            try {

                val startTime = System.currentTimeMillis()

                withContext(Dispatchers.IO) {
                    AppDetailRequest(this@ApiCallViewModel,appID)(this)?.let {res ->

                        if(res.isSuccessful){
                            if(res.body()?.status == true){


                                val item = res.body()?.data

                                val appModel = item?.let {
                                    RecentlyCreatedApiModelItem(
                                        appIcon = it.appIcon,
                                        appId = it.appId,
                                        appName = it.appName,
                                        appUrl = it.appUrl,
                                        bannerImage = it.bannerImage,
                                        credits = it.credits,
                                        developerName = it.developerName,
                                        instructions = it.instructions,
                                        testedBy = it.testedBy,
                                        totalUsers = it.totalUsers,
                                        userId = it.userId,
                                        isHalt = it.isHalt,
                                        isApproved = it.isApproved,
                                        premium = it.premium
                                    )
                                }
                                // A null data object with status true is also skipped, so
                                // observers see no change.
                                if (appModel != null) {
                                    withContext(Dispatchers.Main) {
                                        AppDetailUpdate(this@ApiCallViewModel, appModel)(this)
                                    }
                                }

                            }
                            else{

                            }
                        }
                        else{

                        }
                    }
                }
                val endTime = System.currentTimeMillis()
            }
            catch (e:Exception){
                e.printStackTrace()
            }
        }
    }

    /**
     * Posts the completed apps only for a successful response with status true. Other outcomes
     * publish nothing, and the list keeps its previous value.
     */
    fun getCompletedApps(){
        cancelJob(apiJobCompletedApps)
        apiJobCompletedApps = viewModelScope.launch {
            try {

                val startTime = System.currentTimeMillis()
                withContext(Dispatchers.IO) {
                    CompletedAppsRequest(this@ApiCallViewModel)(this)?.let { res ->

                        if (res.isSuccessful) {
                            if (res.body()?.status == true) {
                                val list = ArrayList<RecentlyCreatedApiModelItem>()
                                list.clear()
                                res.body()?.results?.forEach {
                                    list.add(
                                        RecentlyCreatedApiModelItem(
                                            appIcon = it.appIcon,
                                            appId = it.appId,
                                            appName = it.appName,
                                            appUrl = it.appUrl,
                                            bannerImage = it.bannerImage,
                                            credits = it.credits,
                                            developerName = it.developerName,
                                            instructions = it.instructions,
                                            testedBy = it.testedBy,
                                            totalUsers = it.totalUsers,
                                            userId = it.userId,
                                            isHalt = it.isHalt,
                                            isApproved = it.isApproved,
                                            premium = it.premium
                                        )
                                    )
                                }
                                withContext(Dispatchers.Main) {
                                    CompletedAppsUpdate(this@ApiCallViewModel, list)(this)
                                }

                            }
                        } else {
                        }
                    }
                }
                val endTime = System.currentTimeMillis()
            }
            catch (e:Exception){
                e.printStackTrace()
            }
        }
    }

    /**
     * Latest call wins. A successful response can end in BestPlayerUpdate or BestPlayerFailure; an
     * HTTP error publishes nothing.
     */
    fun fetchBestPlayer(){
        cancelJob(apiJobBestPlayer)
        apiJobBestPlayer = viewModelScope.launch {
            try {

                val startTime = System.currentTimeMillis()
                withContext(Dispatchers.IO) {
                    BestPlayerRequest(this@ApiCallViewModel)(this)?.let { res ->

                        if (res.isSuccessful) {
                            if (res.body()?.status == true) {

                                // With status true, a non-null result goes to BestPlayerUpdate
                                // along with the whole Response. A null result goes to
                                // BestPlayerFailure, just as a non-true status does below.
                                when {
                                    res.body()?.result != null -> withContext(Dispatchers.Main) {
                                        BestPlayerUpdate(this@ApiCallViewModel, res)(this)
                                    }

                                    else -> withContext(Dispatchers.Main) {
                                        BestPlayerFailure(this@ApiCallViewModel)(this)
                                    }
                                }
                            }
                            else{
                                withContext(Dispatchers.Main) {
                                    BestPlayerFailure(this@ApiCallViewModel)(this)
                                }
                            }
                        } else {
                        }
                    }
                }
                val endTime = System.currentTimeMillis()
            }
            catch (e:Exception){
                e.printStackTrace()
            }
        }
    }



    fun getConfig(billingManager: BillingManager, callback: (Boolean) -> Unit){

        cancelJob(apiJobConfig)
        // The outer job only starts the inner one and then completes. ConfigLoad runs in its own
        // job on viewModelScope, not as a child of apiJobConfig, so its lifetime is tied to
        // viewModelScope.
        apiJobConfig = viewModelScope.launch {
            try {

                // On IO: ConfigLoad waits on a latch for billing callbacks that arrive on the main thread.
                viewModelScope.launch(Dispatchers.IO) {
                    ConfigLoad(billingManager, this@ApiCallViewModel, callback)(this)
                }
            }
            catch (e:Exception){
                e.printStackTrace()
            }
        }
    }

    /**
     * The backticks let the Kotlin keyword private serve as a parameter name. Both image parts may
     * be null, and all fourteen values go unchanged to UploadAppsRequest.
     */
    fun uploadApps(
        appIcon: MultipartBody.Part?,
        bannerImage: MultipartBody.Part?,
        userId: RequestBody,
        appName: RequestBody,
        developerName: RequestBody,
        credits: RequestBody,
        totalUsers: RequestBody,
        appUrl: RequestBody,
        instructions: RequestBody,
        appIconUrl: RequestBody,
        bannerImageUrl: RequestBody,
        premiumPart: RequestBody,
        isApproved: RequestBody,
        `private`: RequestBody
    ) {

            cancelJob(apiJobUploadApps)
            apiJobUploadApps = viewModelScope.launch {
                try {

                    val startTime = System.currentTimeMillis()

                    withContext(Dispatchers.IO) {
                        // Every non-null Response goes to UploadAppsResponseCoroutine on Main,
                        // successful or not, so that helper decides how an error reply is
                        // reported.
                        UploadAppsRequest(this@ApiCallViewModel,appIcon, bannerImage,userId,appName,developerName,credits,totalUsers,appUrl,instructions,appIconUrl,bannerImageUrl,premiumPart,isApproved,`private`)(this)?.let { res ->
                            withContext(Dispatchers.Main) {
                                UploadAppsResponseCoroutine(res, this@ApiCallViewModel).run()
                            }
                        }
                    }

                    val endTime = System.currentTimeMillis()
                }
                catch (e:Exception){
                    // Any exception during the upload is passed to UploadAppsErrorCoroutine on
                    // Main, together with the exception itself.
                    withContext(Dispatchers.Main) {
                        UploadAppsErrorCoroutine(this@ApiCallViewModel,e).run()
                    }
                }
            }

    }



    /**
     * Latest call wins through apiJobPostComments. screenshot is optional, and the other parts are
     * forwarded unchanged to PostCommentRequest.
     */
    fun sendComments(
        appId: RequestBody,
        userId: RequestBody,
        comment: RequestBody,
        screenshot: MultipartBody.Part?,
        mobileModel: RequestBody,
        uripath: RequestBody,
        position: RequestBody
    ) {
            cancelJob(apiJobPostComments)
            apiJobPostComments = viewModelScope.launch {
                try {

                    val startTime = System.currentTimeMillis()

                    withContext(Dispatchers.IO) {
                        // Any non-null Response, successful or not, goes to
                        // PostCommentResultUpdate on Main. Exceptions take the SendCommentsFailure
                        // path below.
                        PostCommentRequest(this@ApiCallViewModel,appId,userId,comment,screenshot,mobileModel,uripath,position).run()?.let {res ->
                                withContext(Dispatchers.Main) {
                                    PostCommentResultUpdate(res, this@ApiCallViewModel).run()
                                }
                    }
                }

                    val endTime = System.currentTimeMillis()
                }
                catch (e:Exception){
                        withContext(Dispatchers.Main) {
                            SendCommentsFailure(this@ApiCallViewModel,e).run()
                        }
                }
            }

    }

    /**
     * Latest call wins. Every non-null Response goes to MyAssetsUpdate on Main, and exceptions go
     * to MyAssetsFailure with the exception.
     */
    fun getMyAssets(userId: String){
            cancelJob(apiJobMyAssets)
            apiJobMyAssets = viewModelScope.launch {
                try {

                    val startTime = System.currentTimeMillis()

                    withContext(Dispatchers.IO) {
                        MyAssetsRequest(this@ApiCallViewModel,userId)(this)?.let {res ->
                                withContext(Dispatchers.Main) {
                                    MyAssetsUpdate(res, this@ApiCallViewModel)(this)
                                }
                        }
                    }

                    val endTime = System.currentTimeMillis()
                }
                catch (e:Exception){
                    withContext(Dispatchers.Main) {
                        MyAssetsFailure(this@ApiCallViewModel,e)(this)
                    }
                }
            }
    }

    /**
     * Latest call wins. billingManager is passed through to MobileAssetsUpdate on Main along with
     * the raw Response.
     */
    fun getNewMobileAsset(page: Int, billingManager: BillingManager){


            cancelJob(apiJobMobileAssets)
            apiJobMobileAssets = viewModelScope.launch {
                try {

                    val startTime = System.currentTimeMillis()

                    withContext(Dispatchers.IO) {
                        MobileAssetsRequest(this@ApiCallViewModel,page)(this)?.let {res ->
                            withContext(Dispatchers.Main) {
                                MobileAssetsUpdate(res, this@ApiCallViewModel,billingManager)(this)
                            }
                        }
                    }

                    val endTime = System.currentTimeMillis()
                }
                catch (e:Exception){
                    withContext(Dispatchers.Main) {
                        MobileAssetsFailure(this@ApiCallViewModel,e)(this)
                    }
                }
            }


    }

    /**
     * viewModelScope is cancelled when the ViewModel is cleared, so these calls overlap that. Each
     * one cancels only the job currently stored in its field.
     */
    override fun onCleared() {
        super.onCleared()
        apiJobRecentlyAdded?.cancel()
        apiJobUserLogin?.cancel()
        apiJobCheckUserName?.cancel()
        apiJobUserLoginWithPass?.cancel()
        apiJobFcmToken?.cancel()
        apiJobDownloadLink?.cancel()
        apiJobSecondComment?.cancel()
        apiJobFetchApp?.cancel()
        apiJobLike?.cancel()
        apiJobUnlike?.cancel()
        apiJobFlag?.cancel()
        apiJobAppId?.cancel()
        apiJobFetchComments?.cancel()
        apiJobPurchase?.cancel()
        apiJobDeleteApps?.cancel()
        apiJobDeleteComment?.cancel()
        apiJobUserProfile?.cancel()
        apiJobSearch?.cancel()
        apiJobUploadApps?.cancel()
        apiJobPostComments?.cancel()
        apiJobMobileAssets?.cancel()
        apiJobMyAssets?.cancel()
        apiJobMyApps?.cancel()
        apiJobHighCredit?.cancel()
        apiJobGallery?.cancel()
        apiJobAppDetail?.cancel()
        apiJobCompletedApps?.cancel()
        apiJobBestPlayer?.cancel()
        apiJobConfig?.cancel()
        apiJobPreLaunchApps?.cancel()
    }
}
