/*
 * Pages the invited users who joined. Their answers have their own shape, so parse is overridden
 * while paging and merging stay in the base class.
 */
package rs.fensaria.app.tatatu.feature.account.followFriendList.view.viewmodel

import org.json.JSONArray
import rs.fensaria.app.tatatu.connection.webSocket.SERVER_OP_GET_USERS_INVITED
import rs.fensaria.app.tatatu.core.manager.RelationshipManager
import rs.fensaria.app.tatatu.core.util.JsonHelper
import rs.fensaria.app.tatatu.feature.account.followFriendList.repository.FriendRepository
import rs.fensaria.app.tatatu.model.FriendsResponse
import rs.fensaria.app.tatatu.model.User

/** The signed-in user's friends: the people they invited who joined. */
class FriendsViewModel(friendRepository: FriendRepository, relationshipManager: RelationshipManager) :
    BaseFollowViewModel(friendRepository, relationshipManager) {

    override val listCallCode get() = SERVER_OP_GET_USERS_INVITED

    override fun request(page: Int) = friendRepository.getInvitedUsers(this, true, page)

    /**
     * Reads the answer's first object as a FriendsResponse with JsonHelper's default builder, and
     * each entry's mainUserInfo becomes a row. Entries without it are dropped, which makes the
     * page shorter and can end paging in the base class. A missing answer gives an empty page.
     */
    override fun parse(response: JSONArray?): List<User> =
        response?.optJSONObject(0)?.let { JsonHelper.defaultBuilder.create().fromJson(it.toString(), FriendsResponse::class.java) }
            ?.user.orEmpty().mapNotNull { it.mainUserInfo }
}
