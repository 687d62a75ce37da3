/*
 * A single suspend Retrofit GET, paged by skip and limit. The caller's Authorization header value
 * is sent exactly as given, and the posts come back wrapped in Resource.
 */
package rs.fensaria.app.tatatu.feature.bookmark.api

import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Query
import rs.fensaria.app.tatatu.connection.http.Resource
import rs.fensaria.app.tatatu.model.Post

/**
 * The saved posts of the signed-in user, latest saved first.
 */
interface BookmarkService {

    /**
     * Example: skip 20 with limit 10 returns the third page of ten.
     */
    @GET("postsvc/v1.0/bookmarks")
    suspend fun getAllBookmarks(
        @Header("Authorization") authToken: String,
        @Query("skip") skip: Int,
        @Query("limit") limit: Int
    ): Resource<List<Post>>
}
