/*
 * The backend replacement (stubs/): a SignalR hub (JSON protocol over WebSocket). The client
 * negotiates (POST <path>/negotiate, with its Authorization header), opens the WebSocket with the
 * connection id, and sends the handshake; then both sides send invocations (type 1), pings
 * (type 6) and close (type 7), each followed by the record separator 0x1E. [push] invokes a
 * method on the clients of one user, or of all.
 */
package backend

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import okhttp3.mockwebserver.MockResponse

class Hub(private val backend: Backend, path: String) {

    private class Client(val userId: String?) {
        var socket: WebSocket? = null
    }

    private val clients = ConcurrentHashMap<String, Client>()
    private val methods = mutableMapOf<String, (String?, JsonArray) -> Unit>()
    private val connects = mutableListOf<(String?) -> Unit>()

    init {
        backend.route("POST", "$path/negotiate") { call ->
            val id = UUID.randomUUID().toString()
            clients[id] = Client(backend.userOf(call.request.getHeader("Authorization"))?.get("id")?.asString)
            Backend.json(200, mapOf(
                "connectionId" to id,
                "availableTransports" to listOf(mapOf("transport" to "WebSockets", "transferFormats" to listOf("Text")))
            ))
        }
        backend.route("GET", path) { call ->
            val client = clients[call.request.requestUrl.queryParameter("id").orEmpty()]
                ?: return@route Backend.json(404, mapOf("error" to "unknown connection"))
            MockResponse().withWebSocketUpgrade(object : WebSocketListener() {
                override fun onMessage(webSocket: WebSocket, text: String) {
                    text.split(SEPARATOR).filter { it.isNotBlank() }.forEach { receive(client, webSocket, it) }
                }

                override fun onClosing(webSocket: WebSocket, code: Int, reason: String) {
                    client.socket = null
                    webSocket.close(code, null)
                }
            })
        }
    }

    /** Handles invocations of [method] from clients: the handler gets the caller's user id and the arguments. */
    fun on(method: String, handle: (String?, JsonArray) -> Unit) {
        methods[method] = handle
    }

    /** Runs [handle] with the user id of each client once its handshake is done. */
    fun onConnect(handle: (String?) -> Unit) {
        connects += handle
    }

    /** Invokes [target] with [arguments] on every connected client of [userId] (every client when null). */
    fun push(target: String, vararg arguments: Any, userId: String? = null) {
        val message = JsonObject().apply {
            addProperty("type", 1)
            addProperty("target", target)
            add("arguments", JsonArray().apply { arguments.forEach { add(if (it is String) com.google.gson.JsonPrimitive(it) else GSON.toJsonTree(it)) } })
        }.toString() + SEPARATOR
        clients.values.filter { userId == null || it.userId == userId }.forEach { it.socket?.send(message) }
    }

    private fun receive(client: Client, webSocket: WebSocket, text: String) {
        val message = JsonParser.parseString(text).asJsonObject
        // Any message without a type counts as the handshake and gets the empty success reply,
        // whatever protocol it names; a SignalR server checks the requested protocol and version
        // and answers an unsupported one with an error.
        if (!message.has("type")) { // the handshake
            client.socket = webSocket
            webSocket.send("{}$SEPARATOR")
            synchronized(backend.state) { connects.forEach { it(client.userId) } }
            return
        }
        when (message["type"].asInt) {
            // No completion message is ever sent, even for an invocation carrying an invocationId,
            // which a SignalR server answers with a completion (type 3).
            1 -> synchronized(backend.state) {
                methods[message["target"].asString]?.invoke(client.userId, message.getAsJsonArray("arguments") ?: JsonArray())
            }
            6 -> webSocket.send("{\"type\":6}$SEPARATOR")
            7 -> webSocket.close(1000, null)
        }
    }

    companion object {
        const val SEPARATOR = "\u001e"
        private val GSON = com.google.gson.Gson()
    }
}
