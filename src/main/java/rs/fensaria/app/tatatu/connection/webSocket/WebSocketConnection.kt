package rs.fensaria.app.tatatu.connection.webSocket

import android.content.Context
import okhttp3.Request
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import rs.fensaria.app.tatatu.connection.http.HttpClientManager
import rs.fensaria.app.tatatu.core.util.LogUtils

/**
 * The one WebSocket to the op-code server ([SERVER_END_POINT_PROD]). It opens on the first send
 * and again on the next send after it failed or closed; every text message that arrives goes to
 * [messageListener], and [droppedListener] hears when it fails or closes.
 */
class WebSocketConnection(private val context: Context) {

    var messageListener: ((String) -> Unit)? = null
    var droppedListener: (() -> Unit)? = null

    private var socket: WebSocket? = null

    private val listener = object : WebSocketListener() {
        override fun onMessage(webSocket: WebSocket, text: String) {
            messageListener?.invoke(text)
        }

        override fun onClosed(webSocket: WebSocket, code: Int, reason: String) = dropped(webSocket)

        override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) {
            LogUtils.e(LOG_TAG, "connection failed: ${t.message}")
            dropped(webSocket)
        }
    }

    /** Queues [body] on the socket, opening it when needed; false when it cannot take it. */
    @Synchronized
    fun send(body: String): Boolean {
        val webSocket = socket ?: HttpClientManager.defaultHttpClient.newWebSocket(
            Request.Builder().url(HttpClientManager.redirect(SERVER_END_POINT_PROD)).build(), listener
        ).also { socket = it }
        return webSocket.send(body)
    }

    @Synchronized
    private fun dropped(webSocket: WebSocket) {
        if (socket === webSocket) {
            socket = null
            droppedListener?.invoke()
        }
    }

    companion object {
        private const val LOG_TAG = "WebSocketConnection"
    }
}
