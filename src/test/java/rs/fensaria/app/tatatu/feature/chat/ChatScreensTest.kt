package rs.fensaria.app.tatatu.feature.chat

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import backend.Backend
import com.google.gson.JsonObject
import com.smartarmenia.dotnetcoresignalrclientjava.WebSocketHubConnectionP2
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.loadKoinModules
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ServiceController
import rs.fensaria.app.tatatu.LUKA
import rs.fensaria.app.tatatu.MILA
import rs.fensaria.app.tatatu.R
import rs.fensaria.app.tatatu.connection.webSocket.realTime.ChatSignalRService
import rs.fensaria.app.tatatu.core.di.FriendsApiDefinition
import rs.fensaria.app.tatatu.feature.chat.view.ChatActivity
import rs.fensaria.app.tatatu.feature.commonApi.UsersApi
import rs.fensaria.app.tatatu.feature.commonRepository.UsersRepository
import rs.fensaria.app.tatatu.koin
import rs.fensaria.app.tatatu.loadContentModules
import rs.fensaria.app.tatatu.model.User
import rs.fensaria.app.tatatu.signInAs
import rs.fensaria.app.tatatu.startBackend
import rs.fensaria.app.tatatu.waitFor
import rs.fensaria.lib.authenticator.AuthCredentialsManager
import rs.fensaria.lib.authenticator.signIn
import rs.fensaria.lib.authenticator.startAuthenticator

/** The chat's screens as the app opens them: Mila on this device, Luka on another one. */
@RunWith(RobolectricTestRunner::class)
class ChatScreensTest {
    private val backend: Backend = startBackend()
    private var luka: WebSocketHubConnectionP2? = null
    private val heard = mutableListOf<JsonObject>()
    private var service: ServiceController<ChatSignalRService>? = null

    @Before
    fun setUp() {
        loadContentModules()
        loadKoinModules(module(override = true) {
            single { UsersRepository() }
            single { UsersApi() }
            single(definition = FriendsApiDefinition)
        })
        startAuthenticator()
        val token = signIn("luka@example.com", "luka-pass-2").credentials!!.result!!.token
        luka = WebSocketHubConnectionP2("https://chat.example/chatsocket/messagehub", "Bearer $token").apply {
            subscribeToEvent("MessageReceived") { synchronized(heard) { heard += it.arguments[0].asJsonObject } }
            connect()
        }
        signInAs("mila@example.com", "mila-pass-1", MILA)
        ChatSignalRService.onConnected.value = false
        service = Robolectric.buildService(ChatSignalRService::class.java).create().startCommand(0, 0)
        var user: User? = null
        koin<UsersRepository>().fetchMyUser(false) { user = it }
        waitFor("Mila's profile, her hub and Luka's") { user != null && ChatSignalRService.onConnected.value == true && luka!!.isConnected }
    }

    @After
    fun tearDown() {
        service?.destroy()
        luka?.disconnect()
        stopKoin()
        AuthCredentialsManager.clearCredentials()
        backend.stop()
    }

    private fun openRooms(): ChatActivity {
        // the home's chat icon opens it from the home screen
        val home = Robolectric.buildActivity(android.app.Activity::class.java).setup().get()
        ChatActivity.openChatRoomsFragment(home)
        val intent = shadowOf(home).nextStartedActivity
        return Robolectric.buildActivity(ChatActivity::class.java, intent).setup().get()
    }

    private fun ChatActivity.rooms() = findViewById<RecyclerView>(R.id.chatRoomsRV)

    @Test
    fun theRoomsListShowsAnUnreadMessageOnItsBadge() {
        backend.socket.answer("""{"event":{"idOperation":"1","action":1901},"objects":[{"userID":"$LUKA","roomId":"room-mila-luka","text":"Are you there?"}]}""")
        val chat = openRooms()
        waitFor("the room's row") { chat.rooms().childCount == 1 }
        val row = chat.rooms().getChildAt(0)
        assertEquals("Are you there?", row.findViewById<TextView>(R.id.chatText).text.toString())
        val badge = row.findViewById<TextView>(R.id.toReadCount)
        assertEquals(android.view.View.VISIBLE, badge.visibility)
        assertEquals("1", badge.text.toString())
    }

    @Test
    fun aTextTypedInTheRoomReachesLukaOverTheHub() {
        val chat = openRooms()
        waitFor("the room's row") { chat.rooms().childCount == 1 }
        chat.rooms().getChildAt(0).findViewById<android.view.View>(R.id.itemContainer).performClick()
        waitFor("the room") { chat.findViewById<android.view.View>(R.id.messageBox) != null }
        chat.findViewById<TextView>(R.id.messageBox).text = "See you at eight"
        chat.findViewById<android.view.View>(R.id.btnSend).performClick()
        waitFor("Luka's copy") { synchronized(heard) { heard.isNotEmpty() } }
        assertEquals("See you at eight", synchronized(heard) { heard.single() }["text"].asString)
        waitFor("the box cleared") { chat.findViewById<TextView>(R.id.messageBox).text.isEmpty() }
    }
}
