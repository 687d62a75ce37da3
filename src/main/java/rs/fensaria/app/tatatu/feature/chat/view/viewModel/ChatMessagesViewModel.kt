/*
 * Holds one open conversation for its screen. setRoom sets the room, shows the stored messages and
 * asks the server for the latest page; the other calls send requests whose answers come back
 * through handleSuccessResponse or handleErrorResponse. Every path that adds or replaces a message
 * goes through upsert, which keeps messages free of duplicates, sorted latest first and limited to
 * the current room. The hub's events arrive through observers registered for the ViewModel's whole
 * life and removed in onCleared; after an event, refreshFromStore takes receipts and missed
 * messages again from the store.
 */
package rs.fensaria.app.tatatu.feature.chat.view.viewModel

import android.app.Application
import android.os.Handler
import android.os.Looper
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.google.gson.Gson
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import org.json.JSONArray
import rs.fensaria.app.tatatu.connection.webSocket.RequestStatus
import rs.fensaria.app.tatatu.connection.webSocket.SERVER_OP_CHAT_CLEAR_ROOM
import rs.fensaria.app.tatatu.connection.webSocket.SERVER_OP_CHAT_DELETE_MESSAGE
import rs.fensaria.app.tatatu.connection.webSocket.SERVER_OP_CHAT_FETCH_MESSAGES
import rs.fensaria.app.tatatu.connection.webSocket.SERVER_OP_CHAT_MUTE_ROOM
import rs.fensaria.app.tatatu.connection.webSocket.SERVER_OP_CHAT_SEND_MESSAGE
import rs.fensaria.app.tatatu.connection.webSocket.realTime.ChatSignalRService
import rs.fensaria.app.tatatu.core.ui.BaseAndroidViewModel
import rs.fensaria.app.tatatu.feature.chat.WebLinkRecognizer
import rs.fensaria.app.tatatu.feature.chat.repository.ChatRepository
import rs.fensaria.app.tatatu.feature.commonRepository.UsersRepository
import rs.fensaria.app.tatatu.model.User
import rs.fensaria.app.tatatu.model.chat.FileType
import rs.fensaria.app.tatatu.model.chat.FileUploadResp
import rs.fensaria.app.tatatu.model.chat.HLWebLink
import rs.fensaria.app.tatatu.model.chat.Message
import rs.fensaria.app.tatatu.model.chat.MessageDelivered
import rs.fensaria.app.tatatu.model.chat.MessageRead
import rs.fensaria.app.tatatu.model.chat.Room

/**
 * One conversation: its messages (the stored ones first, then the server's, latest first), the
 * message being written ([messageObservable]), sending text, media and a location, and the room's
 * settings (mute, clear). The chat hub's events (ChatSignalRService) keep the list up to date: new
 * messages, the delivery and reading of the user's messages, deletions. While the room is open,
 * what arrives in it counts as read.
 */
class ChatMessagesViewModel(
    application: Application,
    private val chatRepository: ChatRepository,
    private val usersRepository: UsersRepository,
    private val webLinkRecognizer: WebLinkRecognizer
) : BaseAndroidViewModel(application) {

    companion object {
        /**
         * Size of every page asked of the store and the server. A server page shorter than this
         * ends the loading of older messages.
         */
        const val PAGE_SIZE = 20
    }

    /** The text in the message box. */
    val messageObservable = ObservableField<String>()

    /** The room's messages, latest first. */
    val messages = MutableLiveData<List<Message>>()

    /** The message the next one answers (null: none). */
    val replyTo = MutableLiveData<Message?>()

    /** Whether the room is muted for the user. */
    val mutedLiveData = MutableLiveData<Boolean>()

    val isUploading = MutableLiveData<Boolean>()
    val errorMessage = MutableLiveData<String?>()

    var currentRoom: Room? = null
        private set

    /** The message whose media was last shared from the list. */
    var currentMessageId: String? = null

    /** The signed-in user. */
    val user: User? get() = usersRepository.getMUser()

    /** The picture of the other member (or of the group). */
    val participantAvatar: String? get() = currentRoom?.getRoomAvatar(user?.uid)

    private val gson = Gson()
    private val mainHandler = Handler(Looper.getMainLooper())
    /**
     * loadingOlder blocks a second request for older messages until an answer or an error arrives.
     * hasOlder turns false once a page comes back short and then stays false for this ViewModel.
     */
    private var loadingOlder = false
    private var hasOlder = true
    /**
     * The callback of the clearChat in progress. It is taken out when its answer arrives and
     * dropped on an error.
     */
    private var onCleared: (() -> Unit)? = null

    /** Off while the observers are added: the hub's last events before the room opened are not news. */
    private var listening = false

    /**
     * Messages of other rooms are ignored. See refreshFromStore for why the store is read after
     * the upsert.
     */
    private val sentObserver = Observer<Message> { message ->
        if (listening && inRoom(message.roomId)) {
            upsert(message)
            refreshFromStore()
        }
    }
    private val receivedObserver = Observer<Message> { message ->
        if (listening && inRoom(message.roomId)) {
            upsert(message)
            refreshFromStore()
            setRead()
        }
    }
    private val deliveredObserver = Observer<MessageDelivered> { delivered ->
        if (!listening) return@Observer
        // change ignores receipts for a message that is not shown. deliveredToAll is copied only
        // when the event carries it.
        change(delivered.messageId) {
            it.updateRecipient(delivered)
            delivered.deliveredToAll?.let { all -> it.deliveredToAll = all }
        }
        refreshFromStore()
    }
    private val readObserver = Observer<MessageRead> { read ->
        if (!listening) return@Observer
        change(read.messageId) { it.updateRecipient(read) }
        refreshFromStore()
    }
    private val deletedObserver = Observer<Message> { deleted ->
        if (listening) messages.value?.let { list -> messages.value = list.filter { it.messageId != deleted.messageId } }
    }
    /**
     * Unlike the others, this observer has no listening check: a link recognized for a message
     * that is not shown changes nothing.
     */
    private val linkObserver = Observer<Pair<String, HLWebLink>> { (messageId, link) -> change(messageId) { it.webLink = link } }

    init {
        // observeForever hands each LiveData's current value to its observer at once, which is why
        // listening is set only after all six observers are added.
        ChatSignalRService.onMessageSent.observeForever(sentObserver)
        ChatSignalRService.onMessageReceived.observeForever(receivedObserver)
        ChatSignalRService.onMessageDelivered.observeForever(deliveredObserver)
        ChatSignalRService.onMessageRead.observeForever(readObserver)
        ChatSignalRService.onMessageDeleted.observeForever(deletedObserver)
        webLinkRecognizer.recognizedLink.observeForever(linkObserver)
        listening = true
    }

    override fun getAllObservedData(): Array<MutableLiveData<*>> = arrayOf(messages, replyTo, mutedLiveData, isUploading, errorMessage)

    /** Opens [room]: shows its stored messages, fetches the latest from the server and marks them read. */
    fun setRoom(room: Room) {
        currentRoom = room
        mutedLiveData.value = room.isMuted == true
        // Without a signed-in user, isIncoming cannot tell directions yet. This only starts the
        // fetch and does not wait for it.
        if (user == null) usersRepository.fetchMyUser(false) {}
        // Stored messages and the server's page are asked for side by side. Both go through
        // upsert, so whichever comes second replaces copies with the same id instead of adding
        // them.
        addDisposable(chatRepository.getMessages(room.roomId, num = PAGE_SIZE)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ stored -> stored.forEach { upsert(it) } }, { it.printStackTrace() }))
        send(chatRepository.fetchMessages(this, room.roomId, null, PAGE_SIZE))
        setRead()
    }

    /** Fetches the page of messages before the oldest one shown. */
    fun loadOlderMessages() {
        val room = currentRoom ?: return
        if (loadingOlder || !hasOlder) return
        loadingOlder = true
        // The list is latest first, so its last element is the oldest shown, and its date is the
        // cursor. With no list yet, the cursor is null, as in the first fetch.
        send(chatRepository.fetchMessages(this, room.roomId, messages.value?.lastOrNull()?.date, PAGE_SIZE))
    }

    /** Sends the text of the message box; the box empties. */
    fun sendMessage() {
        val text = messageObservable.get()?.trim()
        // A blank box sends nothing and keeps its text and the reply target.
        if (text.isNullOrEmpty()) return
        val room = currentRoom ?: return
        messageObservable.set("")
        // The reply target is cleared before the request goes out, so the next message answers
        // nothing unless a new target is chosen.
        val parent = replyTo.value
        replyTo.value = null
        send(chatRepository.sendMessage(this, Message(roomId = room.roomId, text = text, type = "Text", parentMessageId = parent?.messageId)))
    }

    /** Sends the place at [latitude], [longitude]. */
    fun sendLocation(latitude: Double, longitude: Double) {
        val room = currentRoom ?: return
        // The place goes as a geo URI in the text: for example, latitude 45.1 and longitude 19.8
        // give geo:45.1,19.8.
        send(chatRepository.sendMessage(this, Message(roomId = room.roomId, text = "geo:$latitude,$longitude", type = "Location")))
    }

    /**
     * Uploads the file at [path] and sends it: a picture or a video by its address, an audio or a
     * document by its address with its file name as the text.
     */
    fun sendMedia(path: String, fileType: FileType) {
        val room = currentRoom ?: return
        // Nothing is sent when the upload fails; the error shows through errorMessage instead.
        uploadFile(path, fileType) { uploaded ->
            val message = when (fileType) {
                FileType.Image, FileType.Video ->
                    Message(roomId = room.roomId, text = uploaded.uploadedUrlPath, type = fileType.name)
                FileType.Audio ->
                    Message(roomId = room.roomId, text = uploaded.fileName, documentUrl = uploaded.uploadedUrlPath, type = fileType.name)
                // A PDF is sent with the Document type, so it is shown and opened like any other
                // document.
                FileType.Document, FileType.PDF ->
                    Message(roomId = room.roomId, text = uploaded.fileName, documentUrl = uploaded.uploadedUrlPath, type = FileType.Document.name)
            }
            send(chatRepository.sendMessage(this, message))
        }
    }

    /** Uploads the file at [path]; [done] gets its address. */
    fun uploadFile(path: String, fileType: FileType, done: (FileUploadResp) -> Unit) {
        isUploading.value = true
        addDisposable(chatRepository.uploadFile(path, fileType)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                isUploading.value = false
                done(it)
            }, {
                isUploading.value = false
                errorMessage.value = it.message
            }))
    }

    /** Mutes the room [roomId] for the user ([muted]), or unmutes it. */
    fun muted(muted: Boolean, roomId: String) {
        send(chatRepository.muteRoom(this, roomId, muted))
    }

    /** Removes the room's messages for the user, on the server and the device; [done] runs then. */
    fun clearChat(roomId: String, done: () -> Unit) {
        // A second call before the answer replaces the first callback, which then never runs.
        onCleared = done
        send(chatRepository.clearRoom(this, roomId))
    }

    /** Deletes [message] for the user, or for everyone in the room ([forAll], the sender only). */
    fun deleteMessage(message: Message, forAll: Boolean) {
        send(chatRepository.deleteMessage(this, message, forAll))
    }

    /** Tells the members that the user read the room. */
    fun setRead() {
        currentRoom?.let { send(chatRepository.setMessagesRead(this, it.roomId)) }
    }

    private fun send(request: Observable<RequestStatus>) {
        addDisposable(request.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ status -> if (status != RequestStatus.SENT) errorMessage.value = status.toString() }, { it.printStackTrace() }))
    }

    override fun handleSuccessResponse(idOp: String, callCode: Int, response: JSONArray?) {
        // Each answer element becomes its JSON text. Elements that are not objects are dropped,
        // and a null answer gives an empty list.
        val results = (0 until (response?.length() ?: 0)).mapNotNull { response?.optJSONObject(it)?.toString() }
        when (callCode) {
            SERVER_OP_CHAT_FETCH_MESSAGES -> {
                val page = results.map { gson.fromJson(it, Message::class.java) }
                chatRepository.insertMessages(page) {}
                // Only a fetch for older messages can end paging: 20 asked and 13 returned means
                // no more. The first fetch from setRoom leaves hasOlder as it is.
                if (loadingOlder) hasOlder = page.size == PAGE_SIZE
                loadingOlder = false
                page.forEach { upsert(it) }
                // An empty page still leaves an empty list rather than null, so observers receive
                // a value even when nothing came back.
                if (messages.value == null) messages.value = emptyList()
            }
            // The sent message appears when the server returns it, placed by date through upsert.
            SERVER_OP_CHAT_SEND_MESSAGE -> results.firstOrNull()?.let { upsert(gson.fromJson(it, Message::class.java)) }
            SERVER_OP_CHAT_MUTE_ROOM -> results.firstOrNull()?.let { json ->
                val room = gson.fromJson(json, Room::class.java)
                currentRoom = room
                mutedLiveData.value = room.isMuted == true
            }
            SERVER_OP_CHAT_CLEAR_ROOM -> {
                // The open room is the one cleared. Only when there is no open room is the room id
                // read from the answer.
                val roomId = currentRoom?.roomId ?: results.firstOrNull()?.let { gson.fromJson(it, Room::class.java).roomId }
                // The callback is taken out before the null check, so it runs at most once, and
                // not at all when no room id is found.
                val done = onCleared
                onCleared = null
                if (roomId == null) return
                chatRepository.deleteStoredMessages(roomId) {
                    // Posting puts the list change and the callback on the main thread, which
                    // LiveData's setValue needs, whatever thread the store calls back on.
                    mainHandler.post {
                        messages.value = emptyList()
                        done?.invoke()
                    }
                }
            }
            SERVER_OP_CHAT_DELETE_MESSAGE -> results.firstOrNull()?.let { json ->
                val messageId = gson.fromJson(json, Message::class.java).messageId
                messages.value?.let { list -> messages.value = list.filter { it.messageId != messageId } }
            }
        }
    }

    override fun handleErrorResponse(idOp: String, callCode: Int, errorCode: Int, description: String?) {
        // An error ends the wait for older messages so they can be asked for again. It also drops
        // the clear callback so that callback never runs late.
        if (callCode == SERVER_OP_CHAT_FETCH_MESSAGES) loadingOlder = false
        if (callCode == SERVER_OP_CHAT_CLEAR_ROOM) onCleared = null
        errorMessage.value = description
    }

    /**
     * False when either id is null, so messages without a room, and any message before setRoom,
     * are ignored.
     */
    private fun inRoom(roomId: String?) = roomId != null && roomId == currentRoom?.roomId

    /** Adds [message] to the list in its place by date, or puts it in place of its older copy. */
    private fun upsert(message: Message) {
        if (!inRoom(message.roomId)) return
        webLinkRecognizer.getWebLink(message.messageId)?.let { message.webLink = it }
        // The older copy is filtered out before the new one is added, so a message is shown once
        // however many times it arrives.
        val list = messages.value.orEmpty().filter { it.messageId != message.messageId } + message
        messages.value = list.sortedByDescending { it.date ?: "\uFFFF" }
    }

    /**
     * Takes the room's latest messages and the receipts of the shown ones from the stored copies:
     * the hub's service stores each message and receipt before it tells of it, but of events told
     * quickly one after another only the last may reach this ViewModel.
     */
    private fun refreshFromStore() {
        val room = currentRoom ?: return
        // Asks for one page more than is shown: with 40 messages shown, 60 stored ones are read.
        addDisposable(chatRepository.getMessages(room.roomId, num = (messages.value?.size ?: 0) + PAGE_SIZE)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ stored ->
                val shown = messages.value.orEmpty().associateBy { it.messageId }
                // Stored messages older than the oldest shown are left out, so a refresh does not
                // reach into pages not yet loaded. With no list, the empty string lets every copy
                // in.
                val oldest = messages.value?.lastOrNull()?.date ?: ""
                var changed = false
                stored.forEach { copy ->
                    val message = shown[copy.messageId]
                    if (message == null) {
                        // a message missed while the list was shown
                        if ((copy.date ?: "") >= oldest) upsert(copy)
                    } else if (copy.receipts != message.receipts) {
                        // Receipts are changed on the shown object in place, so the later list
                        // copy is what tells observers.
                        message.receipts = copy.receipts
                        message.deliveredToAll = copy.deliveredToAll
                        changed = true
                    }
                }
                if (changed) messages.value = messages.value?.toList()
            }, { it.printStackTrace() }))
    }

    /** Changes the shown copy of the message [messageId] (and shows the list again). */
    private fun change(messageId: String, update: (Message) -> Unit) {
        // A message not in the list is left alone. A message that is found is changed in place,
        // and a new list is set.
        val list = messages.value ?: return
        val message = list.firstOrNull { it.messageId == messageId } ?: return
        update(message)
        messages.value = list.toList()
    }

    override fun onCleared() {
        // Observers added with observeForever are not removed on their own, so without these calls
        // the hub's LiveData would keep this ViewModel alive and calling after its screen is gone.
        ChatSignalRService.onMessageSent.removeObserver(sentObserver)
        ChatSignalRService.onMessageReceived.removeObserver(receivedObserver)
        ChatSignalRService.onMessageDelivered.removeObserver(deliveredObserver)
        ChatSignalRService.onMessageRead.removeObserver(readObserver)
        ChatSignalRService.onMessageDeleted.removeObserver(deletedObserver)
        webLinkRecognizer.recognizedLink.removeObserver(linkObserver)
        super.onCleared()
    }
}
