/*
 * Group room creation payload whose three fields are all nullable and default to null.
 */
package rs.fensaria.app.tatatu.model.chat

import java.util.ArrayList

data class CreateGroupRoomRequest(
    val name: String? = null,
    val roomProfileImage: String? = null,
    val participants: ArrayList<GroupChatUser>? = null
)
