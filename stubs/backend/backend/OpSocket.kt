/*
 * The backend replacement (stubs/): the op-code socket. The app sends {"event": {"idOperation",
 * "action": op code, ...}, "objects": [...]} over a WebSocket; the answer is {"event":
 * {"idOperation", "action"}, "results": [...]}. An error is a first result with "responseStatus"
 * (3000-3999) and "description". Each service registers its op codes with [op].
 */
package backend

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import okhttp3.mockwebserver.MockResponse

/** Thrown by an op handler to answer with an error code. */
class OpError(val code: Int, message: String) : Exception(message)

class OpSocket(private val backend: Backend) {

    private val ops = mutableMapOf<Int, (JsonArray) -> JsonArray>()
    private val sockets = mutableListOf<WebSocket>()

    /** Answers op [code]: the handler gets the request's objects and returns the results. */
    fun op(code: Int, handle: (JsonArray) -> JsonArray) {
        ops[code] = handle
    }

    fun upgrade(): MockResponse = MockResponse().withWebSocketUpgrade(object : WebSocketListener() {
        override fun onOpen(webSocket: WebSocket, response: Response) {
            synchronized(sockets) { sockets += webSocket }
        }

        override fun onMessage(webSocket: WebSocket, text: String) {
            webSocket.send(answer(text))
        }

        override fun onClosing(webSocket: WebSocket, code: Int, reason: String) {
            synchronized(sockets) { sockets -= webSocket }
            webSocket.close(code, null)
        }
    })

    fun answer(text: String): String {
        val request = JsonParser.parseString(text).asJsonObject
        val event = request.getAsJsonObject("event")
        val code = event["action"].asInt
        val results = try {
            val handle = ops[code] ?: throw OpError(3999, "unknown operation $code")
            synchronized(backend.state) { handle(request.getAsJsonArray("objects") ?: JsonArray()) }
        } catch (e: OpError) {
            JsonArray().apply {
                add(JsonObject().apply { addProperty("responseStatus", e.code); addProperty("description", e.message) })
            }
        }
        return JsonObject().apply {
            add("event", JsonObject().apply { add("idOperation", event["idOperation"]); addProperty("action", code) })
            add("results", results)
        }.toString()
    }
}
