/*
 * Top-level helpers for call screens: one puts a window into sticky immersive fullscreen, the rest
 * send a Message to a Messenger. The action-based sendMessage builds the Message from its
 * arguments and hands it to the Message-based overload, which does the logging and sending. When
 * there is no messenger and storeMessage is true, the message is parked in a shared SparseArray
 * instead, which getPendingMessages exposes.
 */
package rs.fensaria.app.tatatu.feature.voiceVideoCalls

import android.os.Message
import android.os.Messenger
import android.os.RemoteException
import android.util.SparseArray
import android.view.View
import android.view.Window

import rs.fensaria.app.tatatu.core.util.LogUtils

/**
 * Keyed by Message.what, so storing a second message with the same what replaces the first.
 */
private val pendingMessages = SparseArray<Message>()
fun setFullScreen(window: Window?) {
    val flags = View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY or
            View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or
            View.SYSTEM_UI_FLAG_FULLSCREEN or
            View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
    window?.decorView?.systemUiVisibility = flags
}

/**
 * Returns the live array, so a caller that reads or clears it changes the shared store.
 */
fun getPendingMessages() = pendingMessages

@Throws(IllegalArgumentException::class)
fun sendMessage(
    messenger: Messenger?,
    action: Int? = null,
    replyTo: Messenger? = null,
    obj: Any? = null,
    arg1: Int = 0,
    arg2: Int = 0,
    logTag: String? = null,
    objTag: Any? = null,
    storeMessage: Boolean = false
) {
    if (action == null) throw IllegalArgumentException("Action must be NOT NULL")
    val msg = Message.obtain(null, action, arg1, arg2, obj)
    replyTo?.let { msg.replyTo = it }
    sendMessage(messenger, msg, logTag, objTag, storeMessage)
}

@Throws(IllegalArgumentException::class)
fun sendMessage(
    messenger: Messenger?,
    message: Message?,
    logTag: String? = null,
    objTag: Any? = null,
    storeMessage: Boolean = false
) {
    if (message == null) throw IllegalArgumentException("message must be NOT NULL")
    // Logging happens only when a logTag is given, and before any send attempt.
    logTag?.let { LogUtils.e(logTag, objTag ?: "") }

    try {
        // With a null messenger and storeMessage false, the message is dropped without notice.
        if (messenger != null)
            messenger.send(message)
        else if (storeMessage) {
            // no messenger yet: keep the message so it can be delivered later
            pendingMessages.put(message.what, message)
        }
    } catch (e: RemoteException) {
        // The RemoteException is logged and not rethrown, so the caller gets no sign that the send
        // failed; the log tag falls back to CALLS.
        e.printStackTrace()
        LogUtils.e(
            (logTag ?: "CALLS") + ": sendMessage()",
            "${objTag ?: ""} --> ERROR"
        )
    }
}
