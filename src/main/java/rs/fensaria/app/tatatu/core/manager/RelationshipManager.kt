/*
 * Maps the server's relationship string to a button action and changes relationships
 * optimistically. manageRelationship returns a copy with the expected relationship at once and
 * sends the follow request on the IO scheduler. When the answer comes, it updates that same copy
 * and passes the answer on to the caller. pending holds each forwarder until its answer arrives.
 */
package rs.fensaria.app.tatatu.core.manager

import android.os.Bundle
import io.reactivex.schedulers.Schedulers
import java.util.Collections
import org.json.JSONArray
import rs.fensaria.app.tatatu.connection.OnServerMessageReceivedListener
import rs.fensaria.app.tatatu.feature.commonApi.UsersApi
import rs.fensaria.app.tatatu.feature.commonRepository.UsersRepository
import rs.fensaria.app.tatatu.model.DetailsUserInfo
import rs.fensaria.app.tatatu.model.User

/**
 * The signed-in user's relationship with another user: which action its button offers, and
 * carrying that action out (follow, follow back, cancel a follow request, unfollow) through the
 * follow request operation. A private user receives a follow request; the user stays followed
 * only once they accept it.
 */
class RelationshipManager(private val usersApi: UsersApi, private val usersRepository: UsersRepository) {

    companion object {
        /** The relationships the server sends in [DetailsUserInfo.relationship]. */
        const val RELATIONSHIP_NONE = "none"
        const val RELATIONSHIP_FOLLOWER = "follower"
        const val RELATIONSHIP_FOLLOWING = "following"
        const val RELATIONSHIP_FRIENDS = "friends"
        const val RELATIONSHIP_REQUEST_SENT = "requestSent"
    }

    /** The forwarders of requests in flight: a request holds its listener only weakly. */
    private val pending = Collections.synchronizedSet(mutableSetOf<OnServerMessageReceivedListener>())

    /**
     * Any unknown string, like none, maps to FOLLOW_ACTION.
     */
    fun getRelationshipAction(relationship: String): RelationshipAction = when (relationship) {
        RELATIONSHIP_FOLLOWING, RELATIONSHIP_FRIENDS -> RelationshipAction.FOLLOWING_FRIENDS_ACTION
        RELATIONSHIP_FOLLOWER -> RelationshipAction.FOLLOW_BACK_ACTION
        RELATIONSHIP_REQUEST_SENT -> RelationshipAction.REQUEST_CANCEL_ACTION
        else -> RelationshipAction.FOLLOW_ACTION
    }

    /**
     * Carries out the action of [user]'s relationship (or, with [follow] false, an unfollow) and
     * returns a copy of [user] with the relationship that follows from it for a public user. When
     * the server answers, the copy takes the relationship the server made (a request for a private
     * user), or its old one back on an error, and the answer goes on to [caller].
     */
    fun manageRelationship(
        user: User, caller: OnServerMessageReceivedListener,
        follow: Boolean = getRelationshipAction(user.detailsInfo?.relationship ?: RELATIONSHIP_NONE).let {
            // So follow defaults to true for none or follower, and to false for following, friends
            // or requestSent, which then unfollows or cancels the request.
            it == RelationshipAction.FOLLOW_ACTION || it == RelationshipAction.FOLLOW_BACK_ACTION
        }
    ): User {
        val current = user.detailsInfo?.relationship ?: RELATIONSHIP_NONE
        // For example, follower with follow gives friends; friends with unfollow gives follower,
        // since they still follow; following or requestSent with unfollow gives none.
        val expected = when {
            follow && current == RELATIONSHIP_FOLLOWER -> RELATIONSHIP_FRIENDS
            follow -> RELATIONSHIP_FOLLOWING
            current == RELATIONSHIP_FRIENDS || current == RELATIONSHIP_FOLLOWER -> RELATIONSHIP_FOLLOWER
            else -> RELATIONSHIP_NONE
        }
        // The copy carries a DetailsUserInfo built from the expected string alone; the forwarders
        // below later change this same object.
        val changed = user.copy(detailsInfo = DetailsUserInfo(expected))

        val forward = object : OnServerMessageReceivedListener {
            override fun handleSuccessResponse(idOp: String, callCode: Int, response: JSONArray?) {
                pending.remove(this)
                // A parsable first object replaces the guess with the server's relationship, such
                // as requestSent for a private user; otherwise the guess stays.
                User.get(response?.optJSONObject(0))?.detailsInfo?.let { changed.detailsInfo = it }
                caller.handleSuccessResponse(idOp, callCode, response)
            }

            override fun handleErrorResponse(idOp: String, callCode: Int, errorCode: Int, description: String?) {
                pending.remove(this)
                // On an error the copy gets the user's original details back.
                changed.detailsInfo = user.detailsInfo
                caller.handleErrorResponse(idOp, callCode, errorCode, description)
            }
        }
        // Added before the request goes out, so the forwarder is held even if the answer comes at
        // once.
        pending.add(forward)
        // A failed send is only printed, and the returned copy then keeps the expected
        // relationship.
        usersApi.doFollowRequest(forward, Bundle().apply {
            putString("userID", usersRepository.fetchCachedMyUserId())
            putString("targetUserID", user.uid)
            putBoolean("follow", follow)
        }).subscribeOn(Schedulers.io()).subscribe({}, { it.printStackTrace() })
        return changed
    }
}
