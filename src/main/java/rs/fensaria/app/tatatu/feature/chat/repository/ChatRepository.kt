package rs.fensaria.app.tatatu.feature.chat.repository

import android.content.Context
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import org.json.JSONArray
import org.koin.core.inject
import rs.fensaria.app.tatatu.connection.OnServerMessageReceivedListener
import rs.fensaria.app.tatatu.connection.webSocket.RequestStatus
import rs.fensaria.app.tatatu.core.repository.BaseRepository
import rs.fensaria.app.tatatu.core.util.LogUtils
import rs.fensaria.app.tatatu.core.util.PreferenceHelper
import rs.fensaria.app.tatatu.feature.chat.api.ChatApi
import rs.fensaria.app.tatatu.model.chat.Message
import rs.fensaria.app.tatatu.model.chat.MessageDelivered
import rs.fensaria.app.tatatu.model.chat.MessageRead

/**
 * The chat's rooms and messages: the requests to the chat server as the signed-in user, and the
 * device's copy of the messages, which the chat hub's events (ChatSignalRService) keep up to date.
 * The local writes run on an io thread; each callback runs once its write is done.
 */
class ChatRepository : BaseRepository(), OnServerMessageReceivedListener {

    private val chatApi: ChatApi by inject()
    private val preferenceHelper: PreferenceHelper by inject()
    private val context: Context by inject()

    private val database by lazy { ChatDatabase(context) }
    private val messageDao get() = database.messageDao

    private val userId: String? get() = preferenceHelper.userId

    fun getRooms(caller: OnServerMessageReceivedListener, skip: Int, limit: Int): Observable<RequestStatus> =
        chatApi.getRooms(caller, userId, skip, limit)

    /** The private room with [otherUserId], made when there is none yet. */
    fun getPrivateRoom(caller: OnServerMessageReceivedListener, otherUserId: String): Observable<RequestStatus> =
        chatApi.initializeRoom(caller, userId, listOf(otherUserId))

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

    /** Stores [message] as the hub sent it (an edit, or a message that just arrived). */
    fun updateMessage(message: Message, done: () -> Unit) =
        write(messageDao.insert(message)!!, done)

    /** Adds the delivery to the stored message's receipts. */
    fun updateMessage(delivered: MessageDelivered, done: () -> Unit) =
        updateStored(delivered.messageId, done) {
            it.updateRecipient(delivered)
            delivered.deliveredToAll?.let { all -> it.deliveredToAll = all }
        }

    /** Adds the reading to the stored message's receipts. */
    fun updateMessage(read: MessageRead, done: () -> Unit) =
        updateStored(read.messageId, done) { it.updateRecipient(read) }

    /** Tells the server that [message] reached this device; the server passes it on to the sender. */
    fun messageDelivered(message: Message) {
        val me = userId ?: return
        chatApi.messageDelivered(this, me, message.toMessageDelivered(me))
            .subscribeOn(Schedulers.io())
            .subscribe({}, { it.printStackTrace() })
    }

    /** Removes the deleted message from the device. */
    fun messageDeleted(message: Message) {
        write(Completable.fromSingle(messageDao.delete(message)!!)) {}
    }

    private fun updateStored(messageId: String, done: () -> Unit, change: (Message) -> Unit) {
        val update = messageDao.getMessage(messageId)!!
            .flatMapCompletable { stored -> change(stored); Completable.fromSingle(messageDao.update(stored)!!) }
            // a receipt of a message this device does not hold changes nothing
            .onErrorComplete { it is NoSuchElementException }
        write(update, done)
    }

    private fun write(write: Completable, done: () -> Unit) {
        write.subscribeOn(Schedulers.io()).subscribe({ done() }, { it.printStackTrace() })
    }

    // The delivery notices need no answer.
    override fun handleSuccessResponse(idOp: String, callCode: Int, response: JSONArray?) = Unit

    override fun handleErrorResponse(idOp: String, callCode: Int, errorCode: Int, description: String?) {
        LogUtils.e("ChatRepository", "call $callCode failed: $errorCode $description")
    }
}
