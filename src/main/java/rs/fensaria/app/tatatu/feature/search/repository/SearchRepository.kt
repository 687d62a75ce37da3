/*
 * Builds the two search requests. The user search goes as a Bundle through the socket API,
 * together with the caller that receives the answer. The media search returns an Observable of a
 * playlist page. Both page by PAGE_SIZE, turning a page number into skip and limit.
 */
package rs.fensaria.app.tatatu.feature.search.repository

import android.os.Bundle
import io.reactivex.Observable
import rs.fensaria.app.tatatu.connection.OnServerMessageReceivedListener
import rs.fensaria.app.tatatu.connection.webSocket.RequestStatus
import rs.fensaria.app.tatatu.core.repository.BaseRepository
import rs.fensaria.app.tatatu.feature.authentication.repository.AuthManager
import rs.fensaria.app.tatatu.feature.commonApi.UsersApi
import rs.fensaria.app.tatatu.feature.multimediaContent.api.MultimediaApi
import rs.fensaria.app.tatatu.model.videoV2.TTUPlaylistV2

/**
 * Search: users by name for the signed-in user (known by the session's token), and the cinema's
 * content.
 */
class SearchRepository(
    private val multimediaApi: MultimediaApi,
    private val usersApi: UsersApi,
    private val authManager: AuthManager
) : BaseRepository() {

    companion object {
        /**
         * Shared by both searches: page 2 asks for skip 36 and limit 18.
         */
        const val PAGE_SIZE = 18
    }

    /** Asks for page [page] of the users whose name or user name holds [query]. */
    fun doUserSearch(caller: OnServerMessageReceivedListener, query: String, page: Int = 0): Observable<RequestStatus> =
        usersApi.doSearchUsers(caller, Bundle().apply {
            // With no credentials the token goes in as null here, while the media search sends an
            // empty string instead.
            putString("token", authManager.getLatestCredentials()?.result?.token)
            putString("query", query)
            putInt("skip", page * PAGE_SIZE)
            putInt("limit", PAGE_SIZE)
        })

    /** Asks for page [page] of the cinema's videos matching [query] (in the home section [sectionId], of [genre], when given). */
    fun doMediaSearch(query: String, sectionId: String? = null, genre: String? = null, page: Int = 0): Observable<TTUPlaylistV2> =
        multimediaApi.search(authManager.getLatestCredentials()?.result?.token ?: "", query, sectionId, genre, page * PAGE_SIZE, PAGE_SIZE)
}
