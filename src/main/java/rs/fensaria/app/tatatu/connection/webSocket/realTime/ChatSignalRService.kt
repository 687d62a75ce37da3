/*
 * Runs a chat connection as an Android LifecycleService: it opens a SignalR hub connection over
 * WebSocket with the latest auth token, stores incoming chat events through ChatRepository, and
 * republishes them through the LiveData fields in the companion object. onStartCommand builds the
 * connection only when none exists or the last callback reported a disconnect. It then attaches a
 * status listener and the event subscribers, and only after that calls connect(). Status callbacks
 * set LiveData on the main thread through mainHandler, while event handlers use postValue. A
 * socket timeout clears the connection and re-enters onStartCommand, and onDestroy disconnects and
 * stops pinging.
 */
package rs.fensaria.app.tatatu.connection.webSocket.realTime

import android.content.Intent
import android.os.Handler
import android.os.HandlerThread
import android.os.Looper
import android.util.Log
import androidx.lifecycle.LifecycleService
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.smartarmenia.dotnetcoresignalrclientjava.HubConnectionListener
import com.smartarmenia.dotnetcoresignalrclientjava.HubMessage
import com.smartarmenia.dotnetcoresignalrclientjava.WebSocketHubConnectionP2
import java.net.SocketTimeoutException
import org.koin.android.ext.android.inject
import org.koin.core.KoinComponent
import rs.fensaria.app.tatatu.core.util.LogUtils
import rs.fensaria.app.tatatu.core.util.PreferenceHelper
import rs.fensaria.app.tatatu.feature.authentication.repository.AuthManager
import rs.fensaria.app.tatatu.feature.chat.repository.ChatRepository
import rs.fensaria.app.tatatu.model.chat.Message
import rs.fensaria.app.tatatu.model.chat.MessageDelivered
import rs.fensaria.app.tatatu.model.chat.MessageRead
import rs.fensaria.app.tatatu.model.chat.Room
import rs.fensaria.app.tatatu.model.chat.UnreadMessages

class ChatSignalRService : LifecycleService(), KoinComponent {

    /**
     * Null until a token is available; tryReconnect and onDestroy reset it to null so that the
     * next onStartCommand builds a fresh connection.
     */
    private var signalRConnection: WebSocketHubConnectionP2? = null

    private var pingHandlerThread: HandlerThread? = null
    private var pingHandler: Handler? = null
    /**
     * Listener callbacks post through this handler so the LiveData values are set with setValue on
     * the main thread.
     */
    var mainHandler = Handler(Looper.getMainLooper())

    /**
     * Hub event names passed to subscribeToEvent; each must match the name of the event the server
     * sends.
     */
    val MESSAGE_SENT = "MessageSent"
    val MESSAGE_RECEIVED = "MessageReceived"
    val MESSAGE_DELIVERED = "MessageDelivered"
    val MESSAGE_READ = "MessageRead"
    val MESSAGE_DELETED = "MessageDeleted"
    val ROOM_MUTED = "RoomMuted"
    val ROOM_PINNED = "RoomPinned"
    val USER_ONLINE = "UserOnline"
    val UPDATE_UNREAD_MESSAGES_COUNT = "UpdateUnreadMessagesCount"

    var gson: Gson = Gson()

    /**
     * These LiveData live in the companion object, so UI code can observe them without binding to
     * the service; onConnected stays null until the first connect or disconnect callback.
     */
    companion object {
        val onMessageReceived = MutableLiveData<Message>()
        val onMessageDeleted = MutableLiveData<Message>()
        val onMessageRead = MutableLiveData<MessageRead>()
        val onMessageSent = MutableLiveData<Message>()
        val onMessageDelivered = MutableLiveData<MessageDelivered>()
        val onUnreadMessagesCount = MutableLiveData<UnreadMessages?>()
        val onRoomPinned = MutableLiveData<Boolean>()
        val onConnected = MutableLiveData<Boolean>()
        val onError = MutableLiveData<Exception?>()
    }

    private val authManager: AuthManager by inject()
    private val sharedPreferences: PreferenceHelper by inject()
    private val chatRepository: ChatRepository by inject()


    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // A connection that exists but has never reported a status has onConnected.value null, so
        // it is skipped here; a second start while connecting therefore does not open another
        // connection, and only a reported disconnect allows a rebuild.
        if (signalRConnection == null || onConnected.value == false) {
            val token = authManager.getLatestCredentials()?.result?.token

            // With no token nothing is built and signalRConnection stays null, so a later start
            // tries again.
            token?.let {

                signalRConnection = WebSocketHubConnectionP2("https://chat.example/chatsocket/messagehub?userId=" + sharedPreferences.getUserId(), "Bearer $it")

                signalRConnection!!.addListener(object : HubConnectionListener {
                    override fun onConnected() {
                        mainHandler.post { onConnected.value = true }
                        LogUtils.d("ChatSignalRService", "CONNECTED")
                    }

                    override fun onDisconnected() {
                        mainHandler.post { onConnected.value = false }
                        LogUtils.d("ChatSignalRService", "DISCONNECED")
                    }

                    override fun onMessage(message: HubMessage?) {

                    }

                    // Every error is published, but only SocketTimeoutException rebuilds the
                    // connection; other errors are just reported and logged.
                    override fun onError(exception: Exception?) {
                        mainHandler.post { onError.value = exception }
                        Log.d("ChatSignalRService", exception?.toString() + '\n' + exception?.message)
                        if (exception is SocketTimeoutException) {
                            stopPing()
                            tryReconnect()
                        }
                    }
                })

                // Subscribers are attached before connect() so that the handlers are already in
                // place when the connection opens.
                setEventSubscribers()
                signalRConnection!!.connect()
            }
        }
        return super.onStartCommand(intent, flags, startId)
    }

    // Ping server every 3 sec
    private fun startPing() {
        // Any earlier ping thread is replaced before a new one is made; the first ping runs 3000
        // ms after this call.
        pingHandlerThread?.interrupt()
        pingHandlerThread = HandlerThread("ping").also { it.start() }
        pingHandler = Handler(pingHandlerThread!!.looper)
        pingHandler!!.postDelayed(ping, 3000)
    }

    /**
     * ping reschedules itself through pingHandler?, so setting it to null also stops a run that is
     * already in progress from posting again.
     */
    private fun stopPing() {
        pingHandlerThread?.interrupt()
        pingHandler?.removeCallbacks(ping)
        pingHandler = null
    }

    /**
     * Invokes "ping" only while connected, but reschedules every 3000 ms in either state until
     * stopPing clears pingHandler.
     */
    var ping = object : Runnable {
        override fun run() {
            if (signalRConnection?.let { it.isConnected == true } == true) signalRConnection?.invoke("ping")
            pingHandler?.postDelayed(this, 3000)
        }
    }

    /**
     * Clearing the reference makes the null check in onStartCommand pass, so a new connection and
     * listener are created with a fresh token.
     */
    private fun tryReconnect() {
        signalRConnection = null
        onStartCommand(null, 0, 0)
    }

    /**
     * Every handler reads only arguments[0], the event payload, and Gson parses its string form
     * into the matching model class.
     */
    private fun setEventSubscribers() {
        signalRConnection!!.apply {
            with(this) {
                subscribeToEvent(USER_ONLINE) { message ->
                    LogUtils.d("ChatSignalRService $USER_ONLINE", message.arguments[0].toString())
                }

                // A non-null editedOn means the server sent an edit of an existing message, so the
                // stored copy is updated; otherwise the message is inserted. Observers are
                // notified from the repository callback.
                subscribeToEvent(MESSAGE_SENT) { message ->
                    LogUtils.d("ChatSignalRService $MESSAGE_SENT", message.arguments[0].toString())
                    val data = gson.fromJson(message.arguments[0].toString(), Message::class.java)
                    if(data.editedOn != null) {
                        chatRepository.updateMessage(data) {
                            onMessageSent.postValue(data)
                        }
                    } else {
                        chatRepository.insertMessage(data) {
                            onMessageSent.postValue(data)
                        }
                    }
                }

                // The stored message is updated and delivery is reported right away;
                // messageDelivered does not wait for the update callback.
                subscribeToEvent(MESSAGE_RECEIVED) { message ->
                    LogUtils.d("ChatSignalRService $MESSAGE_RECEIVED", message.arguments[0].toString())
                    val data = gson.fromJson(message.arguments[0].toString(), Message::class.java)
                    chatRepository.updateMessage(data) {
                        onMessageReceived.postValue(data)
                    }
                    chatRepository.messageDelivered(data)
                }

                // Delivery and read receipts (the handler below) update the stored message through
                // the overloads of updateMessage before their LiveData is posted.
                subscribeToEvent(MESSAGE_DELIVERED) { message ->
                    val messageDelivered = gson.fromJson(message.arguments[0].toString(), MessageDelivered::class.java)
                    LogUtils.d("ChatSignalRService $MESSAGE_DELIVERED", message.arguments[0].toString())
                    chatRepository.updateMessage(messageDelivered) {
                        onMessageDelivered.postValue(messageDelivered)
                    }
                }

                subscribeToEvent(MESSAGE_READ) { message ->
                    val messageRead = gson.fromJson(message.arguments[0].toString(), MessageRead::class.java)
                    LogUtils.d("ChatSignalRService $MESSAGE_READ", message.arguments[0].toString())
                    chatRepository.updateMessage(messageRead) {
                        onMessageRead.postValue(messageRead)
                    }
                }

                // Unlike the other events, the deletion is posted at once without waiting for the
                // repository.
                subscribeToEvent(MESSAGE_DELETED) { message ->
                    val data = gson.fromJson(message.arguments[0].toString(), Message::class.java)
                    LogUtils.d("ChatSignalRService $MESSAGE_DELETED", message.arguments[0].toString())
                    chatRepository.messageDeleted(data)
                    onMessageDeleted.postValue(data)
                }

                // Mute and pin events are parsed and logged only; nothing is stored or posted for
                // them here.
                subscribeToEvent(ROOM_MUTED) { message ->
                    val room = gson.fromJson(message.arguments[0].toString(), Room::class.java)
                    LogUtils.d("ChatSignalRService $ROOM_MUTED", message.arguments[0].toString())
                }

                subscribeToEvent(ROOM_PINNED) { message ->
                    val room = gson.fromJson(message.arguments[0].toString(), Room::class.java)
                    LogUtils.d("ChatSignalRService $ROOM_PINNED", message.arguments[0].toString())
                }

                // The unread count goes straight to observers and is not written to the
                // repository.
                subscribeToEvent(UPDATE_UNREAD_MESSAGES_COUNT) { message ->
                    val unreadMessages = gson.fromJson(message.arguments[0].toString(), UnreadMessages::class.java)
                    onUnreadMessagesCount.postValue(unreadMessages)
                    LogUtils.d("unreadCount", unreadMessages)
                }
            }
        }
    }

    /**
     * The connection is disconnected and cleared so that a later start builds a new one, and
     * stopPing ends the ping loop.
     */
    override fun onDestroy() {
        super.onDestroy()
        signalRConnection?.disconnect()
        signalRConnection = null
        stopPing()
    }
}
