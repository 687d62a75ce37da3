/*
 * Shows the follow requests the signed-in user has sent, using BaseFollowViewModel's paging with
 * the follow-request call and this call code. After a relationship change on a user, it removes
 * that user's row unless the request is still pending.
 */
package rs.fensaria.app.tatatu.feature.account.followFriendList.view.viewmodel

import org.json.JSONArray
import rs.fensaria.app.tatatu.connection.webSocket.SERVER_OP_GET_FOLLOW_REQUESTS
import rs.fensaria.app.tatatu.connection.webSocket.SERVER_OP_MAKE_NEW_FOLLOWER_REQUEST
import rs.fensaria.app.tatatu.core.manager.RelationshipManager
import rs.fensaria.app.tatatu.feature.account.followFriendList.repository.FriendRepository

/** The follow requests the signed-in user sent and that wait for an answer; a cancelled one leaves the list. */
class SentFollowRequestsViewModel(friendRepository: FriendRepository, relationshipManager: RelationshipManager) :
    BaseFollowViewModel(friendRepository, relationshipManager) {

    /**
     * The base class treats answers carrying this call code as pages of the list.
     */
    override val listCallCode get() = SERVER_OP_GET_FOLLOW_REQUESTS

    override fun request(page: Int) = friendRepository.getFollowRequests(this, true, page)

    override fun handleSuccessResponse(idOp: String, callCode: Int, response: JSONArray?) {
        super.handleSuccessResponse(idOp, callCode, response)
        if (callCode == SERVER_OP_MAKE_NEW_FOLLOWER_REQUEST) {
            // Runs after the base handling. The user in cachedUser is removed by uid unless their
            // relationship is still RELATIONSHIP_REQUEST_SENT, so a cancelled request leaves the
            // list while a renewed one stays.
            cachedUser?.takeIf { it.detailsInfo?.relationship != RelationshipManager.RELATIONSHIP_REQUEST_SENT }
                ?.let { remove(it.uid) }
        }
    }
}
