/*
 * Keeps a SignalR hub connection open inside an Android Service and republishes hub events through
 * static LiveData fields in the companion object, so screens observe them without binding to the
 * service. onStartCommand builds the connection with the current bearer token, attaches the
 * connection listener, registers the event handlers and only then connects. Handlers parse the
 * first message argument as a JSON string with Gson and post the result to the main looper before
 * setting LiveData. Connection state and errors travel the same way; a socket timeout drops the
 * connection and reruns onStartCommand, and onDestroy disconnects and clears it.
 */
package rs.fensaria.app.tatatu.connection.webSocket

import android.app.Service
import android.content.Intent
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import android.util.Log

import androidx.lifecycle.MutableLiveData

import com.google.gson.Gson
import com.smartarmenia.dotnetcoresignalrclientjava.HubConnectionListener
import com.smartarmenia.dotnetcoresignalrclientjava.HubEventListener
import com.smartarmenia.dotnetcoresignalrclientjava.HubMessage
import com.smartarmenia.dotnetcoresignalrclientjava.WebSocketHubConnectionP2

import java.net.SocketTimeoutException

import org.koin.android.ext.android.inject

import rs.fensaria.app.tatatu.core.util.LogUtils
import rs.fensaria.app.tatatu.feature.authentication.repository.AuthManager
import rs.fensaria.app.tatatu.model.MercatoMetropolitanoSuccessfulTransaction
import rs.fensaria.app.tatatu.model.auctions.signalr.Auction
import rs.fensaria.app.tatatu.model.auctions.signalr.AuctionState
import rs.fensaria.app.tatatu.model.notifications.PushNotification
import rs.fensaria.app.tatatu.model.notifications.PushNotificationCategory

/**
 * This class is used as the SignalR socket to keep live updates we want to receive from the hub
 */
class SignalRSocketService : Service() {

    /**
     * These LiveData objects live for the whole process, not per service instance, so observers
     * keep them across service restarts; the clear functions reset one-shot alerts to null so a
     * re-attached observer does not replay an event already handled, and they assign value
     * directly, so they must be called on the main thread.
     */
    companion object {
        /**
         * Set to true by the BlockUser handler together with blockUser; this file never sets it
         * back.
         */
        var userBlocked = false
        const val NOTIFICATIONS_TAG = "NOTIFICATIONS_DEBUG"
        val onAuctionStateUpdate = MutableLiveData<AuctionState>()
        val onAuctionUserWonStateUpdate = MutableLiveData<Auction?>()
        val onAuctionUserOutbidUpdate = MutableLiveData<Auction?>()
        /**
         * Stays null until the first connect or disconnect callback; onStartCommand rebuilds only
         * on false, so a null value with an existing connection does not trigger a rebuild.
         */
        val onConnected = MutableLiveData<Boolean?>()
        val blockUser = MutableLiveData<String?>()
        var logoutDeletedUser = MutableLiveData<String?>()
        val onError = MutableLiveData<Exception>()
        val onMercatoSuccessfulTransaction = MutableLiveData<MercatoMetropolitanoSuccessfulTransaction?>()

        fun clearWonAuctionData() {
            this.onAuctionUserWonStateUpdate.value = null
        }
        fun clearOutbidAlert() {
            this.onAuctionUserOutbidUpdate.value = null
        }

        fun clearMercatoNotificationData() {
            this.onMercatoSuccessfulTransaction.value = null
        }

        fun clearBlocUser() {
            this.blockUser.value = null
        }
    }

    /**
     * Null before the first start, after tryReconnect and after onDestroy; the subscribe helpers
     * dereference it with !!, so they may only run after onStartCommand has assigned it.
     */
    private var signalRConnection: WebSocketHubConnectionP2? = null

    //HubMethod
    val AUCTION_STARTED_UPDATE: String = "AUCTION_STARTED_UPDATE"
    val AUCTION_ENDED_UPDATE: String = "AUCTION_ENDED_UPDATE"
    /**
     * Each name must match the hub's event name exactly, because subscribeToEvent dispatches on
     * these strings.
     */
    val AUCTION_STATE_UPDATE: String = "AUCTION_STATE_UPDATE"
    val USER_OUTBID_UPDATE: String = "USER_OUTBID_UPDATE"
    val USER_WON_AUCTION_UPDATE: String = "USER_WON_AUCTION_UPDATE"


    val BLOCK_USER: String = "BlockUser"
    val LOGOUT_DELETED_USER: String = "LogoutDeletedUser"

    //Mercato
    val MM_SUCCESSFUL_TRANSACTION = "MercatoMetropolitanoSuccessfulTransaction"


    var gson = Gson()

    /**
     * Every LiveData assignment from a hub callback is posted through this main-looper handler,
     * because setting LiveData.value is only allowed on the main thread and library callbacks may
     * arrive on other threads.
     */
    var mainHandler: Handler = Handler(Looper.getMainLooper())

    private val authManager: AuthManager by inject()


    /**
     * The guard stops a second connection from being built while one exists and is not known to be
     * disconnected; if there is no token nothing is built, and the service still returns the
     * sticky flag.
     */
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        if (signalRConnection == null || onConnected.value == false) {
            if (authManager.getLatestCredentials()?.result?.token != null) {
                // The token is read again from AuthManager and sent with the "Bearer " prefix as
                // the hub access token.
                val accessToken = "Bearer ${authManager.getLatestCredentials()?.result?.token}"
                signalRConnection = WebSocketHubConnectionP2(
                    "https://services.app.example/commsocket/hub",
                    accessToken
                )
                // The listener is attached before connect() so the first onConnected or onError is
                // not missed.
                signalRConnection!!.addListener(object : HubConnectionListener {
                    override fun onConnected() {
                        mainHandler.post {
                            onConnected.value = true
                        }

                        LogUtils.d("SignalRSocketServiceMessage", "CONNECTED")
                    }

                    override fun onDisconnected() {
                        mainHandler.post {
                            onConnected.value = false
                        }
                        LogUtils.d("SignalRSocketServiceMessage", "DISCONNECED")
                    }

                    override fun onError(exception: Exception?) {
                        mainHandler.post {
                            onError.value = exception
                        }
                        LogUtils.d("SignalRSocketServiceMessage", "ERROR")
                        Log.d(
                            "SignalRSocketService",
                            "${exception?.toString()}\n${exception?.message}"
                        )
                        // Only a socket timeout rebuilds the connection; every other error is just
                        // published on onError and logged.
                        if (exception is SocketTimeoutException){
                            tryReconnect()
                        }

                    }

                    override fun onMessage(message: HubMessage?) {
                    }
                })

                // Event and notification handlers are registered before connect() on the line
                // below, so they are in place when the first events arrive.
                setEventSubscribers()

                subscribeNotificationCategories()


                signalRConnection!!.connect()

            }

        }
        // START_STICKY_COMPATIBILITY lets the system recreate the service after killing it,
        // without a guarantee that onStartCommand runs again.
        return START_STICKY_COMPATIBILITY
    }

    /**
     * Clearing the field makes the null check in onStartCommand pass, so a fresh connection object
     * is built with whatever token AuthManager holds now.
     */
    private fun tryReconnect() {
        signalRConnection = null
        onStartCommand(null, 0, 0)
    }

    private fun setEventSubscribers() {

        //General
        signalRConnection!!.subscribeToEvent(
            BLOCK_USER
        ) { message ->
            mainHandler.post {
                // The flag and the LiveData are set in the same posted block, so an observer
                // reacting to blockUser already sees userBlocked as true.
                userBlocked = true
                blockUser.value = message.target
            }
        }

        signalRConnection!!.subscribeToEvent(
            LOGOUT_DELETED_USER
        ) { message ->
            mainHandler.post {
                // The isLoggedOut check means only the first LogoutDeletedUser event is published;
                // while the flag stays true, later ones are ignored.
                if (!authManager.isLoggedOut) {
                    logoutDeletedUser.value = message.target
                    authManager.isLoggedOut = true
                }

            }
        }
        //Auctions.
        signalRConnection!!.subscribeToEvent(
            AUCTION_STATE_UPDATE
        ) { message ->
            val auctionState = gson.fromJson(

                message.arguments.get(0).asString,
                AuctionState::class.java
            )
            // Gson parsing runs on the callback thread and only the assignment is posted; get(0)
            // needs at least one argument, and asString throws if that argument is not a
            // primitive.
            mainHandler.post {
                onAuctionStateUpdate.value = auctionState
            }
        }

        signalRConnection!!.subscribeToEvent(
            USER_WON_AUCTION_UPDATE
        ) { message ->
            val auction = gson.fromJson(
                message.arguments.get(0).asString,
                Auction::class.java
            )
            mainHandler.post {
                onAuctionUserWonStateUpdate.value = auction
            }
        }

        signalRConnection!!.subscribeToEvent(
            USER_OUTBID_UPDATE
        ) { message ->
            val auction = gson.fromJson(
                message.arguments.get(0).asString,
                Auction::class.java
            )
            mainHandler.post {
                onAuctionUserOutbidUpdate.value = auction
            }
        }

        signalRConnection!!.subscribeToEvent(
            MM_SUCCESSFUL_TRANSACTION
        ) { message ->
            val mercatoMetropolitanoSuccessfulTransaction = gson.fromJson(
                message.arguments.get(0).asString,
                MercatoMetropolitanoSuccessfulTransaction::class.java
            )
            mainHandler.post {
                onMercatoSuccessfulTransaction.value = mercatoMetropolitanoSuccessfulTransaction
            }
        }

    }

    /**
     * Each category listens on "New_Notification_" plus the enum constant name, for example Feed
     * gives "New_Notification_Feed"; payloads are parsed as PushNotification and only logged under
     * NOTIFICATIONS_TAG, with nothing published to LiveData.
     */
    private fun subscribeNotificationCategories() {

        signalRConnection!!.subscribeToEvent(
            "New_Notification_${PushNotificationCategory.Feed.name}",
            object : HubEventListener {
                override fun onEventMessage(message: HubMessage) {
                    val s: PushNotification = gson.fromJson(
                        message.arguments.get(0).asString,
                        PushNotification::class.java
                    )
                    Log.d(NOTIFICATIONS_TAG, "Feed $s")

                }
            })

        signalRConnection!!.subscribeToEvent(
            "New_Notification_${PushNotificationCategory.Auction.name}",
            object : HubEventListener {
                override fun onEventMessage(message: HubMessage) {
                    val s: PushNotification = gson.fromJson(
                        message.arguments.get(0).asString,
                        PushNotification::class.java
                    )
                    Log.d(NOTIFICATIONS_TAG, "Auction $s")
                }
            })

        signalRConnection!!.subscribeToEvent(
            "New_Notification_${PushNotificationCategory.Chat.name}",
            object : HubEventListener {
                override fun onEventMessage(message: HubMessage) {
                    val s: PushNotification = gson.fromJson(
                        message.arguments.get(0).asString,
                        PushNotification::class.java
                    )
                    Log.d(NOTIFICATIONS_TAG, "Chat $s")
                }
            })

        signalRConnection!!.subscribeToEvent(
            "New_Notification_${PushNotificationCategory.ECommerce.name}",
            object : HubEventListener {
                override fun onEventMessage(message: HubMessage) {
                    val s: PushNotification = gson.fromJson(
                        message.arguments.get(0).asString,
                        PushNotification::class.java
                    )
                    Log.d(NOTIFICATIONS_TAG, "ECommerce $s")
                }
            })

        signalRConnection!!.subscribeToEvent(
            "New_Notification_${PushNotificationCategory.Wallet.name}",
            object : HubEventListener {
                override fun onEventMessage(message: HubMessage) {
                    val s: PushNotification = gson.fromJson(
                        message.arguments.get(0).asString,
                        PushNotification::class.java
                    )
                    Log.d(NOTIFICATIONS_TAG, "Wallet $s")
                }
            })

        signalRConnection!!.subscribeToEvent(
            "New_Notification_${PushNotificationCategory.Cinema.name}",
            object : HubEventListener {
                override fun onEventMessage(message: HubMessage) {
                    val s: PushNotification = gson.fromJson(
                        message.arguments.get(0).asString,
                        PushNotification::class.java
                    )
                    Log.d(NOTIFICATIONS_TAG, "Cinema $s")
                }
            })
    }

    /**
     * Returning null means the service can only be started, not bound; clients reach it through
     * the companion LiveData instead.
     */
    override fun onBind(intent: Intent?): IBinder? {
        return null;
    }

    /**
     * The connection is disconnected and the field cleared, so a later start builds a new
     * connection from scratch.
     */
    override fun onDestroy() {
        super.onDestroy()
        signalRConnection?.disconnect()
        signalRConnection = null
    }

    /**
     * Generic method to subscribe to an event and use its data type
     */
    private inline fun <reified T> subscribeToEvent(method: String, crossinline callback: (T) -> Unit ) {
        // Adds the same "New_Notification_" prefix as the category subscriptions, and the reified
        // T gives Gson the runtime class; the callback runs on the library's callback thread
        // without going through mainHandler, so a caller that touches LiveData must post to the
        // main thread itself.
        signalRConnection!!.subscribeToEvent("New_Notification_$method", object: HubEventListener {
            override fun onEventMessage(message: HubMessage) {
                val event: T = gson.fromJson(
                    message.arguments.get(0).asString,
                    T::class.java
                )
                callback(event);
            }
        })
    }
}
