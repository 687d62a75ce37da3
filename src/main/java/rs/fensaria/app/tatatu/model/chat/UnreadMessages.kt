package rs.fensaria.app.tatatu.model.chat

/**
 * The chat hub's count of the user's unread messages.
 */
data class UnreadMessages(
    val unreadCount: Int = 0
)
