/*
 * Holds a message's delivery report: its room, sender, recipient, whether it reached everyone, and
 * when.
 */
package rs.fensaria.app.tatatu.model.chat

data class MessageDelivered(
    val messageId: String = "",
    val roomId: String? = null,
    val senderId: String? = null,
    val deliveredTo: String? = null,
    val deliveredToAll: Boolean? = null,
    val deliveredOn: String? = null
)
