package rs.fensaria.app.tatatu.feature.commonRepository

import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import org.koin.core.inject
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import rs.fensaria.app.tatatu.connection.OnServerMessageReceivedListener
import rs.fensaria.app.tatatu.connection.http.HttpClientManager
import rs.fensaria.app.tatatu.connection.http.customConverterFactory
import rs.fensaria.app.tatatu.connection.webSocket.RequestStatus
import rs.fensaria.app.tatatu.core.repository.BaseRepository
import rs.fensaria.app.tatatu.core.util.PreferenceHelper
import rs.fensaria.app.tatatu.feature.authentication.repository.AuthManager
import rs.fensaria.app.tatatu.feature.commonApi.CommonApi
import rs.fensaria.app.tatatu.feature.home.rest.HomeService
import rs.fensaria.app.tatatu.feature.post.api.PostApi
import rs.fensaria.app.tatatu.model.Post
import rs.fensaria.app.tatatu.model.post.SharePostResponse
import rs.fensaria.app.tatatu.model.post.report.ReportReasonResponse
import rs.fensaria.app.tatatu.model.post.report.ReportRequest
import rs.fensaria.app.tatatu.model.post.report.ReportSuccessResponse

// Pagination size on grid
const val POST_GRID_PAGINATION_SIZE = 50

/**
 * The posts: timelines, one post, its likes and tags, and the post the user has open. Requests go
 * out as the signed-in user (the stored user id); the answers reach the caller.
 */
class PostRepository : BaseRepository() {

    companion object {
        /** Users per page of a post's likes. */
        const val LIKES_PAGE_SIZE = 20
    }

    private val postApi: PostApi by inject()
    private val commonApi: CommonApi by inject()
    private val preferenceHelper: PreferenceHelper by inject()
    private val authManager: AuthManager by inject()

    /** The post service's REST calls (shares and reports), on the home service's host. */
    private val homeService: HomeService by lazy {
        Retrofit.Builder().client(HttpClientManager.getDefaultHttpClient())
            .baseUrl("https://services.example/")
            .addConverterFactory(customConverterFactory)
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create()).build().create(HomeService::class.java)
    }

    private val bearer get() = "Bearer ${authManager.getLatestCredentials()?.result?.token.orEmpty()}"

    /** The post the user has open (its detail, likes or tags). */
    @Volatile
    var currentPost: Post? = null

    /** The open post; completes empty when none is open. */
    fun fetchCurrentPost(): Maybe<Post> = Maybe.fromCallable { currentPost }

    fun getTimeline(
        caller: OnServerMessageReceivedListener, type: CommonApi.TimelineType,
        skip: Int, limit: Int, filter: String? = null
    ): Observable<RequestStatus> =
        commonApi.getTimeline(caller, preferenceHelper.userId, type, skip, limit, filter)

    fun getPost(caller: OnServerMessageReceivedListener, postId: String): Observable<RequestStatus> =
        postApi.getPost(caller, preferenceHelper.userId, postId)

    /** The first grid page of the posts of the profile [profileId]. */
    fun getProfilePosts(caller: OnServerMessageReceivedListener, profileId: String): Observable<RequestStatus> =
        postApi.getProfilePosts(caller, preferenceHelper.userId, profileId, 0, POST_GRID_PAGINATION_SIZE)

    /** Likes [post], or takes back the user's like when it has one. */
    fun likeUnlikePost(caller: OnServerMessageReceivedListener, post: Post): Observable<RequestStatus> =
        postApi.doLikeUnlike(caller, preferenceHelper.userId, post.id, !post.interactions.liked)

    /** Page [page] (from 0) of the users who liked [post]. */
    fun fetchPostLikes(caller: OnServerMessageReceivedListener, post: Post, page: Int) {
        send(postApi.getLikes(caller, preferenceHelper.userId, post.id, page * LIKES_PAGE_SIZE, LIKES_PAGE_SIZE))
    }

    fun fetchPostTags(caller: OnServerMessageReceivedListener, post: Post) {
        send(postApi.getTags(caller, preferenceHelper.userId, post.id))
    }

    /** Deletes the user's own [post]; the answer reaches [caller]. */
    fun deletePost(caller: OnServerMessageReceivedListener, post: Post): Observable<RequestStatus> =
        postApi.deletePost(caller, preferenceHelper.userId, post.id)

    /** Shares [postId]: the answer holds the post's address and its new share count. */
    suspend fun sharePost(postId: String): Response<SharePostResponse> = homeService.doSharePost(bearer, postId)

    suspend fun getReportReasons(): Response<ReportReasonResponse> = homeService.getAllReasons()

    /** Reports [postId] for the reason [reasonCode]. */
    suspend fun reportPost(postId: String?, reasonCode: Int?): Response<ReportSuccessResponse> =
        homeService.reportPost(bearer, ReportRequest(postId, reasonCode))

    // The callers of the likes and tags wait for the answer only: the request is sent here.
    private fun send(request: Observable<RequestStatus>) {
        request.subscribeOn(Schedulers.io()).subscribe({}, { it.printStackTrace() })
    }
}
