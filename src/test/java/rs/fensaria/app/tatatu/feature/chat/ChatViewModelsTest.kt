/*
 * Runs the chat ViewModels under Robolectric against a backend started for each test instance.
 * Mila is signed in on this device. Where a test needs the other side, Luka has his own SignalR
 * hub connection, and the events it receives collect in heard. ViewModels come from Koin through a
 * private ViewModelStore, and each viewModel() call makes a new entry. Tests that use Luka's hub
 * call connectLuka before milaOnline, and only then touch the ViewModels. Luka's own actions are
 * injected as op-code answers through lukaSends. tearDown then takes everything down: ViewModels,
 * the service, Luka's connection, Koin, the stored session and the backend.
 */
package rs.fensaria.app.tatatu.feature.chat

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import backend.Backend
import com.google.gson.JsonObject
import com.smartarmenia.dotnetcoresignalrclientjava.WebSocketHubConnectionP2
import java.io.File
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidApplication
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ServiceController
import rs.fensaria.app.tatatu.LUKA
import rs.fensaria.app.tatatu.MILA
import rs.fensaria.app.tatatu.connection.http.HttpClientManager
import rs.fensaria.app.tatatu.connection.webSocket.realTime.ChatSignalRService
import rs.fensaria.app.tatatu.feature.chat.chatRoomList.ChatRoomsViewModel
import rs.fensaria.app.tatatu.feature.chat.repository.ChatRepository
import rs.fensaria.app.tatatu.feature.chat.view.viewModel.ChatMessagesViewModel
import rs.fensaria.app.tatatu.feature.chat.view.viewModel.ChatOrCallCreationViewModel
import rs.fensaria.app.tatatu.feature.commonRepository.UsersRepository
import rs.fensaria.app.tatatu.koin
import rs.fensaria.app.tatatu.model.User
import rs.fensaria.app.tatatu.model.chat.ChatMessage
import rs.fensaria.app.tatatu.model.chat.FileType
import rs.fensaria.app.tatatu.model.chat.Room
import rs.fensaria.app.tatatu.signInAs
import rs.fensaria.app.tatatu.startBackend
import rs.fensaria.app.tatatu.waitFor
import rs.fensaria.lib.authenticator.signIn
import rs.fensaria.lib.authenticator.AuthCredentialsManager
import rs.fensaria.lib.authenticator.startAuthenticator

/**
 * The chat's ViewModels against the backend replacement: Mila on this device (the chat hub's
 * service running), Luka on another one (his own hub connection, his requests sent as the op-code
 * socket's).
 */
@RunWith(RobolectricTestRunner::class)
class ChatViewModelsTest {
    /**
     * Started while the instance is built. JUnit builds one instance per test method, so each test
     * gets a backend of its own, and tearDown stops it last.
     */
    private val backend: Backend = startBackend()
    /**
     * Owns every ViewModel made by viewModel(). Its clear() in tearDown runs their onCleared while
     * Koin is still up.
     */
    private val store = ViewModelStore()
    private var luka: WebSocketHubConnectionP2? = null
    /**
     * Pairs of event name and first argument from Luka's hub. The hub's callback thread fills it
     * and the test thread reads it, so both sides lock on the list itself.
     */
    private val heard = mutableListOf<Pair<String, JsonObject>>()
    /**
     * Set by milaOnline, so tearDown can destroy the hub service that milaOnline started.
     */
    private var service: ServiceController<ChatSignalRService>? = null

    @After
    fun tearDown() {
        store.clear()
        service?.destroy()
        // Null when the test never called connectLuka, in which case nothing is disconnected.
        luka?.disconnect()
        stopKoin()
        AuthCredentialsManager.clearCredentials() // a process-wide object: no session crosses into the next test
        backend.stop()
    }

    /**
     * Asks the test's store for a T under a key that ends in a running count, so each call makes a
     * new entry instead of returning one cached for that class. With made at 0 the key is the
     * class name plus "0", and the next call's key ends in "1". The factory takes the instance
     * from Koin.
     */
    private inline fun <reified T : ViewModel> viewModel(): T =
        ViewModelProvider(store, object : ViewModelProvider.Factory {
            // V is T here, because get passes T::class.java, so the unchecked cast holds.
            @Suppress("UNCHECKED_CAST")
            override fun <V : ViewModel> create(modelClass: Class<V>): V = koin<T>() as V
        }).get(T::class.java.name + made++, T::class.java)

    /**
     * Shared by all types, so the counts in the keys rise across every viewModel() call in a test,
     * whatever the class.
     */
    private var made = 0

    /** Luka's other device: his hub connection, keeping what it hears. */
    private fun connectLuka() {
        // Signs Luka in on the authenticator so that his token, not Mila's, authorizes his hub
        // connection. The !! stop the test at once if sign-in gives no result.
        startAuthenticator()
        val token = signIn("luka@example.com", "luka-pass-2").credentials!!.result!!.token
        luka = WebSocketHubConnectionP2("https://chat.example/chatsocket/messagehub", "Bearer $token").apply {
            // The handlers are registered before connect(), so events from the first moment of the
            // connection are kept. Each handler stores its payload's first argument as a
            // JsonObject.
            listOf("MessageReceived", "MessageRead", "UpdateUnreadMessagesCount").forEach { event ->
                subscribeToEvent(event) { synchronized(heard) { heard += event to it.arguments[0].asJsonObject } }
            }
            connect()
        }
    }

    /**
     * Copies the matching payloads under the lock, so the returned list stays fixed while the hub
     * keeps adding to heard.
     */
    private fun lukaHeard(event: String): List<JsonObject> = synchronized(heard) { heard.filter { it.first == event }.map { it.second } }

    /** Luka's device sends op [code] with [fields]. */
    private fun lukaSends(code: Int, fields: String) =
        backend.socket.answer("""{"event":{"idOperation":"1","action":$code},"objects":[{"userID":"$LUKA",$fields}]}""")

    /** Mila signed in on this device, her chat hub's service connected and her user known. */
    private fun milaOnline() {
        signInAs("mila@example.com", "mila-pass-1", MILA)
        // the hub's state is shared by every instance: this test's service reports its own
        ChatSignalRService.onConnected.value = false
        // Created and started as Android would, with flags and start id 0. The wait below needs
        // onConnected to turn true again after the reset just above.
        service = Robolectric.buildService(ChatSignalRService::class.java).create().startCommand(0, 0)
        var user: User? = null
        // The profile comes back through a callback, so it lands in a local var, which the wait
        // polls alongside the hub flag.
        koin<UsersRepository>().fetchMyUser(false) { user = it }
        waitFor("Mila's profile and her hub connection") { user != null && ChatSignalRService.onConnected.value == true }
    }

    /**
     * Each call makes a fresh ChatRoomsViewModel, so a room left in another instance's newChatRoom
     * cannot satisfy the wait.
     */
    private fun roomWith(uid: String): Room {
        val rooms = viewModel<ChatRoomsViewModel>()
        rooms.getPrivateRoom(uid)
        waitFor("the private room") { rooms.newChatRoom.value != null }
        return rooms.newChatRoom.value!!
    }

    @Test
    fun aTextMessageReachesTheOtherMemberAndItsDeliveryAndReadingComeBack() {
        // Luka's hub connects first and is waited on before any message is sent, so his
        // MessageReceived cannot be missed.
        connectLuka()
        milaOnline()
        waitFor("Luka's hub connection") { luka!!.isConnected }
        val room = roomWith(LUKA)
        assertEquals("room-mila-luka", room.roomId)
        val chat = viewModel<ChatMessagesViewModel>()
        chat.setRoom(room)
        // The room opens with two stored messages. The waits below take messages.first() as the
        // newest, so the message sent next shows first.
        waitFor("the room's messages") { chat.messages.value?.size == 2 }

        // The surrounding spaces are there on purpose: Luka gets the text trimmed to "Dinner at
        // eight?", and the input is emptied after sending.
        chat.messageObservable.set("  Dinner at eight?  ")
        chat.sendMessage()
        waitFor("Luka's copy") { lukaHeard("MessageReceived").isNotEmpty() }
        val received = lukaHeard("MessageReceived").single()
        assertEquals("Dinner at eight?", received["text"].asString)
        assertEquals("", chat.messageObservable.get())
        // The message counts as sent once the first entry carries the id Luka received. Its status
        // is then SENT.
        waitFor("the message shown as sent") { chat.messages.value?.first()?.messageId == received["messageId"].asString }
        val mine = chat.messages.value!!.first()
        assertEquals(ChatMessage.Status.SENT, mine.getStatusEnum())

        // Luka's device reports it, then Luka opens the room
        lukaSends(1912, """"messageId":"${mine.messageId}"""")
        // Status goes from SENT to DELIVERED after Luka's op with the message id, then to READ
        // after his op with the room id. Each wait needs the one before it.
        waitFor("the delivery") { chat.messages.value!!.first().getStatusEnum() == ChatMessage.Status.DELIVERED }
        lukaSends(1910, """"roomId":"${room.roomId}"""")
        waitFor("the reading") { chat.messages.value!!.first().getStatusEnum() == ChatMessage.Status.READ }
        // the device's copy holds the receipts too
        waitFor("the stored receipts") {
            koin<ChatRepository>().getMessages(room.roomId).blockingGet().first().getStatusEnum() == ChatMessage.Status.READ
        }
    }

    @Test
    fun whatArrivesInAnOpenRoomIsReadAndTheUnreadBadgeFollowsTheHub() {
        // Luka's hub is only here to hear the MessageRead events.
        connectLuka()
        milaOnline()
        val rooms = viewModel<ChatRoomsViewModel>()
        rooms.getUnreadMessagesCount()
        // The count must read 0 first, so the 1 below can only come from the message Luka sends.
        waitFor("the count") { rooms.chatBadgeLiveData.value == 0 }

        lukaSends(1901, """"roomId":"room-mila-luka","text":"Are you there?"""")
        // The badge climbs through the hub alone, with no further call from the test.
        waitFor("the badge from the hub") { rooms.chatBadgeLiveData.value == 1 }
        // joinRooms lists the room with the same unread count and with Luka's text as its last
        // message.
        rooms.joinRooms()
        waitFor("the rooms") { rooms.rooms.value?.firstOrNull()?.unreadMessageCount == 1 }
        assertEquals("Are you there?", rooms.rooms.value!!.first().lastMessage)

        val chat = viewModel<ChatMessagesViewModel>()
        // Opening the room reads what is in it: Luka hears MessageRead and the badge drops back to
        // 0.
        chat.setRoom(rooms.rooms.value!!.first())
        waitFor("Luka hears it was read") { lukaHeard("MessageRead").isNotEmpty() }
        waitFor("the badge cleared") { rooms.chatBadgeLiveData.value == 0 }

        // a message arriving while the room is open is read at once
        lukaSends(1901, """"roomId":"room-mila-luka","text":"Good"""")
        waitFor("the new message shown") { chat.messages.value?.first()?.text == "Good" }
        // A second MessageRead, not the first one again, shows that the new message was read too.
        waitFor("its reading") { lukaHeard("MessageRead").size == 2 }
    }

    @Test
    fun aNewGroupWithAnUploadedPictureGetsAMemberWhomTheOthersSeeAdded() {
        connectLuka()
        milaOnline()
        // Four known bytes let the download below be compared byte for byte with what was
        // uploaded.
        val picture = File.createTempFile("group", ".jpg").apply { writeBytes(byteArrayOf(1, 2, 3, 4)) }
        val chat = viewModel<ChatMessagesViewModel>()
        var uploaded: String? = null
        chat.uploadFile(picture.path, FileType.Image) { uploaded = it.uploadedUrlPath }
        waitFor("the upload") { uploaded != null }
        // The returned address is fetched with the app's own default client. It must give back the
        // same four bytes, served as image/jpeg.
        val served = HttpClientManager.defaultHttpClient.newCall(Request.Builder().url(uploaded!!).build()).execute()
        assertEquals("image/jpeg", served.header("Content-Type"))
        assertEquals(listOf<Byte>(1, 2, 3, 4), served.body()!!.bytes().toList())

        val rooms = viewModel<ChatRoomsViewModel>()
        // Mila plus the two users listed make the three participants checked below.
        rooms.createNewGroupRoom(uploaded!!, "Friday dinner", arrayListOf(User(uid = LUKA), User(uid = "9b1d7c40-0003-4000-8000-000000000003")))
        waitFor("the group") { rooms.newChatRoom.value != null }
        val group = rooms.newChatRoom.value!!
        assertEquals(true, group.isGroup)
        assertEquals(uploaded, group.roomProfileImage)
        assertEquals(3, group.participants!!.size)

        var added = false
        // The callback only marks success. Luka then hears a UserAdded message whose text is the
        // new member's name, and the group shows a system message once it is opened.
        rooms.addMembers(arrayListOf(User(uid = "9b1d7c40-0004-4000-8000-000000000004")), group.roomId) { added = true }
        waitFor("the member added") { added }
        waitFor("Luka hears of it") { lukaHeard("MessageReceived").isNotEmpty() }
        val notice = lukaHeard("MessageReceived").single()
        assertEquals("UserAdded", notice["type"].asString)
        assertEquals("Marko Ilić", notice["text"].asString)
        chat.setRoom(group)
        waitFor("the system message in the group") { chat.messages.value?.any { it.isSystem } == true }

        // After the picture changes, the updated room also carries the added member: 3 + 1 = 4
        // participants.
        rooms.updateProfile(group.roomId, "https://chat.example/chatapi/files/other/picture.jpg")
        waitFor("the new picture") { rooms.updatedRoom.value?.roomProfileImage == "https://chat.example/chatapi/files/other/picture.jpg" }
        assertEquals(4, rooms.updatedRoom.value!!.participants!!.size)
    }

    @Test
    fun membersJoinGroupsOnlyAndAFailedRoomLetsTheScreenStopWaiting() {
        milaOnline()
        val rooms = viewModel<ChatRoomsViewModel>()
        var added = false
        // A member added to a private room is refused: errorMessage is set and the callback never
        // runs.
        rooms.addMembers(arrayListOf(User(uid = "9b1d7c40-0004-4000-8000-000000000004")), "room-mila-luka") { added = true }
        waitFor("the refusal") { rooms.errorMessage.value != null }
        assertEquals(false, added)

        // The room is set first, so the wait for null proves that getPrivateRoom cleared it,
        // rather than passing on a value that was null all along.
        rooms.newChatRoom.value = roomWith(LUKA)
        rooms.getPrivateRoom("no-such-user")
        waitFor("the room cleared") { rooms.newChatRoom.value == null }
    }

    @Test
    fun mutingAndClearingARoomHoldForMilaOnly() {
        milaOnline()
        val room = roomWith(LUKA)
        val chat = viewModel<ChatMessagesViewModel>()
        chat.setRoom(room)
        waitFor("the room's messages") { chat.messages.value?.size == 2 }
        // Both the shown list and the device's stored copy must hold the two messages before
        // clearing, so the empty checks below mean something.
        waitFor("the stored messages") { koin<ChatRepository>().getMessages(room.roomId).blockingGet().size == 2 }

        // muted(true, ...) sets mutedLiveData, and the single room that a fresh ChatRoomsViewModel
        // lists must show as muted too.
        chat.muted(true, room.roomId)
        waitFor("muted") { chat.mutedLiveData.value == true }
        val rooms = viewModel<ChatRoomsViewModel>()
        rooms.joinRooms()
        waitFor("the rooms") { rooms.rooms.value != null }
        assertEquals(true, rooms.rooms.value!!.single().isMuted)

        var cleared = false
        chat.clearChat(room.roomId) { cleared = true }
        waitFor("cleared") { cleared }
        // Clearing empties the shown list and the stored copy alike.
        assertTrue(chat.messages.value!!.isEmpty())
        assertTrue(koin<ChatRepository>().getMessages(room.roomId).blockingGet().isEmpty())
        // Luka still has them
        assertTrue(lukaSends(1904, """"roomId":"room-mila-luka"""").contains("Yes, at eight"))
    }

    @Test
    fun onlyThePeopleOfPrivateRoomsAreOfferedForACallFoundByName() {
        milaOnline()
        val rooms = viewModel<ChatRoomsViewModel>()
        // An empty picture address is accepted. The group only exists so that the call list has a
        // room to leave out.
        rooms.createNewGroupRoom("", "Weekend", arrayListOf(User(uid = LUKA), User(uid = "9b1d7c40-0003-4000-8000-000000000003")))
        waitFor("the group") { rooms.newChatRoom.value != null }

        val calls = viewModel<ChatOrCallCreationViewModel>()
        // loadRooms keeps private rooms only, so of the two rooms just the one with Luka remains.
        calls.loadRooms()
        waitFor("the people") { calls.rooms.value != null }
        assertEquals(listOf("room-mila-luka"), calls.rooms.value!!.map { it.roomId })
        // search narrows the loaded list with no wait, as the assertions right after it show. The
        // first query keeps the one room, and the second keeps none.
        calls.search("markov")
        assertEquals(1, calls.rooms.value!!.size)
        calls.search("Petrović")
        assertTrue(calls.rooms.value!!.isEmpty())
    }
}
