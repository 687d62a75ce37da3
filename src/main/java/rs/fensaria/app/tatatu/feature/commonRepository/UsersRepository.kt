/*
 * Keeps the signed-in user in memory and sends user requests through the users and friends APIs.
 * fetchMyUser answers from memory unless forced; otherwise it builds a one-off listener that
 * stores the answer in mUser and the preferences before handing it on. The other fetches only
 * send, and their answers go to the caller. Requests are sent without keeping their subscriptions,
 * and errors are only logged.
 */
package rs.fensaria.app.tatatu.feature.commonRepository

import android.os.Bundle
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import java.util.Collections
import org.json.JSONArray
import org.koin.core.inject
import rs.fensaria.app.tatatu.connection.OnServerMessageReceivedListener
import rs.fensaria.app.tatatu.connection.webSocket.RequestStatus
import rs.fensaria.app.tatatu.core.repository.BaseRepository
import rs.fensaria.app.tatatu.core.util.LogUtils
import rs.fensaria.app.tatatu.core.util.PreferenceHelper
import rs.fensaria.app.tatatu.feature.account.followFriendList.api.FriendsApi
import rs.fensaria.app.tatatu.feature.authentication.repository.AuthManager
import rs.fensaria.app.tatatu.feature.commonApi.UsersApi
import rs.fensaria.app.tatatu.model.User

/**
 * The users: the signed-in user ([mUser], fetched once and again on demand; its id is kept in the
 * preferences), other users' profiles and followers.
 */
class UsersRepository : BaseRepository() {

    companion object {
        const val logTag = "UsersRepository"
        const val PAGE_SIZE = 18
    }

    private val usersApi: UsersApi by inject()
    private val friendsApi: FriendsApi by inject()
    private val preferenceHelper: PreferenceHelper by inject()
    private val authManager: AuthManager by inject()

    /** The signed-in user as last fetched, null before the first answer. */
    @get:JvmName("mUserValue")
    var mUser: User? = null
        private set

    /**
     * The property's getter is renamed with JvmName because its default JVM name would clash with
     * this function's.
     */
    fun getMUser(): User? = mUser

    /** The listeners of requests in flight: a request holds its listener only weakly. */
    private val pending = Collections.synchronizedSet(mutableSetOf<OnServerMessageReceivedListener>())

    /** The signed-in user's id as last stored, or "" before any. */
    fun fetchCachedMyUserId(): String = preferenceHelper.userId.orEmpty()

    /** Forgets the signed-in user (its session ended): the next user is fetched anew. */
    fun forgetMyUser() {
        mUser = null
        preferenceHelper.userId = null
    }

    /**
     * Gives the signed-in user to [onUser] on the main thread: the one at hand, or with
     * [forceRefresh] (or none yet) the server's, asked for with the session's token.
     */
    fun fetchMyUser(forceRefresh: Boolean, onUser: (User) -> Unit) {
        // With a user in memory and no forced refresh, [onUser] runs at once on the calling thread
        // and nothing is sent.
        mUser?.takeUnless { forceRefresh }?.let { return onUser(it) }
        val listener = object : OnServerMessageReceivedListener {
            override fun handleSuccessResponse(idOp: String, callCode: Int, response: JSONArray?) {
                pending.remove(this)
                // An answer whose first element yields no user updates nothing and never calls
                // [onUser]. An error is only logged.
                User.get(response?.optJSONObject(0))?.let { user ->
                    mUser = user
                    preferenceHelper.userId = user.id
                    preferenceHelper.userTTUId = user.userProfileId
                    onUser(user)
                }
            }

            override fun handleErrorResponse(idOp: String, callCode: Int, errorCode: Int, description: String?) {
                pending.remove(this)
                LogUtils.e(logTag, "my user: $errorCode $description")
            }
        }
        pending.add(listener)
        // Every call that gets this far sends its own request, even when another is in flight.
        send(usersApi.getUser(listener, Bundle().apply {
            // The cached id goes along only when one is stored. The token is null when there are
            // no credentials.
            putString("token", authManager.getLatestCredentials()?.result?.token)
            fetchCachedMyUserId().takeIf { it.isNotBlank() }?.let { putString("userID", it) }
        }))
    }

    /** Asks for the profile of the user [userId]; the answer goes to [caller]. */
    fun fetchUser(caller: OnServerMessageReceivedListener, userId: String): Observable<RequestStatus> =
        usersApi.getUser(caller, Bundle().apply {
            putString("userID", fetchCachedMyUserId())
            putString("targetUserID", userId)
        })

    /** Sends the request for page [page] of [user]'s followers; the answer goes to [caller]. */
    fun fetchUserFollowers(caller: OnServerMessageReceivedListener, user: User, page: Int) =
        send(friendsApi.getFollowers(caller, Bundle().apply {
            putString("userID", fetchCachedMyUserId())
            putString("targetUserID", user.uid)
            // Pages start at 0: page 2 skips 36 followers and asks for the next 18.
            putInt("skip", page * PAGE_SIZE)
            putInt("limit", PAGE_SIZE)
        }))

    private fun send(request: Observable<RequestStatus>) {
        // The subscription is not kept, so the request cannot be cancelled from here. Failures
        // only reach the stack trace.
        request.subscribeOn(Schedulers.io()).subscribe({}, { it.printStackTrace() })
    }
}
