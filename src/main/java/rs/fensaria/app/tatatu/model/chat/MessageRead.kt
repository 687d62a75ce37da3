package rs.fensaria.app.tatatu.model.chat

/**
 * The chat hub's notice that [readBy] read a message, at [readOn]. Only messageId is non-null.
 */
data class MessageRead(
    val messageId: String = "",
    val roomId: String? = null,
    val senderId: String? = null,
    val readBy: String? = null,
    val readOn: String? = null
)
