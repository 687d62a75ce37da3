/*
 * Opens the chat's screens as the app does, with Mila signed in on this device, and checks both
 * the views and the backend's JSON state. Luka's side is a second hub connection opened in setUp;
 * the MessageReceived events it receives are collected in heard. His messages reach Mila through
 * the backend's socket, and calls are placed or accepted over the calls service's HTTP API using
 * his token. setUp waits until Mila's profile, her ChatSignalRService hub and Luka's connection
 * are all ready before any test runs. Every launched activity is recorded in opened so tearDown
 * can close them newest first, before it destroys the service, stops Koin and resets process-wide
 * state.
 */
package rs.fensaria.app.tatatu.feature.chat

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.provider.MediaStore
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import androidx.fragment.app.Fragment
import com.google.gson.JsonParser
import com.google.gson.JsonPrimitive
import org.robolectric.shadows.ShadowDialog
import java.io.File
import okhttp3.MediaType
import okhttp3.Request
import okhttp3.RequestBody
import com.google.android.material.shape.MaterialShapeDrawable
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.util.ReflectionHelpers
import rs.fensaria.app.tatatu.allViews
import rs.fensaria.app.tatatu.openMainScreen
import rs.fensaria.app.tatatu.connection.http.HttpClientManager
import rs.fensaria.app.tatatu.feature.chat.onHold.PhotoViewActivity
import rs.fensaria.app.tatatu.feature.chat.view.ChatMessagesFragment
import rs.fensaria.app.tatatu.feature.chat.view.ChatNewGroupFragment
import rs.fensaria.app.tatatu.feature.chat.view.ChatRoomMembersFragment
import rs.fensaria.app.tatatu.feature.chat.view.ChatRoomSettingsFragment
import rs.fensaria.app.tatatu.feature.chat.view.ChatUserSearchFragment
import rs.fensaria.app.tatatu.feature.voiceVideoCalls.CallsConstants
import rs.fensaria.app.tatatu.feature.voiceVideoCalls.CallsSDKTokenUtils
import rs.fensaria.app.tatatu.feature.voiceVideoCalls.view.CallActivity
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
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ServiceController
import rs.fensaria.app.tatatu.LUKA
import rs.fensaria.app.tatatu.MILA
import rs.fensaria.app.tatatu.R
import rs.fensaria.app.tatatu.connection.webSocket.realTime.ChatSignalRService
import rs.fensaria.app.tatatu.core.util.PreferenceHelper
import rs.fensaria.app.tatatu.feature.chat.view.ChatActivity
import rs.fensaria.app.tatatu.feature.commonRepository.UsersRepository
import rs.fensaria.app.tatatu.koin
import rs.fensaria.app.tatatu.model.User
import rs.fensaria.app.tatatu.signInAs
import rs.fensaria.app.tatatu.startBackend
import rs.fensaria.app.tatatu.waitFor
import rs.fensaria.lib.authenticator.AuthCredentialsManager
import rs.fensaria.lib.authenticator.signIn
import rs.fensaria.lib.authenticator.startAuthenticator

private const val MILA_UID = "9b1d7c40-0001-4000-8000-000000000001"
private const val LUKA_UID = "9b1d7c40-0002-4000-8000-000000000002"
private const val ANA_UID = "9b1d7c40-0003-4000-8000-000000000003"
private const val MARKO_UID = "9b1d7c40-0004-4000-8000-000000000004"

/** The chat's screens as the app opens them: Mila on this device, Luka on another one. */
@RunWith(RobolectricTestRunner::class)
class ChatScreensTest {
    /**
     * JUnit creates a new instance for every test, so each test gets its own backend.
     */
    private val backend: Backend = startBackend()
    /**
     * Nullable so tearDown can skip it when setUp failed before connecting.
     */
    private var luka: WebSocketHubConnectionP2? = null
    /**
     * Written from the hub's event callback and read by the test, so every access is synchronized
     * on the list.
     */
    private val heard = mutableListOf<JsonObject>()
    private var service: ServiceController<ChatSignalRService>? = null
    private lateinit var lukaSession: String
    private val opened = mutableListOf<ActivityController<*>>()

    @Before
    fun setUp() {
        // a fresh process: no call token of an earlier session
        ReflectionHelpers.setStaticField(CallsSDKTokenUtils::class.java, "callToken", null)
        startAuthenticator()
        // Luka's token serves as the bearer for his hub connection and for the calls service.
        lukaSession = signIn("luka@example.com", "luka-pass-2").credentials!!.result!!.token
        luka = WebSocketHubConnectionP2("https://chat.example/chatsocket/messagehub", "Bearer $lukaSession").apply {
            // The first argument of each MessageReceived event is the message object.
            subscribeToEvent("MessageReceived") { synchronized(heard) { heard += it.arguments[0].asJsonObject } }
            connect()
        }
        signInAs("mila@example.com", "mila-pass-1", MILA)
        // Mila went through the main screen's walkthrough before: its delayed start would outlive the screen
        koin<PreferenceHelper>().toggleWalkthrough(false)
        // The flag is reset before the service starts, so the wait below sees this service's
        // connection and not a value left by an earlier test.
        ChatSignalRService.onConnected.value = false
        // Creates the service and delivers one start command, which opens Mila's hub connection.
        service = Robolectric.buildService(ChatSignalRService::class.java).create().startCommand(0, 0)
        var user: User? = null
        // The callback sets user once the profile arrives; the wait below depends on it.
        koin<UsersRepository>().fetchMyUser(false) { user = it }
        // All three must hold, or a test could act before its messages can be delivered.
        waitFor("Mila's profile, her hub and Luka's") { user != null && ChatSignalRService.onConnected.value == true && luka!!.isConnected }
    }

    @After
    fun tearDown() {
        // the screens' ViewModels listen to the hub's process-wide events until they are cleared
        opened.reversed().forEach { runCatching { it.close() } }
        // The service is destroyed only after the screens using it are closed.
        service?.destroy()
        luka?.disconnect()
        stopKoin()
        AuthCredentialsManager.clearCredentials()
        // Set by the location test; cleared so it does not reach the next test.
        System.clearProperty("ttu.location")
        // Reset again so a token fetched during this test does not carry into the next one.
        ReflectionHelpers.setStaticField(CallsSDKTokenUtils::class.java, "callToken", null)
        backend.stop()
    }

    /**
     * The controller is recorded before setup, so tearDown closes it even if setup throws.
     */
    private fun <A : Activity> launch(type: Class<A>, intent: Intent): A = Robolectric.buildActivity(type, intent).also { opened += it }.setup().get()

    /** The chat as the home screen's chat icon opens it. */
    private fun openRooms(): ChatActivity {
        // the main screen stays below the chat, as on a device
        val main = openMainScreen().also { opened += it }
        // what the main screen opened by itself (the interests' choice) is not the chat
        shadowOf(main.get()).clearNextStartedActivities()
        main.get().findViewById<View>(R.id.chatsIcon).performClick()
        // Takes the intent the chat icon's click started, consuming it from the queue.
        val intent = shadowOf(main.get()).nextStartedActivity
        assertEquals(ChatActivity::class.java.name, intent.component!!.className)
        return launch(ChatActivity::class.java, intent)
    }

    private fun ChatActivity.rooms() = findViewById<RecyclerView>(R.id.chatRoomsRV)

    /** The view of the screen [F] shown in the chat. */
    private inline fun <reified F : Fragment> ChatActivity.screen(): View {
        // Screens stack up, so the wait checks the latest fragment of type F until its view
        // exists.
        waitFor("the screen ${F::class.java.simpleName}") { supportFragmentManager.fragments.lastOrNull { it is F }?.view != null }
        return supportFragmentManager.fragments.last { it is F }.requireView()
    }

    /** The room with Luka, opened from the rooms list. */
    private fun openRoomWithLuka(): ChatActivity {
        val chat = openRooms()
        // The backend starts with one room for Mila, the one with Luka.
        waitFor("the room's row") { chat.rooms().childCount == 1 }
        chat.rooms().getChildAt(0).findViewById<View>(R.id.itemContainer).performClick()
        // The room already holds at least two messages when it opens.
        waitFor("the room's messages") { chat.messages().childCount >= 2 }
        return chat
    }

    private fun ChatActivity.messages() = screen<ChatMessagesFragment>().findViewById<RecyclerView>(R.id.messagesList)

    /** The rows of [list] whose text view [id] shows [text]. */
    private fun rowsShowing(list: RecyclerView, id: Int, text: String) =
        (0 until list.childCount).map { list.getChildAt(it) }.filter { it.findViewById<TextView>(id)?.text?.toString() == text }

    /** The activity [activity] started next, once it has. */
    private fun started(activity: Activity): Intent {
        // peek leaves the intent queued; the next line consumes it.
        waitFor("an activity started") { shadowOf(activity).peekNextStartedActivity() != null }
        return shadowOf(activity).nextStartedActivity
    }

    /**
     * Deep copies taken under the state's lock keep the backend's own threads from changing the
     * objects while the test reads them.
     */
    private fun chatState(key: String) = synchronized(backend.state) {
        backend.state.getAsJsonObject("chat").getAsJsonArray(key).map { it.asJsonObject.deepCopy() }
    }

    @Test
    fun theRoomsListShowsAnUnreadMessageOnItsBadge() {
        // The message arrives before the rooms list opens, so the list must load it as unread.
        lukaSends(""""roomId":"room-mila-luka","text":"Are you there?"""")
        val chat = openRooms()
        // getChildAt may return null while the list is still empty, hence the safe calls.
        waitFor("the room's row with its badge") { chat.rooms().getChildAt(0)?.findViewById<View>(R.id.toReadCount)?.visibility == View.VISIBLE }
        val row = chat.rooms().getChildAt(0)
        assertEquals("Are you there?", row.findViewById<TextView>(R.id.chatText).text.toString())
        // One unread message shows as "1" on the badge.
        assertEquals("1", row.findViewById<TextView>(R.id.toReadCount).text.toString())
    }

    /** Luka's device sends a message with [fields]. */
    private fun lukaSends(fields: String) =
        backend.socket.answer("""{"event":{"idOperation":"1","action":1901},"objects":[{"userID":"$LUKA",$fields}]}""")

    @Test
    fun aTextTypedInTheRoomReachesLukaOverTheHub() {
        val chat = openRoomWithLuka()
        chat.findViewById<TextView>(R.id.messageBox).text = "See you at eight"
        chat.findViewById<View>(R.id.btnSend).performClick()
        // The text reaches Luka only by passing through the backend to his hub connection.
        waitFor("Luka's copy") { synchronized(heard) { heard.isNotEmpty() } }
        assertEquals("See you at eight", synchronized(heard) { heard.single() }["text"].asString)
        // The box empties only after the send, so the wait comes after Luka's copy arrives.
        waitFor("the box cleared") { chat.findViewById<TextView>(R.id.messageBox).text.isEmpty() }
    }

    /** Types [query] into the search screen's box and taps the row of [name]. */
    private fun ChatActivity.pickFromSearch(query: String, name: String) {
        val search = screen<ChatUserSearchFragment>()
        search.findViewById<EditText>(R.id.searchLabelEditText).setText(query)
        val list = search.findViewById<RecyclerView>(R.id.userList)
        // Results load asynchronously after the text changes.
        waitFor("$name in the results") { rowsShowing(list, R.id.name, name).isNotEmpty() }
        rowsShowing(list, R.id.name, name).single().performClick()
    }

    /** The room the chat opened next, on its own screen. */
    private fun ChatActivity.openedRoom(): ChatActivity {
        // The search screen starts the room's activity and then finishes itself; both are awaited
        // before the room is launched from that intent.
        val intent = started(this)
        waitFor("the search closed") { isFinishing }
        return launch(ChatActivity::class.java, intent)
    }

    @Test
    fun aNameSearchedAndTappedOpensThePrivateRoomWithHer() {
        val chat = openRooms()
        // The new-message icon opens the user search.
        chat.findViewById<View>(R.id.ivNewMessage).performClick()
        chat.pickFromSearch("ana", "Ana Petrović")

        val room = chat.openedRoom()
        assertEquals("Ana Petrović", room.screen<ChatMessagesFragment>().findViewById<TextView>(R.id.tvTitle).text.toString())
        // The room is found through Ana's uid among its participants.
        val held = chatState("rooms").single { it["participants"].asJsonArray.contains(JsonPrimitive(ANA_UID)) }
        assertEquals(false, held["isGroup"].asBoolean)
        // A private room holds just the two of them and is not a group.
        assertEquals(setOf(MILA_UID, ANA_UID), held["participants"].asJsonArray.map { it.asString }.toSet())
    }

    @Test
    fun twoPickedPeopleAndANameMakeAGroup() {
        val chat = openRooms()
        chat.findViewById<View>(R.id.ivNewGroup).performClick()
        chat.pickFromSearch("ana", "Ana Petrović")
        chat.pickFromSearch("marko", "Marko Ilić")
        // Next, after two picks, opens the group-naming screen.
        chat.screen<ChatUserSearchFragment>().findViewById<View>(R.id.tvNext).performClick()

        val naming = chat.screen<ChatNewGroupFragment>()
        // the title reads on the toolbar's colour
        val toolbar = (naming.findViewById<View>(R.id.appBar).background as MaterialShapeDrawable).fillColor!!.defaultColor
        // The title's text colour must differ from the toolbar's fill colour.
        assertNotEquals(toolbar, naming.findViewById<TextView>(R.id.tvTitle).currentTextColor)
        naming.findViewById<EditText>(R.id.etName).setText("Friday dinner")
        // Create sends the group with this name and both picks.
        naming.findViewById<View>(R.id.tvCreate).performClick()

        val room = chat.openedRoom()
        assertEquals("Friday dinner", room.screen<ChatMessagesFragment>().findViewById<TextView>(R.id.tvTitle).text.toString())
        // Exactly one group room exists after creation.
        val held = chatState("rooms").single { it["isGroup"].asBoolean }
        assertEquals("Friday dinner", held["name"].asString)
        assertEquals(setOf(MILA_UID, ANA_UID, MARKO_UID), held["participants"].asJsonArray.map { it.asString }.toSet())
    }

    @Test
    fun aReplyInAGroupNamesTheSenderOfTheMessageAnswered() {
        // A group room and Ana's message are written straight into the backend's state under its
        // lock, before the rooms list opens and loads them.
        synchronized(backend.state) {
            val chat = backend.state.getAsJsonObject("chat")
            chat.getAsJsonArray("rooms").add(JsonParser.parseString("""{"roomId": "room-trio", "name": "Trio", "createdBy": "$LUKA_UID",
                "createdOn": "2024-05-06T18:00:00.000Z", "isGroup": true, "participants": ["$MILA_UID", "$LUKA_UID", "$ANA_UID"]}"""))
            chat.getAsJsonArray("messages").add(JsonParser.parseString("""{"messageId": "message-ana", "roomId": "room-trio", "senderId": "$ANA_UID",
                "text": "Who brings the cake?", "type": "Text", "date": "2024-05-06T19:00:00.000Z", "isGroup": true}"""))
        }
        val chat = openRooms()
        waitFor("the group's row") { rowsShowing(chat.rooms(), R.id.chatText, "Who brings the cake?").isNotEmpty() }
        rowsShowing(chat.rooms(), R.id.chatText, "Who brings the cake?").single().findViewById<View>(R.id.itemContainer).performClick()
        waitFor("Ana's message") { rowsShowing(chat.messages(), R.id.messageNoMedia, "Who brings the cake?").isNotEmpty() }

        // Ana's message answered: the reply bar, then the reply sent, name her
        rowsShowing(chat.messages(), R.id.messageNoMedia, "Who brings the cake?").single().performLongClick()
        // The long press opens a dialog; the latest one carries the reply action.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.bottomSheetReply).performClick()
        val replyBar = chat.screen<ChatMessagesFragment>().findViewById<View>(R.id.replyInfo)
        // The reply bar shows the sender's user name, "ana", not the full name shown on room
        // titles.
        assertEquals("ana", replyBar.findViewById<TextView>(R.id.tvUserName).text.toString())
        chat.findViewById<TextView>(R.id.messageBox).text = "I do"
        chat.findViewById<View>(R.id.btnSend).performClick()
        waitFor("the reply in the room") { rowsShowing(chat.messages(), R.id.messageNoMedia, "I do").isNotEmpty() }
        val reply = rowsShowing(chat.messages(), R.id.messageNoMedia, "I do").single().findViewById<View>(R.id.messageReplyInfo)
        // The sent reply carries the same sender name on its own row.
        assertEquals("ana", reply.findViewById<TextView>(R.id.tvUserName).text.toString())
    }

    /** Mila's messages of [type] the backend holds. */
    private fun milasMessages(type: String) = chatState("messages").filter { it["senderId"].asString == MILA_UID && it["type"].asString == type }

    @Test
    fun aPhotoFromTheCameraAndTheLocationAreSentToTheRoom() {
        val app = RuntimeEnvironment.getApplication()
        // Granted up front so the camera and location actions are not stopped by a permission
        // request.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.ACCESS_FINE_LOCATION)
        // These bytes are later compared, byte for byte, with what the backend serves for the sent
        // photo.
        val photo = File.createTempFile("photo", ".jpg").apply { writeBytes(byteArrayOf(-1, -40, -1, 1, 2, 3)) }
        val chat = openRoomWithLuka()
        val room = chat.screen<ChatMessagesFragment>()
        room.findViewById<View>(R.id.btnActionCamera).performClick()
        val fragment = chat.supportFragmentManager.fragments.last { it is ChatMessagesFragment }
        // The photo-or-video sheet is a child fragment of the room fragment, found under the tag
        // "javaClass".
        waitFor("the photo or video sheet") { fragment.childFragmentManager.findFragmentByTag("javaClass")?.view != null }
        fragment.childFragmentManager.findFragmentByTag("javaClass")!!.requireView().findViewById<View>(R.id.bottomSheetTakePicture).performClick()

        // the camera writes the photo where the app asks it to, then answers
        waitFor("the camera") { shadowOf(chat).peekNextStartedActivityForResult() != null }
        // Consumes the camera intent the app started for a result.
        val camera = shadowOf(chat).nextStartedActivityForResult.intent
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.action)
        // Serves the temp file's bytes at the output URI the app gave the camera, as a camera
        // writing there would.
        shadowOf(chat.contentResolver).registerInputStream(camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT)!!, photo.inputStream())
        // The result carries no data, so the app must read the photo from the URI it supplied.
        shadowOf(chat).receiveResult(camera, Activity.RESULT_OK, Intent())

        waitFor("the photo in the backend") { milasMessages("Image").isNotEmpty() }
        val sent = milasMessages("Image").single()
        // The image message's text is the URL at which the backend serves the upload.
        val served = HttpClientManager.defaultHttpClient.newCall(Request.Builder().url(sent["text"].asString).build()).execute()
        assertEquals(photo.readBytes().toList(), served.body()!!.bytes().toList())
        waitFor("the photo in the room") { chat.messages().getChildAt(0)?.findViewById<View>(R.id.imageView) != null }

        // The location is supplied through this property; the message sent has "geo:" followed by
        // the same pair.
        System.setProperty("ttu.location", "45.2517,19.8369")
        room.findViewById<View>(R.id.ivLocation).performClick()
        waitFor("the location in the backend") { milasMessages("Location").isNotEmpty() }
        assertEquals("geo:45.2517,19.8369", milasMessages("Location").single()["text"].asString)
        waitFor("the location in the room") { rowsShowing(chat.messages(), R.id.messageNoMedia, "geo:45.2517,19.8369").isNotEmpty() }
    }

    @Test
    fun lukasPhotoOpensFullScreenAndHisLinkGetsItsPreview() {
        // An image message's text is the file's URL.
        lukaSends(""""roomId":"room-mila-luka","type":"Image","text":"https://chat.example/chatapi/files/x/boat.jpg"""")
        lukaSends(""""roomId":"room-mila-luka","type":"Text","text":"Tickets: https://www.example.org/festival"""")
        val chat = openRoomWithLuka()
        // The wait is for four items in the adapter, which include the two Luka sent.
        waitFor("both messages") { chat.messages().adapter!!.itemCount == 4 }

        // The ViewModel is reached so the test can read the message models and their link
        // previews.
        val shown = (chat.supportFragmentManager.fragments.last { it is ChatMessagesFragment } as ChatMessagesFragment).viewModel
        // the two may carry the same time: the link's message is found by its text
        fun linkMessage() = shown.messages.value!!.first { it.text?.startsWith("Tickets") == true }
        // The preview is fetched asynchronously; webLink is set once it arrives.
        waitFor("the link's preview") { linkMessage().webLink != null }
        assertEquals("Summer Festival 2024", linkMessage().webLink!!.title)
        assertEquals("Three days of music by the river", linkMessage().webLink!!.description)

        // The photo's row is the only row with an image view.
        val photoRow = (0 until chat.messages().childCount).map { chat.messages().getChildAt(it) }.single { it.findViewById<View>(R.id.imageView) != null }
        photoRow.performClick()
        val intent = started(chat)
        assertEquals(PhotoViewActivity::class.java.name, intent.component!!.className)
        val viewer = launch(PhotoViewActivity::class.java, intent)
        // For a photo the viewer shows the image and hides the video.
        assertEquals(View.VISIBLE, viewer.findViewById<View>(R.id.photo).visibility)
        assertEquals(View.GONE, viewer.findViewById<View>(R.id.video).visibility)
        // opening the room read both
        waitFor("Luka's messages read") {
            // Each of Luka's held messages must carry a receipt from Mila that includes readOn.
            chatState("messages").filter { it["senderId"].asString == LUKA_UID }
                .all { m -> m["receipts"].asJsonArray.any { it.asJsonObject["userId"].asString == MILA_UID && it.asJsonObject.has("readOn") } }
        }
    }

    @Test
    fun lukasVideoPlaysFullScreenAndHisDocumentShowsItsNameAndOpensInTheViewer() {
        lukaSends(""""roomId":"room-mila-luka","type":"Video","text":"https://chat.example/chatapi/files/v1/boat.mp4"""")
        lukaSends(""""roomId":"room-mila-luka","type":"Document","text":"tickets.pdf","documentUrl":"https://chat.example/chatapi/files/d1/tickets.pdf"""")
        val chat = openRoomWithLuka()
        waitFor("the document's row") { rowsShowing(chat.messages(), R.id.messageNoMedia, "tickets.pdf").isNotEmpty() }
        val document = rowsShowing(chat.messages(), R.id.messageNoMedia, "tickets.pdf").single()
        // The icon is identified by the resource it was created from.
        assertEquals(R.drawable.ic_pdf_black, shadowOf(document.findViewById<ImageView>(R.id.documentIcon).drawable).createdFromResId)
        document.performClick()
        val viewer = started(chat)
        // A document opens by ACTION_VIEW on its documentUrl, not on its text.
        assertEquals(Intent.ACTION_VIEW, viewer.action)
        assertEquals("https://chat.example/chatapi/files/d1/tickets.pdf", viewer.dataString)

        (0 until chat.messages().childCount).map { chat.messages().getChildAt(it) }.single { it.findViewById<View>(R.id.imageView) != null }.performClick()
        val intent = started(chat)
        assertEquals(PhotoViewActivity::class.java.name, intent.component!!.className)
        val video = launch(PhotoViewActivity::class.java, intent)
        // For a video the viewer shows the player and hides the photo.
        assertEquals(View.VISIBLE, video.findViewById<View>(R.id.video).visibility)
        assertEquals(View.GONE, video.findViewById<View>(R.id.photo).visibility)
    }

    @Test
    fun theRoomsSettingsMuteItShowItsMembersAndClearIt() {
        val chat = openRoomWithLuka()
        chat.screen<ChatMessagesFragment>().findViewById<View>(R.id.ivSettings).performClick()
        val settings = chat.screen<ChatRoomSettingsFragment>()
        settings.findViewById<View>(R.id.swMuted).performClick()
        // single works because the backend holds just the one room; mutedBy must list Mila alone.
        waitFor("the room muted") { chatState("rooms").single()["mutedBy"]?.asJsonArray?.map { it.asString } == listOf(MILA_UID) }

        settings.findViewById<View>(R.id.tvGroupMembers).performClick()
        val members = chat.screen<ChatRoomMembersFragment>().findViewById<RecyclerView>(R.id.membersList)
        // The room's two members are Mila and Luka.
        waitFor("the members") { members.childCount == 2 }
        assertEquals(1, rowsShowing(members, R.id.name, "Luka Marković").size)
        assertEquals(1, rowsShowing(members, R.id.name, "Mila Jovanović").size)
        // Back returns from the members list to the settings screen.
        chat.onBackPressed()

        chat.screen<ChatRoomSettingsFragment>().findViewById<View>(R.id.tvClearChat).performClick()
        // Clearing the chat closes it.
        waitFor("the chat closed") { chat.isFinishing }
        // Every held message is marked deleted for Mila.
        assertTrue(chatState("messages").all { m -> m["deletedFor"]?.asJsonArray?.contains(JsonPrimitive(MILA_UID)) == true })
    }

    /** A request to the calls service with [authorization]. */
    private fun callsService(method: String, path: String, authorization: String, body: String? = null): JsonObject {
        // A null body gives a request without one; callers pass "" for body-less POSTs, since
        // OkHttp requires a body for POST.
        val request = Request.Builder().url(CallsConstants.BASE_URL + path).header("Authorization", authorization)
            .method(method, body?.let { RequestBody.create(MediaType.parse("application/json"), it) }).build()
        // use closes the response after its body is parsed as a JSON object.
        return HttpClientManager.defaultHttpClient.newCall(request).execute().use { JsonParser.parseString(it.body()!!.string()).asJsonObject }
    }

    /** Luka's token for the calls service. */
    private val lukasCallToken by lazy { callsService("POST", "/token", "Bearer $lukaSession", """{"identity":"$LUKA"}""")["token"].asString }

    /**
     * The backend holds exactly one call; single fails on more, and the copy is taken under the
     * state's lock.
     */
    private fun heldCall() = synchronized(backend.state) { backend.state.getAsJsonObject("calls").getAsJsonArray("calls").single().asJsonObject.deepCopy() }

    /**
     * Matches only views currently shown whose text equals text exactly.
     */
    private fun CallActivity.shows(text: String) = window.decorView.allViews { it is TextView && it.isShown && it.text.toString() == text }.isNotEmpty()

    @Test
    fun theRoomsCallButtonCallsLukaWhoAcceptsAndMilaHangsUp() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA)
        val chat = openRoomWithLuka()
        // The call button is tapped only after Mila's call token has been fetched.
        waitFor("Mila's call token") { CallsSDKTokenUtils.getCallToken() != null }
        chat.screen<ChatMessagesFragment>().findViewById<View>(R.id.ivCall).performClick()
        // The call screen is launched from the intent the room started.
        val screen = launch(CallActivity::class.java, started(chat))
        waitFor("the ringing") { screen.shows("Ringing…") }
        assertTrue(screen.shows("Luka Marković"))
        // Once placed, the call is held as ringing until Luka answers.
        assertEquals("ringing", heldCall()["status"].asString)

        // Luka accepts over the calls service with his own token and an empty body.
        callsService("POST", "/calls/${heldCall()["callId"].asString}/accept", "Bearer $lukasCallToken", "")
        // The call has started once the hang-up button is shown and the ringing text is gone.
        waitFor("the call started") { screen.findViewById<View>(R.id.imgCallStartedDeclineCall).isShown && !screen.shows("Ringing…") }
        screen.findViewById<View>(R.id.imgCallStartedDeclineCall).performClick()
        waitFor("the call screen closed") { screen.isFinishing }
        // Mila's hang-up ends the call held by the backend.
        assertEquals("ended", heldCall()["status"].asString)
    }

    @Test
    fun anIncomingCallShowsItsButtonsIsAcceptedAndHungUp() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA)
        // Opening the rooms is what gets Mila's call token fetched, so it is awaited before Luka
        // calls.
        openRooms()
        waitFor("Mila's call token") { CallsSDKTokenUtils.getCallToken() != null }
        // Luka places a voice call to Mila through the calls service.
        val placed = callsService("POST", "/calls", "Bearer $lukasCallToken", """{"to":"$MILA","type":"voice"}""")
        val app = RuntimeEnvironment.getApplication()
        CallActivity.openIncoming(app, placed["callId"].asString)
        // openIncoming starts the activity from the application, so its intent is taken from the
        // application's queue.
        val screen = launch(CallActivity::class.java, shadowOf(app).nextStartedActivity)
        waitFor("the caller") { screen.shows("Luka Marković") }
        assertTrue(screen.findViewById<View>(R.id.imgIncomingAcceptCall).isShown)
        assertTrue(screen.findViewById<View>(R.id.imgIncomingDeclineCall).isShown)
        // Before the call is accepted, only the incoming buttons are shown.
        assertFalse(screen.findViewById<View>(R.id.imgCallStartedDeclineCall).isShown)

        screen.findViewById<View>(R.id.imgIncomingAcceptCall).performClick()
        // Accepting moves the held call to started, and the screen then swaps to the started-call
        // buttons.
        waitFor("the call started") { heldCall()["status"].asString == "started" }
        waitFor("the started call's buttons") { screen.findViewById<View>(R.id.imgCallStartedDeclineCall).isShown }
        assertFalse(screen.findViewById<View>(R.id.imgIncomingAcceptCall).isShown)
        screen.findViewById<View>(R.id.imgCallStartedDeclineCall).performClick()
        waitFor("the call screen closed") { screen.isFinishing }
        // Hanging up ends the call on the backend as well.
        assertEquals("ended", heldCall()["status"].asString)
    }
}
