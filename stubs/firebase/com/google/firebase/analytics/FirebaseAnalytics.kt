/*
 * Stand-in (stubs/) for Firebase Analytics (firebase-analytics): the analytics service is not
 * rebuilt. It records nothing: logged events are dropped.
 */
package com.google.firebase.analytics

import android.content.Context
import android.os.Bundle

class FirebaseAnalytics private constructor() {

    companion object {
        private val instance = FirebaseAnalytics()

        @JvmStatic
        fun getInstance(context: Context) = instance
    }

    /**
     * Drops the event, unlike Firebase Analytics, which records it.
     */
    fun logEvent(name: String, params: Bundle?) {}
}
