/*
 * Names one message to delete and whether the deletion applies to everyone.
 */
package rs.fensaria.app.tatatu.model.chat

data class MessageDelete(
    val messageId: String = "",
    val deleteForAll: Boolean)
