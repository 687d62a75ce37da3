package rs.fensaria.app.tatatu.feature.commonApi

import android.os.Bundle
import io.reactivex.Observable
import rs.fensaria.app.tatatu.connection.OnServerMessageReceivedListener
import rs.fensaria.app.tatatu.connection.webSocket.RequestStatus
import rs.fensaria.app.tatatu.connection.webSocket.SERVER_OP_DO_SEARCH_USERS
import rs.fensaria.app.tatatu.connection.webSocket.SERVER_OP_GET_USER
import rs.fensaria.app.tatatu.connection.webSocket.SERVER_OP_MAKE_NEW_FOLLOWER_REQUEST
import rs.fensaria.app.tatatu.connection.webSocket.SocketRequest
import rs.fensaria.app.tatatu.core.api.BaseApi

/**
 * The users' operations: a profile, following (or a follow request to a private user) and user
 * search. Each bundle is sent as the request's one object; "userID" names the signed-in user (or
 * "token" the session), "targetUserID" the other user.
 */
class UsersApi : BaseApi() {

    /** One user's profile, with the signed-in user's relationship to them; without a target, the signed-in user's own. */
    fun getUser(caller: OnServerMessageReceivedListener, bundle: Bundle): Observable<RequestStatus> =
        tracker.callServer(SocketRequest(arrayOf(bundle), SERVER_OP_GET_USER, "GET USER call", caller = caller))

    /** Follows the target ("follow" true: a private user gets a request), or unfollows / cancels the request (false). */
    fun doFollowRequest(caller: OnServerMessageReceivedListener, bundle: Bundle): Observable<RequestStatus> =
        tracker.callServer(SocketRequest(arrayOf(bundle), SERVER_OP_MAKE_NEW_FOLLOWER_REQUEST, "FOLLOW REQUEST call", caller = caller))

    /** The users whose name or user name holds "query", a page ("skip", "limit") at a time. */
    fun doSearchUsers(caller: OnServerMessageReceivedListener, bundle: Bundle): Observable<RequestStatus> =
        tracker.callServer(SocketRequest(arrayOf(bundle), SERVER_OP_DO_SEARCH_USERS, "SEARCH USERS call", caller = caller))
}
