package rs.fensaria.app.tatatu.feature.multimediaContent.api

import io.reactivex.Observable
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Path
import retrofit2.http.Query
import rs.fensaria.app.tatatu.connection.http.HttpClientManager
import rs.fensaria.app.tatatu.connection.http.customConverterFactory
import rs.fensaria.app.tatatu.core.api.BaseApi
import rs.fensaria.app.tatatu.model.videoV2.TTUPlaylistV2

/**
 * Compile-time constant holding the default number of home elements.
 */
const val DEFAULT_HOME_ELEMENTS_NUMBER = 10

/**
 * The cinema's content service (the one that serves the home sections and the movies): the videos
 * of a playlist, and the videos found by a search, a page at a time.
 */
class MultimediaApi : BaseApi() {

    interface MultimediaService {
        @GET("ufep/api/v2/playlists/{id}")
        fun getPlaylist(
            @Header("Authorization") token: String,
            @Path("id") playlistId: String,
            @Query("offset") offset: Int,
            @Query("limit") limit: Int
        ): Observable<TTUPlaylistV2>

        @GET("ufep/api/v2/search")
        fun search(
            @Header("Authorization") token: String,
            @Query("q") query: String,
            @Query("section") sectionId: String?,
            @Query("genre") genre: String?,
            @Query("offset") offset: Int,
            @Query("limit") limit: Int
        ): Observable<TTUPlaylistV2>
    }

    private val service: MultimediaService by lazy {
        Retrofit.Builder().client(HttpClientManager.getDefaultHttpClient())
            .baseUrl("https://services.example/")
            .addConverterFactory(customConverterFactory)
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create()).build()
            .create(MultimediaService::class.java)
    }

    fun getPlaylist(token: String, playlistId: String, offset: Int = 0, limit: Int = DEFAULT_HOME_ELEMENTS_NUMBER): Observable<TTUPlaylistV2> =
        service.getPlaylist(token, playlistId, offset, limit)

    /** The videos whose title, description or tags hold [query]; in the home section [sectionId] and of [genre] when given. */
    fun search(token: String, query: String, sectionId: String? = null, genre: String? = null,
               offset: Int = 0, limit: Int = DEFAULT_HOME_ELEMENTS_NUMBER): Observable<TTUPlaylistV2> =
        service.search(token, query, sectionId, genre, offset, limit)
}
