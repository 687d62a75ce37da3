/*
 * Wraps each follow-list operation in a SocketRequest and passes it to the tracker inherited from
 * BaseApi, which returns an Observable of RequestStatus. The public methods differ only in the
 * server op code and the log tag. The bundle goes out unchanged as the request's single argument,
 * and caller travels with the request as its OnServerMessageReceivedListener.
 */
package rs.fensaria.app.tatatu.feature.account.followFriendList.api

import android.os.Bundle
import io.reactivex.Observable
import rs.fensaria.app.tatatu.connection.OnServerMessageReceivedListener
import rs.fensaria.app.tatatu.connection.webSocket.RequestStatus
import rs.fensaria.app.tatatu.connection.webSocket.SERVER_OP_DO_SEARCH_FOLLOWING_FOLLOWERS
import rs.fensaria.app.tatatu.connection.webSocket.SERVER_OP_GET_FOLLOWERS
import rs.fensaria.app.tatatu.connection.webSocket.SERVER_OP_GET_FOLLOWING
import rs.fensaria.app.tatatu.connection.webSocket.SERVER_OP_GET_FOLLOW_REQUESTS
import rs.fensaria.app.tatatu.connection.webSocket.SERVER_OP_GET_TOTAL_FOLLOW_REQUESTS
import rs.fensaria.app.tatatu.connection.webSocket.SERVER_OP_GET_USERS_INVITED
import rs.fensaria.app.tatatu.connection.webSocket.SERVER_OP_MANAGE_FOLLOWER_REQUEST
import rs.fensaria.app.tatatu.connection.webSocket.SocketRequest
import rs.fensaria.app.tatatu.core.api.BaseApi

/**
 * The follow lists of a profile (followers, following, follow requests, invited friends) and the
 * answer to a follow request. Each bundle is sent as the request's one object ("userID": the
 * signed-in user; "targetUserID": whose list; "skip", "limit": the page).
 */
class FriendsApi : BaseApi() {

    /**
     * The bundle is not read here; FriendRepository fills "targetUserID" and the page keys before
     * calling.
     */
    fun getFollowers(caller: OnServerMessageReceivedListener, bundle: Bundle): Observable<RequestStatus> =
        call(caller, bundle, SERVER_OP_GET_FOLLOWERS, "GET FOLLOWERS call")

    fun getFollowing(caller: OnServerMessageReceivedListener, bundle: Bundle): Observable<RequestStatus> =
        call(caller, bundle, SERVER_OP_GET_FOLLOWING, "GET FOLLOWING call")

    /** Followers ("type" followers) or followed users ("type" following) whose name holds "query". */
    fun doSearchFollowingFollowers(caller: OnServerMessageReceivedListener, bundle: Bundle): Observable<RequestStatus> =
        call(caller, bundle, SERVER_OP_DO_SEARCH_FOLLOWING_FOLLOWERS, "SEARCH FOLLOWING FOLLOWERS call")

    /** The follow requests the signed-in user received, or ("sent" true) sent. */
    fun getFollowRequests(caller: OnServerMessageReceivedListener, bundle: Bundle): Observable<RequestStatus> =
        call(caller, bundle, SERVER_OP_GET_FOLLOW_REQUESTS, "GET FOLLOW REQUESTS call")

    /**
     * FriendRepository sends only "userID" here, with no page keys.
     */
    fun getTotalFollowRequests(caller: OnServerMessageReceivedListener, bundle: Bundle): Observable<RequestStatus> =
        call(caller, bundle, SERVER_OP_GET_TOTAL_FOLLOW_REQUESTS, "GET TOTAL FOLLOW REQUESTS call")

    /** Accepts ("accept" true) or refuses the follow request of "targetUserID". */
    fun manageFollowerRequest(caller: OnServerMessageReceivedListener, bundle: Bundle): Observable<RequestStatus> =
        call(caller, bundle, SERVER_OP_MANAGE_FOLLOWER_REQUEST, "MANAGE FOLLOWER REQUEST call")

    /** The people the signed-in user invited: still pending, or ("signed" true) those who joined. */
    fun getUsersInvited(caller: OnServerMessageReceivedListener, bundle: Bundle): Observable<RequestStatus> =
        call(caller, bundle, SERVER_OP_GET_USERS_INVITED, "GET USERS INVITED call")

    /**
     * arrayOf(bundle) makes the bundle the only argument, and logTag names the call. caller is
     * passed by name, so SocketRequest's parameters between logTag and caller keep their defaults.
     */
    private fun call(caller: OnServerMessageReceivedListener, bundle: Bundle, code: Int, logTag: String) =
        tracker.callServer(SocketRequest(arrayOf(bundle), code, logTag, caller = caller))
}
