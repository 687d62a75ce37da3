/*
 * Stand-in (stubs/) for Firebase Cloud Messaging (firebase-messaging): the push service is not
 * rebuilt. The device token comes from the stand-in: one random token per process
 * ("stand-in-fcm-<uuid>"). Pushes reach the app's FirebaseMessagingService only when a test hands
 * them over (see FirebaseMessagingService).
 */
package com.google.firebase.messaging

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import java.util.UUID

class FirebaseMessaging private constructor() {

    companion object {
        private val instance = FirebaseMessaging()

        @JvmStatic
        fun getInstance() = instance
    }

    private val deviceToken = "stand-in-fcm-" + UUID.randomUUID()

    val token: Task<String>
        get() = Tasks.forResult(deviceToken)
}
