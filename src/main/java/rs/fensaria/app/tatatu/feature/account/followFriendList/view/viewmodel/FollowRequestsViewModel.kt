/*
 * Pages the received follow requests and sends accept or refuse answers, tracking each one until
 * the server confirms it. manageRequest records the answer by requester uid and sends it. A
 * success answer carrying that uid removes the row and posts the requester with the choice. An
 * error clears all pending answers and reloads the list. Page answers go to the base class as
 * usual.
 */
package rs.fensaria.app.tatatu.feature.account.followFriendList.view.viewmodel

import androidx.lifecycle.MutableLiveData
import org.json.JSONArray
import rs.fensaria.app.tatatu.connection.webSocket.SERVER_OP_GET_FOLLOW_REQUESTS
import rs.fensaria.app.tatatu.connection.webSocket.SERVER_OP_MANAGE_FOLLOWER_REQUEST
import rs.fensaria.app.tatatu.core.manager.RelationshipManager
import rs.fensaria.app.tatatu.feature.account.followFriendList.repository.FriendRepository
import rs.fensaria.app.tatatu.model.User

/**
 * The follow requests the signed-in user received: accepting one makes the requester a follower,
 * refusing drops it; either way it leaves the list once the server answered.
 */
class FollowRequestsViewModel(friendRepository: FriendRepository, relationshipManager: RelationshipManager) :
    BaseFollowViewModel(friendRepository, relationshipManager) {

    /** The requester and whether they were accepted, once the server took the answer. */
    val requestAnsweredLiveData = MutableLiveData<Pair<User, Boolean>>()

    /** The answers sent and not confirmed yet, by requester uid. */
    private val answering = mutableMapOf<String, Pair<User, Boolean>>()

    /**
     * A fixed op code, since this list has no search.
     */
    override val listCallCode get() = SERVER_OP_GET_FOLLOW_REQUESTS

    override fun request(page: Int) = friendRepository.getFollowRequests(this, false, page)

    /** Accepts ([accept]) or refuses the follow request of [requester]. */
    fun manageRequest(requester: User, accept: Boolean) {
        // A second tap on the same requester before the answer returns is ignored, so one answer
        // goes out per request.
        if (answering.containsKey(requester.uid)) return
        answering[requester.uid] = requester to accept
        send(friendRepository.manageFollowRequest(this, requester.uid, accept))
    }

    override fun getAllObservedData(): Array<MutableLiveData<*>> = super.getAllObservedData() + requestAnsweredLiveData

    override fun handleSuccessResponse(idOp: String, callCode: Int, response: JSONArray?) {
        if (callCode == SERVER_OP_MANAGE_FOLLOWER_REQUEST) {
            // The answered requester is read from the first object of the answer; without a uid
            // nothing happens.
            val uid = User.get(response?.optJSONObject(0))?.uid ?: return
            // Only uids this view model sent an answer for are removed; other uids are ignored.
            answering.remove(uid)?.let { answered ->
                remove(uid)
                requestAnsweredLiveData.value = answered
            }
        } else super.handleSuccessResponse(idOp, callCode, response)
    }

    override fun handleErrorResponse(idOp: String, callCode: Int, errorCode: Int, description: String?) {
        // the request is not there any more (cancelled, or answered elsewhere): the list is loaded again
        if (callCode == SERVER_OP_MANAGE_FOLLOWER_REQUEST) {
            // All pending answers are dropped, not just the failed one, so any row can be answered
            // again after the reload.
            answering.clear()
            load(userId)
        }
        // The base handler then posts the error code.
        super.handleErrorResponse(idOp, callCode, errorCode, description)
    }
}
