package rs.fensaria.app.tatatu.feature.createPost.repository

import android.os.Bundle
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import okhttp3.MultipartBody
import org.koin.core.inject
import rs.fensaria.app.tatatu.connection.OnServerMessageReceivedListener
import rs.fensaria.app.tatatu.connection.http.Resource
import rs.fensaria.app.tatatu.connection.webSocket.RequestStatus
import rs.fensaria.app.tatatu.core.repository.BaseRepository
import rs.fensaria.app.tatatu.core.util.PreferenceHelper
import rs.fensaria.app.tatatu.feature.authentication.repository.AuthManager
import rs.fensaria.app.tatatu.feature.createPost.api.CreatePostApi
import rs.fensaria.app.tatatu.model.Post
import rs.fensaria.app.tatatu.model.createPost.uploadImage.UploadMediaResponse
import rs.fensaria.app.tatatu.model.post.CreateEditPostResponse
import rs.fensaria.app.tatatu.model.post.create.CreatePostRequest
import rs.fensaria.app.tatatu.model.post.edit.EditPostRequest
import rs.fensaria.app.tatatu.feature.post.model.ProfilePostSuccessfullyResponse

/**
 * Creating and editing posts: the media upload, the post itself, and the location tags to attach,
 * as the signed-in user.
 */
class CreatePostRepository : BaseRepository() {

    private val createPostApi: CreatePostApi by inject()
    private val authManager: AuthManager by inject()
    private val preferenceHelper: PreferenceHelper by inject()

    /** The places matching [bundle] ("text", "coordinates"); they reach [caller]. */
    fun getLocationTag(caller: OnServerMessageReceivedListener, bundle: Bundle): Observable<RequestStatus> =
        createPostApi.getLocationTag(caller, bundle)

    /** Uploads one media file; the answer holds the addresses of the stored file and its preview. */
    fun uploadMedia(mediaType: String, uploadType: String, file: MultipartBody.Part): Observable<UploadMediaResponse> =
        createPostApi.getMediaUpload(preferenceHelper.userId.orEmpty(), mediaType, uploadType, file)

    suspend fun createPost(post: CreatePostRequest): Resource<CreateEditPostResponse> =
        createPostApi.getCreatePost(authorization(), post)

    suspend fun editPost(post: EditPostRequest): Resource<CreateEditPostResponse> =
        createPostApi.getEditPost(authorization(), post)

    /** Page [page] (from 1) of the posts with [hashtag]. */
    suspend fun getHashtagPosts(hashtag: String, page: Int, pageSize: Int): ProfilePostSuccessfullyResponse =
        createPostApi.getHashtagPosts(authorization(), hashtag, page, pageSize)

    /** The posts at [location] after the first [skip]. */
    suspend fun getLocationPosts(location: String, skip: Int, limit: Int): ProfilePostSuccessfullyResponse =
        createPostApi.getLocationPosts(authorization(), location, skip, limit)

    /**
     * Hands [post] to [block] on an io thread. Any error is printed, not passed back to the caller.
     */
    fun savePost(post: Post, block: (Post) -> Unit){
        Observable.just(post).subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io()).subscribe(
                {
                    block.invoke(it)
                },{
                    it.printStackTrace()
                }
            )
    }

    private fun authorization() = "Bearer ${authManager.getLatestCredentials()?.result?.token}"
}
