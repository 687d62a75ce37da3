/*
 * Drives one paged load of the room list at a time. joinRooms shows the stored rooms once, then
 * asks for the first page. In handleSuccessResponse, each full page asks for the next at the count
 * fetched so far, until a short page ends the load: all rooms are stored, shown and summed into
 * the badge. send only reports whether a request went out; the server's answers come back by
 * operation code through handleSuccessResponse and handleErrorResponse. The hub's LiveData is
 * observed forever from init to onCleared. shownRooms is always rooms passed through the current
 * query.
 */
package rs.fensaria.app.tatatu.feature.chat.chatRoomList

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.google.gson.Gson
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import org.json.JSONArray
import rs.fensaria.app.tatatu.connection.webSocket.RequestStatus
import rs.fensaria.app.tatatu.connection.webSocket.SERVER_OP_CHAT_ADD_PARTICIPANTS
import rs.fensaria.app.tatatu.connection.webSocket.SERVER_OP_CHAT_GET_NEW_CHATS
import rs.fensaria.app.tatatu.connection.webSocket.SERVER_OP_CHAT_INITIALIZE_ROOM
import rs.fensaria.app.tatatu.connection.webSocket.SERVER_OP_CHAT_UPDATE_LIST
import rs.fensaria.app.tatatu.connection.webSocket.SERVER_OP_CHAT_UPDATE_ROOM
import rs.fensaria.app.tatatu.connection.webSocket.realTime.ChatSignalRService
import rs.fensaria.app.tatatu.core.ui.BaseAndroidViewModel
import rs.fensaria.app.tatatu.feature.chat.repository.ChatRepository
import rs.fensaria.app.tatatu.feature.commonRepository.UsersRepository
import rs.fensaria.app.tatatu.model.User
import rs.fensaria.app.tatatu.model.chat.Message
import rs.fensaria.app.tatatu.model.chat.Room
import rs.fensaria.app.tatatu.model.chat.UnreadMessages

/**
 * The user's chat rooms: the list (stored on the device and brought up to date from the server,
 * [joinRooms]), the count of unread messages for the chat badge ([chatBadgeLiveData], also kept up
 * to date by the chat hub), and the making of rooms: the private room with a user, a new group,
 * new members and a group's picture. A room made or found is handed on through [newChatRoom].
 */
class ChatRoomsViewModel(
    application: Application,
    private val chatRepository: ChatRepository,
    private val usersRepository: UsersRepository
) : BaseAndroidViewModel(application) {

    companion object {
        /**
         * A page of exactly 20 asks for another, so 45 rooms take three requests (20, 20, 5) and
         * 40 rooms also take three, the last one empty.
         */
        const val PAGE_SIZE = 20
    }

    /** The user's rooms, latest message first. */
    val rooms = MutableLiveData<List<Room>>()

    /** The rooms whose name holds the search text (all of them without one). */
    val shownRooms = MutableLiveData<List<Room>>()

    /** The room just made or found: the conversation to open. Null when making it failed. */
    val newChatRoom = MutableLiveData<Room?>()

    /** How many messages the user has not read yet. */
    val chatBadgeLiveData = MutableLiveData<Int?>()

    /** A room whose picture changed. */
    val updatedRoom = MutableLiveData<Room>()

    val isLoading = MutableLiveData<Boolean>()
    val errorMessage = MutableLiveData<String?>()

    private val gson = Gson()
    /**
     * The pages gathered during the running load; emptied at each new load, and its size is the
     * skip of the next page request.
     */
    private val fetched = mutableListOf<Room>()
    /**
     * The trimmed search text; empty means no filter.
     */
    private var query: String = ""
    /**
     * The callback of the latest addMembers; a second call before the answer replaces the first,
     * and it is cleared after the answer or an error.
     */
    private var onMembersAdded: (() -> Unit)? = null

    /** Off while the observers are added: the hub's last events before are not news (the count is asked for). */
    private var listening = false
    private val unreadObserver = Observer<UnreadMessages?> { unread -> if (listening) unread?.let { chatBadgeLiveData.value = it.unreadCount } }
    /**
     * A new message reloads the whole list, but only once a list has been shown, so a hub event
     * before the first load starts no fetch.
     */
    private val messageObserver = Observer<Message> { if (listening && rooms.value != null) joinRooms() }

    init {
        // observeForever is used because a view model has no lifecycle owner; both observers are
        // removed in onCleared, without which the service's LiveData would keep this instance
        // alive.
        ChatSignalRService.onUnreadMessagesCount.observeForever(unreadObserver)
        ChatSignalRService.onMessageReceived.observeForever(messageObserver)
        listening = true
    }

    override fun getAllObservedData(): Array<MutableLiveData<*>> =
        arrayOf(rooms, shownRooms, newChatRoom, chatBadgeLiveData, updatedRoom, isLoading, errorMessage)

    /** The signed-in user's id as the rooms name their members. */
    val myUid: String? get() = usersRepository.getMUser()?.uid

    /** Shows the stored rooms, then fetches every room of the user from the server and stores them. */
    fun joinRooms() {
        // With no user loaded yet, asks for one so that myUid, which names and filters the rooms,
        // can resolve later; the load does not wait for it.
        if (usersRepository.getMUser() == null) usersRepository.fetchMyUser(false) {}
        if (rooms.value == null) {
            addDisposable(chatRepository.getStoredRooms()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ stored -> if (rooms.value == null && stored.isNotEmpty()) showRooms(stored) }, { it.printStackTrace() }))
        }
        // one fetch at a time: its pages follow each other
        if (isLoading.value == true) return
        isLoading.value = true
        fetched.clear()
        // The first page starts at skip 0; isLoading is already true, so a second joinRooms
        // meanwhile returns early.
        send(chatRepository.getRooms(this, 0, PAGE_SIZE))
    }

    /** Keeps only the rooms whose name holds [text]. */
    fun searchRooms(text: String) {
        // "  ab " filters as "ab", and blank text shows all rooms; the query is kept, so every
        // later showRooms applies it too.
        query = text.trim()
        shownRooms.value = filter(rooms.value.orEmpty())
    }

    fun getUnreadMessagesCount() {
        send(chatRepository.getUnreadCount(this))
    }

    /** Finds (or makes) the private room with the user [uid]. */
    fun getPrivateRoom(uid: String) {
        send(chatRepository.getPrivateRoom(this, uid))
    }

    /** Makes a group of the user and [users], named [name], with the picture at [imageUrl] ("" for none). */
    fun createNewGroupRoom(imageUrl: String, name: String, users: ArrayList<User>?) {
        send(chatRepository.createGroupRoom(this, users.orEmpty().map { it.uid }, name, imageUrl))
    }

    /** Sets the picture of the group [roomId] to [imageUrl]. */
    fun updateProfile(roomId: String, imageUrl: String) {
        send(chatRepository.updateRoomImage(this, roomId, imageUrl))
    }

    /** Adds [users] to the group [roomId]; [done] runs once they are in. */
    fun addMembers(users: ArrayList<User>, roomId: String, done: () -> Unit) {
        onMembersAdded = done
        send(chatRepository.addParticipants(this, roomId, users.map { it.uid }))
    }

    private fun send(request: Observable<RequestStatus>) {
        // The status says only whether the request went out; anything but SENT ends the loading
        // and shows the status's text as the error.
        addDisposable(request.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ status ->
                if (status != RequestStatus.SENT) {
                    isLoading.value = false
                    errorMessage.value = status.toString()
                }
            }, { it.printStackTrace() }))
    }

    override fun handleSuccessResponse(idOp: String, callCode: Int, response: JSONArray?) {
        // Each element that is a JSON object becomes its text; other elements are dropped, and a
        // null answer gives an empty list.
        val results = (0 until (response?.length() ?: 0)).mapNotNull { response?.optJSONObject(it)?.toString() }
        when (callCode) {
            SERVER_OP_CHAT_UPDATE_LIST -> {
                val page = results.map { gson.fromJson(it, Room::class.java) }
                fetched += page
                // A full page means more may follow, so the next request skips what has been
                // gathered, 20 after the first page and 40 after the second; a short or empty page
                // ends the load.
                if (page.size == PAGE_SIZE) {
                    send(chatRepository.getRooms(this, fetched.size, PAGE_SIZE))
                } else {
                    val all = fetched.toList()
                    chatRepository.storeRooms(all) {}
                    isLoading.value = false
                    showRooms(all)
                    // The badge is the sum of the rooms' unread counts with null as zero, so
                    // counts 3, null and 2 give 5.
                    chatBadgeLiveData.value = all.sumOf { it.unreadMessageCount ?: 0 }
                }
            }
            SERVER_OP_CHAT_GET_NEW_CHATS ->
                results.firstOrNull()?.let { chatBadgeLiveData.value = gson.fromJson(it, UnreadMessages::class.java).unreadCount }
            SERVER_OP_CHAT_INITIALIZE_ROOM ->
                newChatRoom.value = results.firstOrNull()?.let { gson.fromJson(it, Room::class.java) }
            SERVER_OP_CHAT_UPDATE_ROOM ->
                results.firstOrNull()?.let { json ->
                    val room = gson.fromJson(json, Room::class.java)
                    chatRepository.storeRooms(listOf(room)) {}
                    // The changed room replaces the one with its id in place, keeping the order
                    // and the filter; with no list yet, only the store and updatedRoom change.
                    rooms.value?.let { list -> showRooms(list.map { if (it.roomId == room.roomId) room else it }) }
                    updatedRoom.value = room
                }
            SERVER_OP_CHAT_ADD_PARTICIPANTS -> {
                onMembersAdded?.invoke()
                onMembersAdded = null
            }
        }
    }

    override fun handleErrorResponse(idOp: String, callCode: Int, errorCode: Int, description: String?) {
        // Every error ends the loading, also errors of requests outside the list load; fetched
        // keeps any partial pages until the next joinRooms clears it.
        isLoading.value = false
        errorMessage.value = description
        when (callCode) {
            // the screens waiting for a room stop waiting
            SERVER_OP_CHAT_INITIALIZE_ROOM -> newChatRoom.value = null
            SERVER_OP_CHAT_ADD_PARTICIPANTS -> onMembersAdded = null
        }
    }

    private fun showRooms(list: List<Room>) {
        rooms.value = list
        shownRooms.value = filter(list)
    }

    /**
     * Matches the query as a case-insensitive part of the room's name as the current user sees it;
     * a room without a name never matches a query.
     */
    private fun filter(list: List<Room>): List<Room> =
        if (query.isEmpty()) list
        else list.filter { it.getRoomName(myUid)?.contains(query, ignoreCase = true) == true }

    override fun onCleared() {
        ChatSignalRService.onUnreadMessagesCount.removeObserver(unreadObserver)
        ChatSignalRService.onMessageReceived.removeObserver(messageObserver)
        super.onCleared()
    }
}
