/*
 * Fetches one page of a cinema playlist, adding the current session token to each call to the
 * multimedia API.
 */
package rs.fensaria.app.tatatu.feature.multimediaContent.repository

import io.reactivex.Observable
import org.koin.core.inject
import rs.fensaria.app.tatatu.core.repository.BaseRepository
import rs.fensaria.app.tatatu.feature.authentication.repository.AuthManager
import rs.fensaria.app.tatatu.feature.multimediaContent.api.DEFAULT_HOME_ELEMENTS_NUMBER
import rs.fensaria.app.tatatu.feature.multimediaContent.api.MultimediaApi
import rs.fensaria.app.tatatu.model.videoV2.TTUPlaylistV2

/**
 * The cinema's playlists, asked for with the session's token.
 */
class MultimediaRepository : BaseRepository() {

    private val multimediaApi: MultimediaApi by inject()
    /**
     * Credentials are read on every call, so each request carries the latest token; with no
     * credentials an empty token string is passed.
     */
    private val authManager: AuthManager by inject()

    /** The page of the playlist's videos from [offset]; its paging tells how many there are in all. */
    fun getPlaylist(playlistId: String, offset: Int = 0, limit: Int = DEFAULT_HOME_ELEMENTS_NUMBER): Observable<TTUPlaylistV2> =
        multimediaApi.getPlaylist(authManager.getLatestCredentials()?.result?.token ?: "", playlistId, offset, limit)
}
