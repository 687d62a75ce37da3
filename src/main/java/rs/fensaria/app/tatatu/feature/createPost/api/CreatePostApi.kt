/*
 * Wraps the server calls used when creating, editing and browsing posts. Media upload returns an
 * RxJava Observable, while post creation, editing and the hashtag and location lookups are suspend
 * Retrofit calls. Location tags instead go through a socket request handed to the tracker
 * inherited from BaseApi. Each HTTP method builds a new Retrofit instance on the shared default
 * client and custom converter, creates the service interface and makes one call, so no HTTP state
 * is kept between calls.
 */
package rs.fensaria.app.tatatu.feature.createPost.api

import android.os.Bundle

import io.reactivex.Observable

import okhttp3.MultipartBody

import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query

import rs.fensaria.app.tatatu.connection.OnServerMessageReceivedListener
import rs.fensaria.app.tatatu.connection.http.HttpClientManager
import rs.fensaria.app.tatatu.connection.http.getCustomConverterFactory
import rs.fensaria.app.tatatu.connection.http.Resource
import rs.fensaria.app.tatatu.connection.webSocket.RequestStatus
import rs.fensaria.app.tatatu.connection.webSocket.SocketRequest
import rs.fensaria.app.tatatu.core.api.BaseApi
import rs.fensaria.app.tatatu.feature.post.model.ProfilePostSuccessfullyResponse
import rs.fensaria.app.tatatu.model.createPost.uploadImage.UploadMediaResponse
import rs.fensaria.app.tatatu.model.post.CreateEditPostResponse
import rs.fensaria.app.tatatu.model.post.create.CreatePostRequest
import rs.fensaria.app.tatatu.model.post.edit.EditPostRequest

class CreatePostApi : BaseApi() {

    /**
     * Multipart upload endpoint; when a header argument is null, Retrofit leaves that header out
     * of the request.
     */
    interface UploadImagesRetrofitService {

        @Multipart
        @POST("provisionnew/UploadMedia")
        fun getUploadMedia(@Header("x-id") xID: String? = null,
                           @Header("x-media-type") mediaType: String? = null,
                           @Header("x-upload-type") uploadType: String? = null,
                           @Part files: MultipartBody.Part): Observable<UploadMediaResponse>
    }

    /**
     * Post endpoints; each takes the caller's token as the Authorization header exactly as given.
     */
    interface PostRetrofitService {

        @POST("postsvc/v1.0/posts")
        suspend fun createPost(@Header("Authorization") authToken: String,
                               @Body post: CreatePostRequest):
                Resource<CreateEditPostResponse>

        @PUT("postsvc/v1.0/posts")
        suspend fun editPost(@Header("Authorization") authToken: String,
                             @Body post: EditPostRequest):
                Resource<CreateEditPostResponse>

        /** Page [page] (from 1) of the posts with [hashtag], latest first. */
        @GET("postsvc/v1.0/posts/hashtag/{hashtag}")
        suspend fun getHashtagPosts(@Header("Authorization") authToken: String,
                                    @Path("hashtag") hashtag: String,
                                    @Query("page") page: Int,
                                    @Query("pageSize") pageSize: Int): ProfilePostSuccessfullyResponse

        /** The posts at [location] after the first [skip], latest first. */
        @GET("postsvc/v1.0/posts/location")
        suspend fun getLocationPosts(@Header("Authorization") authToken: String,
                                     @Query("location") location: String,
                                     @Query("skip") skip: Int,
                                     @Query("limit") limit: Int): ProfilePostSuccessfullyResponse
    }

    /**
     * All three header values are non-null here, so every upload sends them. The Observable is
     * cold: with the synchronous RxJava2 adapter, the request runs on the subscribing thread only
     * when subscribed, so callers should choose a background scheduler.
     */
    fun getMediaUpload(xID: String, mediaType: String, uploadType: String,
                       files: MultipartBody.Part):
            Observable<UploadMediaResponse> {

        val retrofit: Retrofit = Retrofit.Builder()
                .client(HttpClientManager.defaultHttpClient)
                .baseUrl("https://services.app.example/")
                .addConverterFactory(getCustomConverterFactory())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()

        val service: UploadImagesRetrofitService =
                retrofit.create(UploadImagesRetrofitService::class.java)

        return service.getUploadMedia(xID, mediaType, uploadType, files)
    }

    /**
     * Suspends until the server answers the POST and returns its body as a Resource.
     */
    suspend fun getCreatePost(token: String, post: CreatePostRequest):
            Resource<CreateEditPostResponse> {

        val retrofit: Retrofit = Retrofit.Builder()
                .client(HttpClientManager.defaultHttpClient)
                .baseUrl("https://services.app.example/")
                .addConverterFactory(getCustomConverterFactory())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()

        val service: PostRetrofitService = retrofit.create(PostRetrofitService::class.java)

        return service.createPost(token, post)
    }

    /**
     * Uses PUT on the same path as creation with no id in the URL, so the server can identify the
     * post only from the EditPostRequest body.
     */
    suspend fun getEditPost(token: String, post: EditPostRequest):
            Resource<CreateEditPostResponse> {

        val retrofit: Retrofit = Retrofit.Builder()
                .client(HttpClientManager.defaultHttpClient)
                .baseUrl("https://services.app.example/")
                .addConverterFactory(getCustomConverterFactory())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()

        val service: PostRetrofitService = retrofit.create(PostRetrofitService::class.java)

        return service.editPost(token, post)
    }

    /**
     * Page-based paging, counted from 1; for example, page 2 with pageSize 20 asks for the 21st to
     * 40th posts.
     */
    suspend fun getHashtagPosts(token: String, hashtag: String, page: Int, pageSize: Int): ProfilePostSuccessfullyResponse =
            postService().getHashtagPosts(token, hashtag, page, pageSize)

    /**
     * Offset-based paging unlike the hashtag lookup; skip 40 with limit 20 covers the same posts
     * as page 3 of size 20.
     */
    suspend fun getLocationPosts(token: String, location: String, skip: Int, limit: Int): ProfilePostSuccessfullyResponse =
            postService().getLocationPosts(token, location, skip, limit)

    /**
     * Builds a fresh Retrofit on each call with the same client, base URL and converters as the
     * create and edit methods.
     */
    private fun postService(): PostRetrofitService = Retrofit.Builder()
            .client(HttpClientManager.defaultHttpClient)
            .baseUrl("https://services.app.example/")
            .addConverterFactory(getCustomConverterFactory())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build()
            .create(PostRetrofitService::class.java)

    /**
     * Sends the bundle as the only element of the request's argument array. The caller is passed
     * in as the listener for server messages, and the returned Observable is whatever the tracker
     * produces for this request.
     */
    fun getLocationTag(caller: OnServerMessageReceivedListener, bundle: Bundle):
            Observable<RequestStatus> {

        val request = SocketRequest(arrayOf(bundle),
                2000,
                "GET LOCATION TAGS call", null, null, caller, false)

        return tracker.callServer(request)
    }
}
