/*
 * Runs one message exchange end to end against the started backend. A second hub connection acts
 * as Luka's other device and keeps the latest MessageReceived and MessageDelivered payloads it
 * hears. Mila signs in here with ChatSignalRService running, and sends a message through
 * ChatRepository into their private room. The test then checks that Luka's copy and Mila's stored
 * copy carry the messageId the send returned. Finally the backend socket pushes Luka's reply,
 * which Mila's device must store and confirm back to his connection as delivered.
 */
package rs.fensaria.app.tatatu.feature.chat

import rs.fensaria.lib.authenticator.AuthCredentialsManager
import backend.Backend
import com.google.gson.JsonObject
import com.smartarmenia.dotnetcoresignalrclientjava.WebSocketHubConnectionP2
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import rs.fensaria.app.tatatu.LUKA
import rs.fensaria.app.tatatu.MILA
import rs.fensaria.app.tatatu.call
import rs.fensaria.app.tatatu.connection.webSocket.realTime.ChatSignalRService
import rs.fensaria.app.tatatu.feature.chat.repository.ChatRepository
import rs.fensaria.app.tatatu.koin
import rs.fensaria.app.tatatu.model.chat.Message
import rs.fensaria.app.tatatu.signInAs
import rs.fensaria.app.tatatu.startBackend
import rs.fensaria.app.tatatu.waitFor
import rs.fensaria.lib.authenticator.signIn
import rs.fensaria.lib.authenticator.startAuthenticator

@RunWith(RobolectricTestRunner::class)
class ChatTest {
    /**
     * JUnit builds a new instance for every test method, so each test starts its own backend and
     * tearDown stops it.
     */
    private val backend: Backend = startBackend()
    /**
     * Nullable so tearDown disconnects it only when the test got as far as creating it.
     */
    private var luka: WebSocketHubConnectionP2? = null

    @After
    fun tearDown() {
        luka?.disconnect()
        // Clears the global Koin context, so a later test can start Koin again without finding one
        // already running.
        stopKoin()
        AuthCredentialsManager.clearCredentials() // a process-wide object: no session crosses into the next test
        backend.stop()
    }

    @Test
    fun aMessageIsStoredAndPushedToTheOtherMemberWhoseDeviceReportsItDelivered() {
        // Luka on another device: connected to the chat hub
        startAuthenticator()
        val lukaToken = signIn("luka@example.com", "luka-pass-2").credentials!!.result!!.token
        // Keyed by event name, so each new push replaces the earlier one of its kind and the waits
        // below only see the latest payload.
        val received = mutableMapOf<String, JsonObject>()
        luka = WebSocketHubConnectionP2("https://chat.example/chatsocket/messagehub", "Bearer $lukaToken").apply {
            listOf("MessageReceived", "MessageDelivered").forEach { event ->
                subscribeToEvent(event) { received[event] = it.arguments[0].asJsonObject }
            }
            connect()
        }
        // Mila on this device, with the chat hub's service running
        signInAs("mila@example.com", "mila-pass-1", MILA)
        Robolectric.buildService(ChatSignalRService::class.java).create().startCommand(0, 0)
        // waitFor polls until the service's shared onConnected value is true and Luka's connection
        // reports itself connected.
        waitFor("both hub connections") { ChatSignalRService.onConnected.value == true && luka!!.isConnected }
        val chat = koin<ChatRepository>()

        // the private room with Luka is the one they have
        val roomId = call("the room") { chat.getPrivateRoom(it, LUKA) }.single().getString("roomId")
        assertEquals("room-mila-luka", roomId)

        val sent = call("the sending") { chat.sendMessage(it, Message(roomId = roomId, text = "See you at eight", type = "Text")) }.single()
        waitFor("Luka's copy") { received["MessageReceived"] != null }
        assertEquals("See you at eight", received["MessageReceived"]!!["text"].asString)
        // Equal ids tie Luka's push to the very message the send returned, which equal text alone
        // would not.
        assertEquals(sent.getString("messageId"), received["MessageReceived"]!!["messageId"].asString)
        // the hub's MessageSent stored it on Mila's device too
        waitFor("Mila's stored copy") { chat.getMessages(roomId).blockingGet().firstOrNull()?.messageId == sent.getString("messageId") }

        // Luka answers: Mila's device stores the message and tells Luka it arrived
        backend.socket.answer("""{"event":{"idOperation":"1","action":1901},"objects":[{"userID":"$LUKA","roomId":"$roomId","text":"Great"}]}""")
        waitFor("Luka's message on Mila's device") { ChatSignalRService.onMessageReceived.value?.text == "Great" }
        waitFor("the delivery notice") { received["MessageDelivered"] != null }
        val delivered = received["MessageDelivered"]!!
        // The notice must name the id that Mila's device holds for the received message, not an id
        // it made up.
        assertEquals(ChatSignalRService.onMessageReceived.value!!.messageId, delivered["messageId"].asString)
        assertEquals(true, delivered["deliveredToAll"].asBoolean)
        // first() expects the newest message at the head of the stored list, as the earlier wait
        // on firstOrNull did for the sent one.
        waitFor("Mila's stored copy of Luka's message") { chat.getMessages(roomId).blockingGet().first().text == "Great" }
    }
}
