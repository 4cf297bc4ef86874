/*
 * Retrofit definition of the backend calls. Every call suspends and returns the raw Response, so
 * callers can check the HTTP status before reading the body. GETs take a full relative URL, POSTs
 * add a body the caller builds, and the two uploads are multipart. The companion's invoke builds
 * the implementation against a base URL, with Gson turning JSON replies into the model classes and
 * one OkHttpClient shared by every service it creates.
 */
package com.zalrotix.pro.utils.api

import com.zalrotix.pro.utils.api.model.AppFetchModel
import com.zalrotix.pro.utils.api.model.CompletedAppsModel
import com.zalrotix.pro.utils.api.model.DeleteCommentModel
import com.zalrotix.pro.utils.api.model.LikeCommentModel
import com.zalrotix.pro.utils.api.model.ListOfAppsModel
import com.zalrotix.pro.utils.api.model.MyAssetsModelV2
import com.zalrotix.pro.utils.api.model.achievementModel.AchievementModel
import com.zalrotix.pro.utils.api.model.appDetailModel.AppDetailModel
import com.zalrotix.pro.utils.api.model.assetStoreModel.AssetStoreMobileModel
import com.zalrotix.pro.utils.api.model.bestplayerModel.BestPlayerModel
import com.zalrotix.pro.utils.api.model.configModel.ConfigModelV2
import com.zalrotix.pro.utils.api.model.deleteAppModel.DeleteAppModel
import com.zalrotix.pro.utils.api.model.downloadLinkModel.RequestDownloadModel
import com.zalrotix.pro.utils.api.model.fcmModel.FcmTokenModel
import com.zalrotix.pro.utils.api.model.fetchCommentModel.FetchCommentModel
import com.zalrotix.pro.utils.api.model.flagCommentModel.FlagCommentModel
import com.zalrotix.pro.utils.api.model.galleryDetailModel.DetailPageMarketModel
import com.zalrotix.pro.utils.api.model.galleryModel.GalleryResponseModel
import com.zalrotix.pro.utils.api.model.leaderboardModel.LeaderboardModel
import com.zalrotix.pro.utils.api.model.ourLoginModel.OurLoginModel
import com.zalrotix.pro.utils.api.model.postCommentModel.PostCommentModel
import com.zalrotix.pro.utils.api.model.progressOfApp.ProgressOfApp
import com.zalrotix.pro.utils.api.model.purchaseSuccessModel.PurchaseSuccessModel
import com.zalrotix.pro.utils.api.model.reportCommentModel.ReportCommentModel
import com.zalrotix.pro.utils.api.model.searchAppModel.SearchAppModel
import com.zalrotix.pro.utils.api.model.secondCommentModel.SecondCommentModel
import com.zalrotix.pro.utils.api.model.trackAppModel.TrackAppModel
import com.zalrotix.pro.utils.api.model.uploadAppResponse.UploadAppResponse
import com.zalrotix.pro.utils.api.model.userProfile.UserProfileModel
import com.zalrotix.pro.utils.api.model.usernameModel.UserNameModel
import okhttp3.FormBody
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Url

/**
 * Every path comes from ApiUrl with its query string already in place; only the two multipart
 * uploads have fixed paths.
 */
interface APIservice {

    @GET suspend fun appFetchResponse(@Url url: String): Response<AppFetchModel>
    @GET suspend fun checkUsernameResponse(@Url url: String): Response<UserNameModel>
    @GET suspend fun downloadLinkResponse(@Url url: String): Response<RequestDownloadModel>
    @GET suspend fun fetchAchievements(@Url url: String): Response<AchievementModel>
    @GET suspend fun fetchAssetsMobileResponse(@Url url: String): Response<AssetStoreMobileModel>
    @GET suspend fun fetchCommentsResponse(@Url url: String): Response<FetchCommentModel>
    @GET suspend fun fetchMyMobileResponse(@Url url: String): Response<MyAssetsModelV2>
    @GET suspend fun fetchProgressResponse(@Url url: String): Response<ProgressOfApp>
    @GET suspend fun flagCommentResponse(@Url url: String): Response<FlagCommentModel>
    @GET suspend fun getAppDetailResponse(@Url url: String): Response<AppDetailModel>
    @GET suspend fun getBestPlayerResponse(@Url url: String): Response<BestPlayerModel>
    @GET suspend fun getCompletedAppsResponse(@Url url: String): Response<CompletedAppsModel>
    @GET suspend fun getConfigResponse(@Url url: String): Response<ConfigModelV2>
    @GET suspend fun getGalleryDetailResponse(@Url url: String): Response<DetailPageMarketModel>
    @GET suspend fun getGalleryResponse(@Url url: String): Response<GalleryResponseModel>
    @GET suspend fun getRecentlyAddedResponse(@Url url: String): Response<ListOfAppsModel>
    @GET suspend fun getUserProfileResponse(@Url url: String): Response<UserProfileModel>
    @GET suspend fun leaderboardResponse(@Url url: String): Response<LeaderboardModel>
    @GET suspend fun likeCommentResponse(@Url url: String): Response<LikeCommentModel>
    @GET suspend fun searchAppResponse(@Url url: String): Response<SearchAppModel>
    @GET suspend fun secondCommentResponse(@Url url: String): Response<SecondCommentModel>
    /**
     * A ResponseBody reply skips Gson, so the caller gets the raw bytes and must consume or close
     * the body.
     */
    @GET suspend fun userNotifyResponse(@Url url: String): Response<ResponseBody>

    /**
     * A RequestBody passes through without conversion, carrying whatever content type the caller
     * set on it.
     */
    @POST suspend fun deleteAppResponse(@Url url: String, @Body body: RequestBody): Response<DeleteAppModel>
    @POST suspend fun deleteCommentResponse(@Url url: String, @Body body: RequestBody): Response<DeleteCommentModel>
    @POST suspend fun fcmTokenResponse(@Url url: String, @Body body: RequestBody): Response<FcmTokenModel>
    @POST suspend fun ourLoginResponse(@Url url: String, @Body body: RequestBody): Response<OurLoginModel>
    /**
     * A FormBody is sent as application/x-www-form-urlencoded, and the reply comes back unparsed.
     */
    @POST suspend fun premiumAppsFormResponse(@Url url: String, @Body body: FormBody): Response<ResponseBody>
    @POST suspend fun purchaseSuccessResponse(@Url url: String, @Body body: RequestBody): Response<PurchaseSuccessModel>
    @POST suspend fun reportCommentResponse(@Url url: String, @Body body: RequestBody): Response<ReportCommentModel>
    @POST suspend fun trackAppResponse(@Url url: String, @Body body: RequestBody): Response<TrackAppModel>
    /**
     * The reply is raw here as well, so parsing is left to the caller.
     */
    @POST suspend fun userLoginResponse(@Url url: String, @Body body: RequestBody): Response<ResponseBody>

    /**
     * Unnamed parts must be MultipartBody.Part. When one is null, Retrofit leaves it out of the
     * request, so the icon and banner files are optional while every named text field is always
     * sent. The fixed path is relative, so it lands under whatever base URL invoke received.
     */
    @Multipart
    @POST("zooblie/playstore/api/index.php?status=upload_app")
    suspend fun uploadAppDetails(
        @Part appIcon: MultipartBody.Part?,
        @Part bannerImage: MultipartBody.Part?,
        @Part("userId") userId: RequestBody,
        @Part("appName") appName: RequestBody,
        @Part("developerName") developerName: RequestBody,
        @Part("credits") credits: RequestBody,
        @Part("totalUsers") totalUsers: RequestBody,
        @Part("appUrl") appUrl: RequestBody,
        @Part("instructions") instructions: RequestBody,
        @Part("appIconUrl") appIconUrl: RequestBody,
        @Part("bannerImageUrl") bannerImageUrl: RequestBody,
        @Part("premium") premium: RequestBody,
        @Part("isApproved") isApproved: RequestBody,
        @Part("private") `private`: RequestBody
    ): Response<UploadAppResponse>

    /**
     * Follows the same scheme as uploadAppDetails: a null screenshot is omitted, and every text
     * field is sent.
     */
    @Multipart
    @POST("zooblie/playstore/api/index.php?status=post_comment")
    suspend fun uploadComments(
        @Part("appId") appId: RequestBody,
        @Part("userId") userId: RequestBody,
        @Part("comment") comment: RequestBody,
        @Part screenshot: MultipartBody.Part?,
        @Part("mobileModel") mobileModel: RequestBody,
        @Part("uripath") uripath: RequestBody,
        @Part("position") position: RequestBody
    ): Response<PostCommentModel>

    /**
     * Called as APIservice(baseUrl) through operator invoke, and each call builds a new Retrofit
     * and proxy. Retrofit throws IllegalArgumentException when the chosen base URL does not end in
     * a slash.
     */
    companion object {
        // One client for every service built here, so they share its connection pool and
        // dispatcher; it uses OkHttp's default settings with no interceptors.
        private val client = OkHttpClient()

        // The system property backend.url, when set, replaces the given base URL.
        operator fun invoke(baseUrl: String): APIservice = Retrofit.Builder()
            .baseUrl(System.getProperty("backend.url") ?: baseUrl)
            .client(client)
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(APIservice::class.java)
    }
}
