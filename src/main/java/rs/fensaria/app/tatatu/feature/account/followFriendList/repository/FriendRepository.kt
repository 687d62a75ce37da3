/*
 * Builds the request bundle for each follow-list call and hands it to FriendsApi, which Koin
 * injects along with PreferenceHelper. Every bundle starts from me(), which puts the signed-in
 * user's id under "userID". Paged calls add skip and limit through page(), and each method then
 * adds its own keys. The Observable comes back from FriendsApi unchanged, and the server's answer
 * goes to the caller passed along.
 */
package rs.fensaria.app.tatatu.feature.account.followFriendList.repository

import android.os.Bundle
import io.reactivex.Observable
import org.koin.core.inject
import rs.fensaria.app.tatatu.connection.OnServerMessageReceivedListener
import rs.fensaria.app.tatatu.connection.webSocket.RequestStatus
import rs.fensaria.app.tatatu.core.repository.BaseRepository
import rs.fensaria.app.tatatu.core.util.PreferenceHelper
import rs.fensaria.app.tatatu.feature.account.followFriendList.api.FriendsApi

/**
 * The follow lists of a profile, a page of [PAGE_SIZE] at a time, and the signed-in user's follow
 * requests and invited friends. The answers go to the caller.
 */
class FriendRepository : BaseRepository() {

    companion object {
        /**
         * Also the limit of every page; skip is the page number times this.
         */
        const val PAGE_SIZE = 18
    }

    /**
     * Both are resolved lazily by Koin on first use.
     */
    private val friendsApi: FriendsApi by inject()
    private val preferenceHelper: PreferenceHelper by inject()

    fun getFollowers(caller: OnServerMessageReceivedListener, userId: String, page: Int): Observable<RequestStatus> =
        friendsApi.getFollowers(caller, page(page).apply { putString("targetUserID", userId) })

    fun getFollowing(caller: OnServerMessageReceivedListener, userId: String, page: Int): Observable<RequestStatus> =
        friendsApi.getFollowing(caller, page(page).apply { putString("targetUserID", userId) })

    /** [userId]'s followed users ([following]) or followers whose name holds [query]. */
    fun searchFollowingFollowers(
        caller: OnServerMessageReceivedListener, userId: String, query: String, following: Boolean, page: Int
    ): Observable<RequestStatus> = friendsApi.doSearchFollowingFollowers(caller, page(page).apply {
        putString("targetUserID", userId)
        putString("query", query)
        putString("type", if (following) "following" else "followers")
    })

    /** The follow requests received, or with [sent] those sent and not answered yet. */
    fun getFollowRequests(caller: OnServerMessageReceivedListener, sent: Boolean, page: Int): Observable<RequestStatus> =
        friendsApi.getFollowRequests(caller, page(page).apply { putBoolean("sent", sent) })

    /**
     * No page keys: only "userID" goes out.
     */
    fun getTotalFollowRequests(caller: OnServerMessageReceivedListener): Observable<RequestStatus> =
        friendsApi.getTotalFollowRequests(caller, me())

    /** Accepts or refuses the follow request of [requesterId]. */
    fun manageFollowRequest(caller: OnServerMessageReceivedListener, requesterId: String, accept: Boolean): Observable<RequestStatus> =
        friendsApi.manageFollowerRequest(caller, me().apply {
            // Here targetUserID is the requester, not the owner of a list.
            putString("targetUserID", requesterId)
            putBoolean("accept", accept)
        })

    /** The people invited and not joined yet, or with [signed] those who joined. */
    fun getInvitedUsers(caller: OnServerMessageReceivedListener, signed: Boolean, page: Int): Observable<RequestStatus> =
        friendsApi.getUsersInvited(caller, page(page).apply { putBoolean("signed", signed) })

    /**
     * Reads preferenceHelper.userId on every call and returns a new Bundle each time, so callers
     * can add keys without touching another request.
     */
    private fun me() = Bundle().apply { putString("userID", preferenceHelper.userId) }

    private fun page(page: Int) = me().apply {
        // Pages are zero-based: page 0 skips 0, and page 2 skips 36, each taking 18. A negative
        // page gives a negative skip, sent as is.
        putInt("skip", page * PAGE_SIZE)
        putInt("limit", PAGE_SIZE)
    }
}
