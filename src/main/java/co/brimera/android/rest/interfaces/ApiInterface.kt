/*
 * Maps the app's core REST routes for posts, comments, practices, users, follows, blocks, login,
 * configuration and feedback to Retrofit methods, many of them offered in several call styles over
 * one route. Methods returning Call send nothing until the caller executes or enqueues them;
 * Single methods send on subscription and signal non-2xx replies as errors; suspend methods
 * returning Response hand back every HTTP status, so callers must check isSuccessful. The
 * interface holds no state, and each leading-slash path is resolved against the host of the base
 * URL Retrofit was built with.
 */
package co.brimera.android.rest.interfaces

import co.brimera.android.entities.base.PracticePostPayload
import co.brimera.android.entities.payloads.PostPayload
import co.brimera.android.entities.payloads.PushTokenPayload
import co.brimera.android.entities.payloads.base.FeedbackPayload
import co.brimera.android.entities.payloads.base.LoginEmailPayload
import co.brimera.android.entities.payloads.base.RegisterNewUserPayload
import co.brimera.android.entities.payloads.base.UpdateProfilePayload
import co.brimera.android.entities.response.base.AddPushTokenResponse
import co.brimera.android.entities.response.base.AllowcateIdResponse
import co.brimera.android.entities.response.base.ApiResponse
import co.brimera.android.entities.response.base.BlockUserResponse
import co.brimera.android.entities.response.base.CaptchaResponse
import co.brimera.android.entities.response.base.CommentResponse
import co.brimera.android.entities.response.base.CommentsResponse
import co.brimera.android.entities.response.base.ConfigurationResponse
import co.brimera.android.entities.response.base.FeedResponse
import co.brimera.android.entities.response.base.FeedbackResponse
import co.brimera.android.entities.response.base.FeedsResponse
import co.brimera.android.entities.response.base.FindPartnerResponse
import co.brimera.android.entities.response.base.FollowResponse
import co.brimera.android.entities.response.base.GetBlockedUsersResponse
import co.brimera.android.entities.response.base.GetFollowersResponse
import co.brimera.android.entities.response.base.GetFollowersResponseNew
import co.brimera.android.entities.response.base.GetFollowingsResponse
import co.brimera.android.entities.response.base.LoginResponse
import co.brimera.android.entities.response.base.LogoutResponse
import co.brimera.android.entities.response.base.PostResponse
import co.brimera.android.entities.response.base.PracticeResponse
import co.brimera.android.entities.response.base.PracticesResponse
import co.brimera.android.entities.response.base.RegisterOrUpdateProfileResponse
import co.brimera.android.entities.response.base.RemovePostResponse
import co.brimera.android.entities.response.base.ReportPostResponse
import co.brimera.android.entities.response.base.TopUsersResponse
import co.brimera.android.entities.response.base.UserProfileResponse
import io.reactivex.Single
import retrofit2.Call
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap

interface ApiInterface {
    @POST("/api/ids")
    fun allowCateId(): Single<AllowcateIdResponse>
    /**
     * The block route is offered as a Single and as a suspend Response; unblock below repeats the
     * pair and parses into the same BlockUserResponse.
     */
    @POST("/api/users/{userId}/block")
    fun blockUser(@Path("userId") userId: String): Single<BlockUserResponse>
    @POST("/api/users/{userId}/block")
    suspend fun blockUserSuspend(@Path("userId") userId: String): Response<BlockUserResponse>
    /**
     * The four create methods below all post to this route and differ in body type and in which
     * response class the reply is parsed into.
     */
    @POST("/api/posts")
    fun createPost(@Body postPayload: PostPayload): Single<PostResponse>
    @POST("/api/posts")
    fun createPractice(@Body postPayload: PracticePostPayload): Call<PracticeResponse>
    @POST("/api/posts")
    suspend fun createCommentSuspend(@Body postPayload: PostPayload): Response<CommentResponse>
    @POST("/api/posts")
    fun createNewCommentWorker(@Body postPayload: PostPayload): Call<CommentResponse>

    @POST("/api/posts")
    suspend fun createPracticeSuspend(@Body postPayload: PracticePostPayload): Response<PracticeResponse>

    /**
     * The field name becomes a URL-encoded path segment under /api/users/me, and the reply parses
     * as the same class that register and update return.
     */
    @DELETE("/api/users/me/{field}")
    suspend fun deleteProfileFieldSuspend(@Path("field") field: String): Response<RegisterOrUpdateProfileResponse>


    /**
     * One key is looked up by path; several go in a single keys query parameter whose format the
     * caller builds, under a route with a trailing slash.
     */
    @GET("/api/configurations/{key}")
    suspend fun getConfigurationByKey(@Path("key") key: String): Response<ConfigurationResponse>

    @GET("/api/configurations/")
    suspend fun getConfigurationByKeys(@Query("keys") keys: String): Response<ConfigurationResponse>

    @GET("/api/configurations/")
    fun getConfigurationByKeysNormal(@Query("keys") keys: String): Call<ConfigurationResponse>
    /**
     * Same user route as getUserProfile and getUserProfileSuspend; this Single form is named for
     * the current user, though any id can be passed.
     */
    @GET("/api/users/{userId}")
    fun getCurrUserProfile(@Path("userId") userId: String): Single<UserProfileResponse>

    /**
     * Reads the same post route as getFeedByIdWorker and getCommentByIdWorker; only the class the
     * reply is parsed into differs.
     */
    @GET("/api/posts/{postId}")
    suspend fun getFeedOrMessageById(@Path("postId") postId: String): Response<PostResponse>

    /**
     * Followers come in three forms: the whole list as a Single, paged with caller-chosen query
     * options as a Call, and a suspend call that parses into GetFollowersResponseNew.
     */
    @GET("/api/users/{userId}/followers")
    fun getFollowers(@Path("userId") userId: String): Single<GetFollowersResponse>

    @GET("/api/users/{userId}/followers")
    fun getFollowersPaging(@Path("userId") userId: String, @QueryMap options: Map<String, String>): Call<GetFollowersResponse>

    @GET("/api/users/{userId}/followers")
    suspend fun getFollowersSuspend(@Path("userId") userId: String): Response<GetFollowersResponseNew>

    @GET("/api/users/{userId}/followings")
    fun getFollowings(@Path("userId") userId: String): Single<GetFollowingsResponse>

    @GET("/api/users/{userId}/followings")
    fun getFollowingsPaging(@Path("userId") userId: String, @QueryMap options: Map<String, String>): Call<GetFollowingsResponse>

    @GET("/api/top-users")
    suspend fun getTopUsers(@Query("period") period: String): Response<TopUsersResponse>

    /**
     * The blockedByMe filter is fixed in the URL, so this takes no arguments.
     */
    @GET("/api/users?blockedByMe=true")
    fun gerUsersBlockedByMe(): Single<GetBlockedUsersResponse>

    /**
     * Same posts listing as fetchFeeds and fetchFeedsSuspend, as a Single; which posts come back
     * depends entirely on the options map.
     */
    @GET("/api/posts")
    fun getTopFeeds(@QueryMap options: Map<String, String>): Single<FeedsResponse>

    @GET("/api/users/{userId}")
    fun getUserProfile(@Path("userId") userId: String): Call<UserProfileResponse>

    @GET("/api/users/{userId}")
    suspend fun getUserProfileSuspend(@Path("userId") userId: String): Response<UserProfileResponse>

    @POST("/auth/login")
    fun loginByEmail(@Body loginEmailPayload: LoginEmailPayload): Single<LoginResponse>

    /**
     * Facebook, Google and Firebase logins send the provider token as the access_token query
     * parameter; no body is sent.
     */
    @Headers("Content-Type: application/json")
    @POST("/auth/facebook/token")
    fun loginByFacebook(@Query("access_token") accessToken: String): Single<LoginResponse>

    @Headers("Content-Type: application/json")
    @POST("/auth/facebook/token")
    suspend fun loginByFacebookSuspend(@Query("access_token") accessToken: String): Response<LoginResponse>

    /**
     * The same auth route as loginUsingGoogle, read as a Single like loginByFacebook.
     */
    @POST("/auth/google/token")
    fun loginByGoogle(@Query("access_token") accessToken: String): Single<LoginResponse>

    @Headers("Content-Type: application/json")
    @POST("/auth/firebase/token")
    suspend fun loginFirebase(@Query("access_token") accessToken: String): Response<LoginResponse>


    /**
     * Unlike loginByGoogle, this sets the JSON Content-Type header and returns a Response rather
     * than a Single.
     */
    @Headers("Content-Type: application/json")
    @POST("/auth/google/token")
    suspend fun loginUsingGoogle(@Query("access_token") accessToken: String): Response<LoginResponse>
    /**
     * Logout is a GET that identifies the device through the device-id header.
     */
    @GET("/auth/logout")
    fun logOut(@Header("device-id") deviceId: String): Single<LogoutResponse>

    /**
     * Like and unlike are each declared once per response class, so the same request can be read
     * back as a post or as a comment.
     */
    @POST("/api/posts/{post_id}/like")
    fun likeFeedWorker(@Path("post_id") post_id: String): Call<PostResponse>

    @POST("/api/posts/{post_id}/like")
    fun likeCommentWorker(@Path("post_id") post_id: String): Call<CommentResponse>

    @POST("/api/posts/{postId}/remove")
    fun removePost(@Path("postId") postId: String): Single<RemovePostResponse>

    @POST("/api/posts/{postId}/remove")
    fun removePostWorker(@Path("postId") postId: String): Call<RemovePostResponse>

    @GET("/api/posts/{post_id}")
    fun getFeedByIdWorker(@Path("post_id") post_id: String): Call<FeedResponse>

    @GET("/api/posts/{post_id}")
    fun getCommentByIdWorker(@Path("post_id") post_id: String): Call<CommentResponse>

    @POST("/api/posts/{postId}/report")
    fun reportAPost(@Path("postId") postId: String): Single<ReportPostResponse>

    /**
     * The captcha reply is wrapped in the generic ApiResponse envelope, unlike the dedicated
     * response classes elsewhere here.
     */
    @POST("/api/captcha")
    suspend fun requestCaptcha(): Response<ApiResponse<CaptchaResponse>>

    /**
     * Same unlike route as unlikeFeedWorker and unlikeCommentWorker, delivered as a Single parsed
     * into CommentResponse.
     */
    @POST("/api/posts/{post_id}/like/remove")
    fun removeLike(@Path("post_id") post_id: String): Single<CommentResponse>

    /**
     * Registers the push token for the device named in the device-id header; the token itself
     * travels in the body.
     */
    @POST("/api/users/push-token")
    fun addPushToken(@Header("device-id") deviceId: String, @Body pushTokenPayload: PushTokenPayload): Call<AddPushTokenResponse>

    @GET("/api/posts")
    fun fetchComments(@QueryMap options: Map<String, String>): Call<CommentsResponse>

    @GET("/api/posts")
    fun fetchFeeds(@QueryMap options: Map<String, String>): Call<FeedsResponse>

    @GET("/api/posts")
    suspend fun fetchFeedsSuspend(@QueryMap options: Map<String, String>): Response<FeedsResponse>

    /**
     * The practices list is fetched without filters here and with a query map in
     * fetchPracticesSuspend.
     */
    @GET("/api/practices")
    suspend fun fetchPractices(): Response<PracticesResponse>

    @GET("/api/practices")
    suspend fun fetchPracticesSuspend(@QueryMap options: Map<String, String>): Response<PracticesResponse>

    @POST("/api/match")
    suspend fun findPartner(): Response<FindPartnerResponse>

    @POST("/api/users/{userId}/follow")
    fun followUser(@Path("userId") userId: String): Single<FollowResponse>

    @POST("/api/users/{userId}/unfollow")
    fun unFollowUser(@Path("userId") userId: String): Single<FollowResponse>

    @POST("/api/posts/{post_id}/like/remove")
    fun unlikeFeedWorker(@Path("post_id") post_id: String): Call<PostResponse>

    @POST("/api/posts/{post_id}/like/remove")
    fun unlikeCommentWorker(@Path("post_id") post_id: String): Call<CommentResponse>

    @POST("/api/users/{userId}/unblock")
    fun unBlockUser(@Path("userId") userId: String): Single<BlockUserResponse>

    @POST("/api/users/{userId}/unblock")
    suspend fun unBlockUserSuspend(@Path("userId") userId: String): Response<BlockUserResponse>


    /**
     * Updates an existing post by id with PATCH, sending the same PracticePostPayload type that
     * the create methods use.
     */
    @PATCH("/api/posts/{id}")
    suspend fun updatePractice(@Path("id") id: String, @Body updateFeedPayload: PracticePostPayload): Response<PracticeResponse>

    /**
     * Profile update as a Single and, in updateProfileNormal, as a plain Call; both parse into the
     * class that register uses.
     */
    @POST("/api/users/update")
    fun updateProfile(@Body updateProfilePayload: UpdateProfilePayload): Single<RegisterOrUpdateProfileResponse>
    @POST("/api/users/update")
    fun updateProfileNormal(@Body updateProfilePayload: UpdateProfilePayload): Call<RegisterOrUpdateProfileResponse>


    @POST("/api/users/register")
    suspend fun registerNewUserSuspend(@Body registerNewUserPayload: RegisterNewUserPayload): Response<RegisterOrUpdateProfileResponse>

    /**
     * Sends the feedback payload as the request body and returns the Response for status checks.
     */
    @POST("/api/feedbacks")
    suspend fun postFeedBack(@Body feedbackPayload: FeedbackPayload): Response<FeedbackResponse>

}
