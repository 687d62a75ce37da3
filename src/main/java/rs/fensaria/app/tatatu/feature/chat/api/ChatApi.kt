package rs.fensaria.app.tatatu.feature.chat.api

import android.os.Bundle
import io.reactivex.Observable
import rs.fensaria.app.tatatu.connection.OnServerMessageReceivedListener
import rs.fensaria.app.tatatu.connection.webSocket.RequestStatus
import rs.fensaria.app.tatatu.connection.webSocket.SERVER_OP_CHAT_DELETE_MESSAGE
import rs.fensaria.app.tatatu.connection.webSocket.SERVER_OP_CHAT_FETCH_MESSAGES
import rs.fensaria.app.tatatu.connection.webSocket.SERVER_OP_CHAT_INITIALIZE_ROOM
import rs.fensaria.app.tatatu.connection.webSocket.SERVER_OP_CHAT_SEND_MESSAGE
import rs.fensaria.app.tatatu.connection.webSocket.SERVER_OP_CHAT_SET_MESSAGES_READ
import rs.fensaria.app.tatatu.connection.webSocket.SERVER_OP_CHAT_UPDATE_LIST
import rs.fensaria.app.tatatu.connection.webSocket.SERVER_OP_RT_CHAT_MESSAGE_DELIVERED
import rs.fensaria.app.tatatu.connection.webSocket.SocketRequest
import rs.fensaria.app.tatatu.core.api.BaseApi
import rs.fensaria.app.tatatu.model.chat.Message
import rs.fensaria.app.tatatu.model.chat.MessageDelivered

/**
 * The chat's op-code calls (1900-1918): rooms, messages and their receipts. Each carries the
 * user's id ([userId]); the answers reach the caller, the other members hear of a change through
 * the chat hub.
 */
class ChatApi : BaseApi() {

    /** One page of the user's rooms, latest message first. */
    fun getRooms(caller: OnServerMessageReceivedListener, userId: String?, skip: Int, limit: Int) =
        call(caller, SERVER_OP_CHAT_UPDATE_LIST, "CHAT ROOMS call", userId) {
            putInt("skip", skip)
            putInt("limit", limit)
        }

    /** The room of the user with [participants] (a private room for one, a group for more), made when missing. */
    fun initializeRoom(caller: OnServerMessageReceivedListener, userId: String?, participants: List<String>, name: String? = null) =
        call(caller, SERVER_OP_CHAT_INITIALIZE_ROOM, "CHAT INITIALIZE ROOM call", userId) {
            putStringArrayList("participants", ArrayList(participants))
            if (name != null) putString("name", name)
        }

    fun sendMessage(caller: OnServerMessageReceivedListener, userId: String?, message: Message) =
        call(caller, SERVER_OP_CHAT_SEND_MESSAGE, "CHAT SEND MESSAGE call", userId) {
            if (message.messageId.isNotBlank()) putString("messageId", message.messageId)
            putString("roomId", message.roomId)
            putString("text", message.text)
            putString("type", message.type)
            message.parentMessageId?.let { putString("parentMessageId", it) }
        }

    /** Up to [limit] messages of the room older than [lastMessageDate] (all when null), latest first. */
    fun fetchMessages(caller: OnServerMessageReceivedListener, userId: String?, roomId: String, lastMessageDate: String?, limit: Int) =
        call(caller, SERVER_OP_CHAT_FETCH_MESSAGES, "CHAT FETCH MESSAGES call", userId) {
            putString("roomId", roomId)
            lastMessageDate?.let { putString("lastMessageDate", it) }
            putInt("limit", limit)
        }

    fun setMessagesRead(caller: OnServerMessageReceivedListener, userId: String?, roomId: String) =
        call(caller, SERVER_OP_CHAT_SET_MESSAGES_READ, "CHAT SET READ call", userId) {
            putString("roomId", roomId)
        }

    /** Tells the sender, through the server, that the message reached this device. */
    fun messageDelivered(caller: OnServerMessageReceivedListener, userId: String?, delivered: MessageDelivered) =
        call(caller, SERVER_OP_RT_CHAT_MESSAGE_DELIVERED, "CHAT MESSAGE DELIVERED call", userId) {
            putString("messageId", delivered.messageId)
            putString("roomId", delivered.roomId)
            putString("deliveredOn", delivered.deliveredOn)
        }

    fun deleteMessage(caller: OnServerMessageReceivedListener, userId: String?, messageId: String, deleteForAll: Boolean) =
        call(caller, SERVER_OP_CHAT_DELETE_MESSAGE, "CHAT DELETE MESSAGE call", userId) {
            putString("messageId", messageId)
            putBoolean("deleteForAll", deleteForAll)
        }

    private fun call(
        caller: OnServerMessageReceivedListener, code: Int, logTag: String, userId: String?, fill: Bundle.() -> Unit
    ): Observable<RequestStatus> {
        val bundle = Bundle().apply {
            if (!userId.isNullOrBlank()) putString("userID", userId)
            fill()
        }
        return tracker.callServer(SocketRequest(arrayOf(bundle), code, logTag, caller = caller, isChat = true))
    }
}
