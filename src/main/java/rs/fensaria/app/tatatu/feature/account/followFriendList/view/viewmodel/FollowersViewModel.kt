/*
 * Chooses between the plain followers list and a name search among them by whether a query is set.
 * Because listCallCode and request check the same condition, the op code awaited always matches
 * the request sent.
 */
package rs.fensaria.app.tatatu.feature.account.followFriendList.view.viewmodel

import rs.fensaria.app.tatatu.connection.webSocket.SERVER_OP_DO_SEARCH_FOLLOWING_FOLLOWERS
import rs.fensaria.app.tatatu.connection.webSocket.SERVER_OP_GET_FOLLOWERS
import rs.fensaria.app.tatatu.core.manager.RelationshipManager
import rs.fensaria.app.tatatu.feature.account.followFriendList.repository.FriendRepository

/** The followers of a profile, or those of them whose name holds the search. */
class FollowersViewModel(friendRepository: FriendRepository, relationshipManager: RelationshipManager) :
    BaseFollowViewModel(friendRepository, relationshipManager) {

    /**
     * The search op is shared with the following list; request tells the two apart with the false
     * flag.
     */
    override val listCallCode get() = if (query.isEmpty()) SERVER_OP_GET_FOLLOWERS else SERVER_OP_DO_SEARCH_FOLLOWING_FOLLOWERS

    override fun request(page: Int) =
        if (query.isEmpty()) friendRepository.getFollowers(this, userId, page)
        else friendRepository.searchFollowingFollowers(this, userId, query, false, page)
}
