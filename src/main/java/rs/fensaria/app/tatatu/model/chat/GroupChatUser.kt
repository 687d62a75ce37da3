package rs.fensaria.app.tatatu.model.chat

/**
 * User entry of a group chat.
 */
data class GroupChatUser(
    val userId: String? = null,
    val firstName: String,
    val lastName: String
)
