/*
 * Sends the get-suggested request over the socket tracker, with the caller's Bundle as its single
 * argument. The answer goes to caller, and the Observable reports the request's status.
 */
package rs.fensaria.app.tatatu.feature.suggested.api

import android.os.Bundle
import io.reactivex.Observable
import rs.fensaria.app.tatatu.connection.OnServerMessageReceivedListener
import rs.fensaria.app.tatatu.connection.webSocket.RequestStatus
import rs.fensaria.app.tatatu.connection.webSocket.SERVER_OP_GET_SUGGESTED
import rs.fensaria.app.tatatu.connection.webSocket.SocketRequest
import rs.fensaria.app.tatatu.core.api.BaseApi

/**
 * Holds no state: each call builds a new SocketRequest.
 */
class SuggestedApi : BaseApi() {

    /** The people suggested to "userID" (not followed yet), a page ("skip", "limit") at a time. */
    fun getSuggested(caller: OnServerMessageReceivedListener, bundle: Bundle): Observable<RequestStatus> =
        tracker.callServer(SocketRequest(arrayOf(bundle), SERVER_OP_GET_SUGGESTED, "GET SUGGESTED call", caller = caller))
}
