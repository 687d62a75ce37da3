/*
 * Stands between the chat screens and both the chat server and the device's store. Server calls go
 * to ChatApi with the signed-in user's id and return an Observable saying only whether the request
 * went out; the answer reaches the listener passed as caller. Device writes go through write,
 * which subscribes on an io thread, calls done only on success and prints any error, so done never
 * runs after a failure. Reads hand back Rx types for the caller to schedule. The database opens
 * lazily on first use.
 */
package rs.fensaria.app.tatatu.feature.chat.repository

import android.content.Context
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import java.io.File
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import org.json.JSONArray
import org.koin.core.inject
import rs.fensaria.app.tatatu.connection.OnServerMessageReceivedListener
import rs.fensaria.app.tatatu.connection.webSocket.RequestStatus
import rs.fensaria.app.tatatu.core.repository.BaseRepository
import rs.fensaria.app.tatatu.core.util.LogUtils
import rs.fensaria.app.tatatu.core.util.PreferenceHelper
import rs.fensaria.app.tatatu.feature.authentication.repository.AuthManager
import rs.fensaria.app.tatatu.feature.chat.api.ChatApi
import rs.fensaria.app.tatatu.model.chat.FileType
import rs.fensaria.app.tatatu.model.chat.FileUploadResp
import rs.fensaria.app.tatatu.model.chat.Message
import rs.fensaria.app.tatatu.model.chat.MessageDelivered
import rs.fensaria.app.tatatu.model.chat.MessageRead
import rs.fensaria.app.tatatu.model.chat.Room

/**
 * The chat's rooms and messages: the requests to the chat server as the signed-in user, and the
 * device's copy of the messages, which the chat hub's events (ChatSignalRService) keep up to date.
 * The local writes run on an io thread; each callback runs once its write is done.
 */
class ChatRepository : BaseRepository(), OnServerMessageReceivedListener {

    private val chatApi: ChatApi by inject()
    private val preferenceHelper: PreferenceHelper by inject()
    private val context: Context by inject()
    private val authManager: AuthManager by inject()

    /**
     * Opened only on first use, after the injected context is available.
     */
    private val database by lazy { ChatDatabase(context) }
    private val messageDao get() = database.messageDao
    private val roomDao get() = database.roomDao

    /**
     * Read from preferences at every call, so it follows a change of user; a null id is passed to
     * ChatApi as it is.
     */
    private val userId: String? get() = preferenceHelper.userId

    fun getRooms(caller: OnServerMessageReceivedListener, skip: Int, limit: Int): Observable<RequestStatus> =
        chatApi.getRooms(caller, userId, skip, limit)

    /** The private room with [otherUserId], made when there is none yet. */
    fun getPrivateRoom(caller: OnServerMessageReceivedListener, otherUserId: String): Observable<RequestStatus> =
        chatApi.initializeRoom(caller, userId, listOf(otherUserId))

    /** The group of the user with [participants] (user ids), named [name], with the picture [roomProfileImage] ("" for none). */
    fun createGroupRoom(caller: OnServerMessageReceivedListener, participants: List<String>, name: String, roomProfileImage: String): Observable<RequestStatus> =
        chatApi.initializeRoom(caller, userId, participants, name, roomProfileImage)

    fun addParticipants(caller: OnServerMessageReceivedListener, roomId: String, participants: List<String>): Observable<RequestStatus> =
        chatApi.addParticipants(caller, userId, roomId, participants)

    fun updateRoomImage(caller: OnServerMessageReceivedListener, roomId: String, roomProfileImage: String): Observable<RequestStatus> =
        chatApi.updateRoom(caller, userId, roomId, roomProfileImage)

    fun muteRoom(caller: OnServerMessageReceivedListener, roomId: String, muted: Boolean): Observable<RequestStatus> =
        chatApi.muteRoom(caller, userId, roomId, muted)

    /** Clears the room for the user on the server; the device's copy goes once the server has done it ([deleteStoredMessages]). */
    fun clearRoom(caller: OnServerMessageReceivedListener, roomId: String): Observable<RequestStatus> =
        chatApi.clearRoom(caller, userId, roomId)

    fun getUnreadCount(caller: OnServerMessageReceivedListener): Observable<RequestStatus> =
        chatApi.getUnreadCount(caller, userId)

    fun getParsedWebLink(caller: OnServerMessageReceivedListener, link: String): Observable<RequestStatus> =
        chatApi.getParsedWebLink(caller, userId, link)

    /** Uploads the file at [path] as a [fileType] with the session's token; its address comes back. */
    fun uploadFile(path: String, fileType: FileType): Single<FileUploadResp> {
        // Without a session token, the Single fails at once and the file is never opened.
        val token = authManager.getLatestCredentials()?.result?.token
            ?: return Single.error(IllegalStateException("no session"))
        val file = File(path)
        // Sent under the form field "file" with the file's own name and a generic binary type; the
        // body reads the file when the request is written.
        val part = MultipartBody.Part.createFormData(
            "file", file.name, RequestBody.create(MediaType.parse("application/octet-stream"), file)
        )
        // Only the subscription moves to io; the caller picks where to observe the answer.
        return chatApi.uploadFile(token, fileType.name, part).subscribeOn(Schedulers.io())
    }

    /** Sends [message] (its roomId, text and type); the hub's MessageSent brings it back stored. */
    fun sendMessage(caller: OnServerMessageReceivedListener, message: Message): Observable<RequestStatus> =
        chatApi.sendMessage(caller, userId, message)

    fun fetchMessages(caller: OnServerMessageReceivedListener, roomId: String, lastMessageDate: String?, num: Int): Observable<RequestStatus> =
        chatApi.fetchMessages(caller, userId, roomId, lastMessageDate, num)

    fun setMessagesRead(caller: OnServerMessageReceivedListener, roomId: String): Observable<RequestStatus> =
        chatApi.setMessagesRead(caller, userId, roomId)

    fun deleteMessage(caller: OnServerMessageReceivedListener, message: Message, deleteForAll: Boolean): Observable<RequestStatus> =
        chatApi.deleteMessage(caller, userId, message.messageId, deleteForAll)

    /** The stored messages of [roomId] older than [lastMessageDate] (all by default), latest first. */
    fun getMessages(roomId: String, lastMessageDate: String? = "A", num: Int = 10): Single<List<Message>> =
        messageDao.getMessages(roomId, lastMessageDate, num)!!

    fun insertMessage(message: Message, done: () -> Unit) =
        write(messageDao.insert(message)!!, done)

    fun insertMessages(messages: List<Message>, done: () -> Unit) =
        write(messageDao.insert(messages)!!, done)

    /** Stores [message] as the hub sent it (an edit, or a message that just arrived). */
    fun updateMessage(message: Message, done: () -> Unit) =
        write(messageDao.insert(message)!!, done)

    /** Adds the delivery to the stored message's receipts. */
    fun updateMessage(delivered: MessageDelivered, done: () -> Unit) =
        updateStored(delivered.messageId, done) {
            it.updateRecipient(delivered)
            // The flag changes only when the receipt carries a value; a null keeps the stored
            // flag.
            delivered.deliveredToAll?.let { all -> it.deliveredToAll = all }
        }

    /** Adds the reading to the stored message's receipts. */
    fun updateMessage(read: MessageRead, done: () -> Unit) =
        updateStored(read.messageId, done) { it.updateRecipient(read) }

    /** Tells the server that [message] reached this device; the server passes it on to the sender. */
    fun messageDelivered(message: Message) {
        // With no signed-in id nothing is sent; the answer comes back to this repository, which
        // ignores successes and logs failures.
        val me = userId ?: return
        chatApi.messageDelivered(this, me, message.toMessageDelivered(me))
            .subscribeOn(Schedulers.io())
            .subscribe({}, { it.printStackTrace() })
    }

    /** Removes the stored messages of [roomId]. */
    fun deleteStoredMessages(roomId: String, done: () -> Unit) =
        write(messageDao.getMessages(roomId, "A", Int.MAX_VALUE)!!
            .flatMapCompletable { Completable.fromSingle(messageDao.delete(*it.toTypedArray())!!) }, done)

    /** The rooms stored on the device, latest message first. */
    fun getStoredRooms(): Single<List<Room>> = roomDao.allRooms

    /** Keeps [rooms] on the device, each replacing its stored copy. */
    fun storeRooms(rooms: List<Room>, done: () -> Unit) =
        write(Completable.fromAction { roomDao.insert(rooms) }, done)

    /** Removes the deleted message from the device. */
    fun messageDeleted(message: Message) {
        // Deletes by messageId; a message not stored changes nothing.
        write(Completable.fromSingle(messageDao.delete(message)!!)) {}
    }

    private fun updateStored(messageId: String, done: () -> Unit, change: (Message) -> Unit) {
        // Reads the stored message, lets change alter that object, then writes it back by id, all
        // on the io thread.
        val update = messageDao.getMessage(messageId)!!
            .flatMapCompletable { stored -> change(stored); Completable.fromSingle(messageDao.update(stored)!!) }
            // a receipt of a message this device does not hold changes nothing
            .onErrorComplete { it is NoSuchElementException }
        write(update, done)
    }

    private fun write(write: Completable, done: () -> Unit) {
        // done runs on the io thread, not the main one, so a callback that touches views or
        // LiveData.setValue must switch threads itself.
        write.subscribeOn(Schedulers.io()).subscribe({ done() }, { it.printStackTrace() })
    }

    // The delivery notices need no answer.
    override fun handleSuccessResponse(idOp: String, callCode: Int, response: JSONArray?) = Unit

    override fun handleErrorResponse(idOp: String, callCode: Int, errorCode: Int, description: String?) {
        // Failures of these notices are only logged, never retried.
        LogUtils.e("ChatRepository", "call $callCode failed: $errorCode $description")
    }
}
