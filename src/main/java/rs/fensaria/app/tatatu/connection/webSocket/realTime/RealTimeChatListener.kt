/*
 * Callback contract for chat events: a whole new message, per-chat opened, delivered and read
 * receipts, activity changes and user status updates.
 */
package rs.fensaria.app.tatatu.connection.webSocket.realTime

import rs.fensaria.app.tatatu.model.chat.ChatMessage

interface RealTimeChatListener {
    fun onNewMessage(newMessage: ChatMessage)
    /**
     * Only the opened receipt names a single message.
     */
    fun onMessageOpened(chatId: String, userId: String, date: String, messageID: String)
    fun onMessageDelivered(chatId: String, userId: String, date: String)
    fun onMessageRead(chatId: String, userId: String, date: String)
    fun onActivityUpdated(userId: String, chatId: String, activity: String)
    fun onStatusUpdated(userId: String, status: Int, date: String)
}
