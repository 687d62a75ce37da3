/*
 * Stand-in (stubs/) for Firebase Cloud Messaging (firebase-messaging): the push service is not
 * rebuilt. The device token comes from the stand-in: one random token per process
 * ("stand-in-fcm-<uuid>"). Pushes reach the app's FirebaseMessagingService when a test hands them
 * over (see FirebaseMessagingService), or when the backend replacement, running in the app's
 * process, sends one to this device's token ([deliver]).
 */
package com.google.firebase.messaging

import android.content.Context
import android.content.Intent
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import java.util.UUID

class FirebaseMessaging private constructor() {

    companion object {
        /** The action of the app's messaging service in its manifest. */
        const val MESSAGING_EVENT = "com.google.firebase.MESSAGING_EVENT"

        private val instance = FirebaseMessaging()

        @JvmStatic
        fun getInstance() = instance

        /**
         * The push service's side: sends the push [data] to the device of [token]. When that is
         * this process's device, the app's messaging service (the one its manifest names for
         * [MESSAGING_EVENT]) is started with the push, as the push service starts it; a push to
         * another device goes nowhere. Returns whether it was handed over.
         */
        @JvmStatic
        fun deliver(token: String, data: Map<String, String>): Boolean {
            if (token != instance.deviceToken) return false
            val context = application() ?: return false
            val service = context.packageManager
                .queryIntentServices(Intent(MESSAGING_EVENT).setPackage(context.packageName), 0)
                .firstOrNull()?.serviceInfo ?: return false
            val message = RemoteMessage.Builder(token).setData(data).build()
            context.startService(
                Intent(FirebaseMessagingService.ACTION_RECEIVE).setClassName(service.packageName, service.name)
                    .putExtras(message.toBundle())
            )
            return true
        }

        /** The app of this process, none in a process without one (the backend run on its own). */
        private fun application(): Context? = try {
            Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Context?
        } catch (e: Throwable) {
            null
        }
    }

    /**
     * A new token for every process, unlike FCM, whose token stays the same across app restarts.
     */
    private val deviceToken = "stand-in-fcm-" + UUID.randomUUID()

    val token: Task<String>
        get() = Tasks.forResult(deviceToken)
}
