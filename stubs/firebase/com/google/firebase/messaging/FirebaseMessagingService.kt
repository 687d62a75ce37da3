/*
 * Stand-in (stubs/) for Firebase Cloud Messaging's service base class. The push service is not
 * rebuilt; a test hands a push to the app's service either by calling onMessageReceived(message)
 * on it, or by starting it with FirebaseMessagingService.receiveIntent(context, ServiceClass,
 * message) (action com.google.android.c2dm.intent.RECEIVE, the message's bundle as extras), which
 * onStartCommand turns into onMessageReceived; a NEW_TOKEN intent (extra "token") calls onNewToken.
 */
package com.google.firebase.messaging

import android.app.Service
import android.content.Context
import android.content.Intent
import android.os.IBinder

open class FirebaseMessagingService : Service() {

    companion object {
        const val ACTION_RECEIVE = "com.google.android.c2dm.intent.RECEIVE"
        const val ACTION_NEW_TOKEN = "com.google.firebase.messaging.NEW_TOKEN"

        /** The intent that delivers [message] to [service]. */
        @JvmStatic
        fun receiveIntent(context: Context, service: Class<out FirebaseMessagingService>, message: RemoteMessage): Intent =
            Intent(context, service).setAction(ACTION_RECEIVE).putExtras(message.toBundle())
    }

    open fun onMessageReceived(message: RemoteMessage) {}

    open fun onNewToken(token: String) {}

    open fun onDeletedMessages() {}

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        when (intent?.action) {
            // Runs onMessageReceived on the main thread, unlike FCM, which calls it on a
            // background thread, so slow work here holds up the UI.
            ACTION_RECEIVE -> onMessageReceived(RemoteMessage(intent.extras ?: android.os.Bundle()))
            ACTION_NEW_TOKEN -> intent.getStringExtra("token")?.let { onNewToken(it) }
        }
        stopSelf(startId)
        return START_NOT_STICKY
    }

    override fun onBind(intent: Intent?): IBinder? = null
}
