/*
 * Stand-in (stubs/) for Firebase Cloud Messaging: a push as its service receives it. The data
 * payload is the bundle's string entries, without the keys the transport adds ("from",
 * "google.*", "gcm.*", "collapse_key", "message_type"). A test builds one with
 * RemoteMessage.Builder("to").addData("Type", "...").build().
 */
package com.google.firebase.messaging

import android.os.Bundle

/**
 * Unlike FCM's RemoteMessage, this stub has no notification payload (getNotification): a push
 * carries data entries only.
 */
class RemoteMessage(private val bundle: Bundle) {

    val data: Map<String, String> by lazy {
        bundle.keySet()
            .filter { key -> key != "from" && key != "collapse_key" && key != "message_type" && !key.startsWith("google.") && !key.startsWith("gcm.") }
            .mapNotNull { key -> bundle.getString(key)?.let { key to it } }
            .toMap()
    }

    val from: String? get() = bundle.getString("from")

    val messageId: String? get() = bundle.getString("google.message_id")

    /** The bundle as the service's intent carries it. */
    fun toBundle() = Bundle(bundle)

    class Builder(to: String) {
        private val bundle = Bundle().apply { putString("google.to", to) }

        fun addData(key: String, value: String?) = apply { bundle.putString(key, value) }

        fun setData(data: Map<String, String>) = apply { data.forEach { (k, v) -> bundle.putString(k, v) } }

        fun setMessageId(id: String) = apply { bundle.putString("google.message_id", id) }

        fun build() = RemoteMessage(Bundle(bundle))
    }
}
