/*
 * Turns a page request into the Bundle that SuggestedApi sends, adding the signed-in user's id
 * from the preferences.
 */
package rs.fensaria.app.tatatu.feature.suggested.repository

import android.os.Bundle
import io.reactivex.Observable
import org.koin.core.inject
import rs.fensaria.app.tatatu.connection.OnServerMessageReceivedListener
import rs.fensaria.app.tatatu.connection.webSocket.RequestStatus
import rs.fensaria.app.tatatu.core.repository.BaseRepository
import rs.fensaria.app.tatatu.core.util.PreferenceHelper
import rs.fensaria.app.tatatu.feature.suggested.api.SuggestedApi

class SuggestedRepository : BaseRepository() {

    /**
     * Both dependencies are injected from Koin on first use.
     */
    private val suggestedApi: SuggestedApi by inject()
    private val preferenceHelper: PreferenceHelper by inject()

    /** Asks for [limit] people suggested to the signed-in user, after the first [skip]. */
    fun getSuggested(caller: OnServerMessageReceivedListener, skip: Int, limit: Int = 18): Observable<RequestStatus> =
        suggestedApi.getSuggested(caller, Bundle().apply {
            // The id is read at call time, so it belongs to whoever is signed in when the page is
            // asked for.
            putString("userID", preferenceHelper.userId)
            putInt("skip", skip)
            putInt("limit", limit)
        })
}
