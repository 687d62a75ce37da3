/*
 * Each chat call goes through the private call helper. It builds a Bundle with userID (only when
 * not blank) and the call's own keys, then sends it to tracker as a SocketRequest flagged as chat.
 * Every call returns the Observable<RequestStatus> from tracker, and the server's answer reaches
 * the given caller listener. getParsedWebLink builds its bundle the same way but leaves out the
 * chat flag. uploadFile builds a new Retrofit client on every call.
 */
package rs.fensaria.app.tatatu.feature.chat.api

import android.os.Bundle
import io.reactivex.Observable
import io.reactivex.Single
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.Header
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import rs.fensaria.app.tatatu.connection.OnServerMessageReceivedListener
import rs.fensaria.app.tatatu.connection.http.HttpClientManager
import rs.fensaria.app.tatatu.connection.webSocket.RequestStatus
import rs.fensaria.app.tatatu.connection.webSocket.SERVER_OP_CHAT_ADD_PARTICIPANTS
import rs.fensaria.app.tatatu.connection.webSocket.SERVER_OP_CHAT_CLEAR_ROOM
import rs.fensaria.app.tatatu.connection.webSocket.SERVER_OP_CHAT_DELETE_MESSAGE
import rs.fensaria.app.tatatu.connection.webSocket.SERVER_OP_CHAT_GET_NEW_CHATS
import rs.fensaria.app.tatatu.connection.webSocket.SERVER_OP_CHAT_MUTE_ROOM
import rs.fensaria.app.tatatu.connection.webSocket.SERVER_OP_CHAT_UPDATE_ROOM
import rs.fensaria.app.tatatu.connection.webSocket.SERVER_OP_GET_PARSED_WEB_LINK
import rs.fensaria.app.tatatu.connection.webSocket.SERVER_OP_CHAT_FETCH_MESSAGES
import rs.fensaria.app.tatatu.connection.webSocket.SERVER_OP_CHAT_INITIALIZE_ROOM
import rs.fensaria.app.tatatu.connection.webSocket.SERVER_OP_CHAT_SEND_MESSAGE
import rs.fensaria.app.tatatu.connection.webSocket.SERVER_OP_CHAT_SET_MESSAGES_READ
import rs.fensaria.app.tatatu.connection.webSocket.SERVER_OP_CHAT_UPDATE_LIST
import rs.fensaria.app.tatatu.connection.webSocket.SERVER_OP_RT_CHAT_MESSAGE_DELIVERED
import rs.fensaria.app.tatatu.connection.webSocket.SocketRequest
import rs.fensaria.app.tatatu.core.api.BaseApi
import rs.fensaria.app.tatatu.model.chat.FileUploadResp
import rs.fensaria.app.tatatu.model.chat.Message
import rs.fensaria.app.tatatu.model.chat.MessageDelivered

/**
 * The chat's op-code calls (1900-1922): rooms, messages and their receipts, the rooms' members,
 * picture, muting and clearing; and op 4007, the preview of a web link. Each carries the user's id
 * ([userId]); the answers reach the caller, the other members hear of a change through the chat
 * hub. The media of the messages go up to the chat's file service over HTTP ([uploadFile]).
 */
class ChatApi : BaseApi() {

    /** One page of the user's rooms, latest message first. */
    fun getRooms(caller: OnServerMessageReceivedListener, userId: String?, skip: Int, limit: Int) =
        call(caller, SERVER_OP_CHAT_UPDATE_LIST, "CHAT ROOMS call", userId) {
            // Paging example: skip 20 with limit 10 gives rooms 21 to 30.
            putInt("skip", skip)
            putInt("limit", limit)
        }

    /** The room of the user with [participants] (a private room for one, a group for more), made when missing. */
    fun initializeRoom(
        caller: OnServerMessageReceivedListener, userId: String?, participants: List<String>, name: String? = null,
        roomProfileImage: String? = null
    ) =
        call(caller, SERVER_OP_CHAT_INITIALIZE_ROOM, "CHAT INITIALIZE ROOM call", userId) {
            // The list is copied into an ArrayList, because putStringArrayList takes only that
            // type.
            putStringArrayList("participants", ArrayList(participants))
            // A null name and a blank picture are both left out of the request.
            if (name != null) putString("name", name)
            if (!roomProfileImage.isNullOrBlank()) putString("roomProfileImage", roomProfileImage)
        }

    /** Adds [participants] (user ids) to the group [roomId]; the members get a "UserAdded" message for each. */
    fun addParticipants(caller: OnServerMessageReceivedListener, userId: String?, roomId: String, participants: List<String>) =
        call(caller, SERVER_OP_CHAT_ADD_PARTICIPANTS, "CHAT ADD PARTICIPANTS call", userId) {
            putString("roomId", roomId)
            // The user ids are copied into an ArrayList for the Bundle.
            putStringArrayList("participants", ArrayList(participants))
        }

    /** Sets the group's picture. */
    fun updateRoom(caller: OnServerMessageReceivedListener, userId: String?, roomId: String, roomProfileImage: String) =
        call(caller, SERVER_OP_CHAT_UPDATE_ROOM, "CHAT UPDATE ROOM call", userId) {
            // Both values are always sent, and neither is checked here.
            putString("roomId", roomId)
            putString("roomProfileImage", roomProfileImage)
        }

    /** Mutes the room's notices for the user, or unmutes them. */
    fun muteRoom(caller: OnServerMessageReceivedListener, userId: String?, roomId: String, muted: Boolean) =
        call(caller, SERVER_OP_CHAT_MUTE_ROOM, "CHAT MUTE ROOM call", userId) {
            putString("roomId", roomId)
            // The flag goes under "isMuted": true mutes, false unmutes.
            putBoolean("isMuted", muted)
        }

    /** Removes the room's messages for the user (the others keep theirs). */
    fun clearRoom(caller: OnServerMessageReceivedListener, userId: String?, roomId: String) =
        call(caller, SERVER_OP_CHAT_CLEAR_ROOM, "CHAT CLEAR ROOM call", userId) {
            // Only the room id and the user's id are sent.
            putString("roomId", roomId)
        }

    /** How many messages the user has not read yet, in all the rooms. */
    fun getUnreadCount(caller: OnServerMessageReceivedListener, userId: String?) =
        call(caller, SERVER_OP_CHAT_GET_NEW_CHATS, "CHAT UNREAD COUNT call", userId) {}

    /** The preview of the web page at [link]: its title, description and picture. */
    fun getParsedWebLink(caller: OnServerMessageReceivedListener, userId: String?, link: String) =
        tracker.callServer(SocketRequest(arrayOf(Bundle().apply {
            // Uses the same userID rule as call, but the request is not flagged as chat.
            if (!userId.isNullOrBlank()) putString("userID", userId)
            putString("link", link)
        }), SERVER_OP_GET_PARSED_WEB_LINK, "PARSED WEB LINK call", caller = caller))

    /**
     * A blank messageId is left out, and so are a null documentUrl and a null parentMessageId.
     * roomId, text and type are always put in.
     */
    fun sendMessage(caller: OnServerMessageReceivedListener, userId: String?, message: Message) =
        call(caller, SERVER_OP_CHAT_SEND_MESSAGE, "CHAT SEND MESSAGE call", userId) {
            if (message.messageId.isNotBlank()) putString("messageId", message.messageId)
            putString("roomId", message.roomId)
            putString("text", message.text)
            putString("type", message.type)
            message.documentUrl?.let { putString("documentUrl", it) }
            message.parentMessageId?.let { putString("parentMessageId", it) }
        }

    /** Up to [limit] messages of the room older than [lastMessageDate] (all when null), latest first. */
    fun fetchMessages(caller: OnServerMessageReceivedListener, userId: String?, roomId: String, lastMessageDate: String?, limit: Int) =
        call(caller, SERVER_OP_CHAT_FETCH_MESSAGES, "CHAT FETCH MESSAGES call", userId) {
            putString("roomId", roomId)
            // A null date is left out of the request. Otherwise the date string is sent exactly as
            // it was given.
            lastMessageDate?.let { putString("lastMessageDate", it) }
            putInt("limit", limit)
        }

    /**
     * Only the room id is sent, with no message ids.
     */
    fun setMessagesRead(caller: OnServerMessageReceivedListener, userId: String?, roomId: String) =
        call(caller, SERVER_OP_CHAT_SET_MESSAGES_READ, "CHAT SET READ call", userId) {
            putString("roomId", roomId)
        }

    /** Tells the sender, through the server, that the message reached this device. */
    fun messageDelivered(caller: OnServerMessageReceivedListener, userId: String?, delivered: MessageDelivered) =
        call(caller, SERVER_OP_RT_CHAT_MESSAGE_DELIVERED, "CHAT MESSAGE DELIVERED call", userId) {
            // The delivery time is sent exactly as the caller formatted it.
            putString("messageId", delivered.messageId)
            putString("roomId", delivered.roomId)
            putString("deliveredOn", delivered.deliveredOn)
        }

    /**
     * deleteForAll is always sent, whether true or false.
     */
    fun deleteMessage(caller: OnServerMessageReceivedListener, userId: String?, messageId: String, deleteForAll: Boolean) =
        call(caller, SERVER_OP_CHAT_DELETE_MESSAGE, "CHAT DELETE MESSAGE call", userId) {
            putString("messageId", messageId)
            putBoolean("deleteForAll", deleteForAll)
        }

    /**
     * Every chat op-code call goes through this helper except the web link preview.
     */
    private fun call(
        caller: OnServerMessageReceivedListener, code: Int, logTag: String, userId: String?, fill: Bundle.() -> Unit
    ): Observable<RequestStatus> {
        val bundle = Bundle().apply {
            // userID is put in first and only when it is not blank.
            if (!userId.isNullOrBlank()) putString("userID", userId)
            // fill runs with the Bundle as its receiver, so each caller's put calls write into
            // this bundle.
            fill()
        }
        // The bundle is sent as a one-element array.
        return tracker.callServer(SocketRequest(arrayOf(bundle), code, logTag, caller = caller, isChat = true))
    }

    /** The chat's file service: a file goes up as multipart, its address comes back. */
    interface ChatFileService {
        /**
         * A multipart POST with two parts: fileType as a text body with no media type, and the
         * file. uploadFile builds a new Retrofit each time with the shared HTTP client and the
         * Gson and RxJava2 adapters, and sends the token as "Bearer" plus the token.
         */
        @Multipart
        @POST("chatapi/files")
        fun upload(
            @Header("Authorization") authorization: String,
            @Part("fileType") fileType: RequestBody,
            @Part file: MultipartBody.Part
        ): Single<FileUploadResp>
    }

    /** Uploads [file] as a [fileType] ("Image", "Video", "Audio", "Document") with the user's [token]. */
    fun uploadFile(token: String, fileType: String, file: MultipartBody.Part): Single<FileUploadResp> =
        Retrofit.Builder()
            .client(HttpClientManager.defaultHttpClient)
            .baseUrl("https://chat.example/")
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build()
            .create(ChatFileService::class.java)
            .upload("Bearer $token", RequestBody.create(null, fileType), file)
}
