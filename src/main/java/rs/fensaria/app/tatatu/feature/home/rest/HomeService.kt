/*
 * Declares the Retrofit endpoints for home data, movie details, DoAction posts, post reports and
 * shares. The RxJava methods return Observables of raw bodies, and the suspend methods return
 * typed Responses. Paths that begin with a slash resolve from the host root, so any path on the
 * base URL is dropped, while the other paths are appended to it.
 */
package rs.fensaria.app.tatatu.feature.home.rest

import io.reactivex.Observable
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.Path
import rs.fensaria.app.tatatu.model.post.SharePostResponse
import rs.fensaria.app.tatatu.model.post.report.ReportReasonResponse
import rs.fensaria.app.tatatu.model.post.report.ReportRequest
import rs.fensaria.app.tatatu.model.post.report.ReportSuccessResponse

interface HomeService {

    @GET("ufep/api/v2/home2")
    fun getHomeData(@Header("Authorization") token: String): Observable<ResponseBody>

    @GET("/ufep/api/v2/movies/{id}")
    fun getMovieData(@Header("Authorization") token: String, @Path("id") id: String): Observable<ResponseBody>

    /**
     * All three DoAction methods of the repository share this endpoint. The header map supplies
     * every header, and nothing is added here.
     */
    @POST("provisionnew/DoAction")
    fun doActionPost(@HeaderMap headers: Map<String, String>, @Body json: RequestBody): Observable<ResponseBody>

    @POST("/postsvc/v1.0/report/post")
    suspend fun reportPost(@Header("Authorization") token : String, @Body reportRequest: ReportRequest): Response<ReportSuccessResponse>

    @GET("/postsvc/v1.0/report/reasons")
    suspend fun getAllReasons() : Response<ReportReasonResponse>

    /**
     * postId fills the {postId} path segment, and the token is sent as the Authorization header.
     */
    @POST("postsvc/v1.0/posts/{postId}/share")
    suspend fun doSharePost(@Header("Authorization") token: String, @Path("postId") postId: String): Response<SharePostResponse>

}
