/*
 * Replacement (stubs/) for com.smartarmenia:dotnetcoresignalrclientjava, which no registry here
 * serves: an ASP.NET Core SignalR client speaking the JSON hub protocol over OkHttp's WebSocket.
 *
 *  - connect(): POST <hub>/negotiate (Authorization header as given), then a WebSocket to the hub
 *    URL with id=<connection id>, then the handshake {"protocol":"json","version":1} + 0x1E.
 *  - Records are separated by 0x1E. Type 1 (invocation) goes to the listeners' onMessage and to the
 *    subscribers of its target (case-insensitive, as SignalR matches method names); type 6 (ping)
 *    keeps the connection alive; type 7 (close) ends it, reporting its error if it has one.
 *  - While connected the client pings every 15 s; a server silent for 30 s is reported as a
 *    SocketTimeoutException and the socket is dropped.
 *  - invoke() sends a type 1 invocation without an invocation id (no completion is awaited).
 *
 * The hub URL goes through the app's setting (HttpClientManager.redirect), like every other host.
 */
package com.smartarmenia.dotnetcoresignalrclientjava

import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.io.IOException
import java.net.SocketTimeoutException
import java.util.Locale
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.Executors
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.TimeUnit
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Dispatcher
import okhttp3.HttpUrl
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import rs.fensaria.app.tatatu.connection.http.HttpClientManager

class WebSocketHubConnectionP2(hubUrl: String, private val authHeader: String?) {

    private companion object {
        const val RS = '\u001e'
        const val PING_MS = 15_000L
        const val SERVER_TIMEOUT_MS = 30_000L
        // An open hub socket holds a dispatcher call for its life (until 60 s after a close the
        // server never answers), and every hub host is redirected to one: the default 5 calls
        // per host would hold back a later hub connection.
        val client: OkHttpClient = OkHttpClient.Builder()
            .dispatcher(Dispatcher().apply { maxRequestsPerHost = maxRequests })
            .connectTimeout(30, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .build()
    }

    private val hubUrl: HttpUrl = HttpClientManager.redirect(hubUrl).let { url ->
        val http = if (url.startsWith("ws")) "http" + url.removePrefix("ws") else url
        HttpUrl.parse(http) ?: throw IllegalArgumentException("not a hub URL: $url")
    }
    private val gson = Gson()
    private val listeners = CopyOnWriteArrayList<HubConnectionListener>()
    private val subscribers = ConcurrentHashMap<String, CopyOnWriteArrayList<HubEventListener>>()

    @Volatile private var negotiation: Call? = null
    @Volatile private var socket: WebSocket? = null
    @Volatile private var handshakeDone = false
    @Volatile private var stopped = false
    @Volatile private var lastReceived = 0L
    private var timer: ScheduledExecutorService? = null
    private val received = StringBuilder()

    /** True once the hub accepted the handshake, until the socket closes. */
    val isConnected: Boolean
        get() = socket != null && handshakeDone

    fun addListener(listener: HubConnectionListener) {
        listeners += listener
    }

    fun subscribeToEvent(event: String, listener: HubEventListener) {
        subscribers.getOrPut(event.lowercase(Locale.ROOT)) { CopyOnWriteArrayList() } += listener
    }

    /** Negotiates and opens the socket in the background; the listeners hear how it went. */
    fun connect() {
        stopped = false
        val request = Request.Builder()
            .url(hubUrl.newBuilder().addPathSegment("negotiate").build())
            .post(RequestBody.create(null, ByteArray(0)))
            .apply { authHeader?.let { header("Authorization", it) } }
            .build()
        negotiation = client.newCall(request).also {
            it.enqueue(object : Callback {
                override fun onFailure(call: Call, e: IOException) {
                    if (!stopped) report(e)
                }

                override fun onResponse(call: Call, response: Response) {
                    val body = response.use { it.body()?.string().orEmpty() }
                    if (stopped) return
                    if (!response.isSuccessful) return report(IOException("negotiate: HTTP ${response.code()} $body"))
                    try {
                        open(JsonParser.parseString(body).asJsonObject)
                    } catch (e: Exception) {
                        report(e)
                    }
                }
            })
        }
    }

    /** Closes the connection; the listeners hear onDisconnected if it had connected. */
    fun disconnect() {
        stopped = true
        negotiation?.cancel()
        socket?.let {
            it.close(1000, null)
            closed(it, null)
        }
    }

    /** Sends an invocation of [method] on the hub. */
    fun invoke(method: String, vararg args: Any?) {
        val ws = socket
        check(ws != null && handshakeDone) { "Not connected" }
        val message = JsonObject().apply {
            addProperty("type", 1)
            addProperty("target", method)
            add("arguments", JsonArray().apply { args.forEach { add(gson.toJsonTree(it)) } })
        }
        ws.send(message.toString() + RS)
    }

    private fun open(negotiated: JsonObject) {
        negotiated.get("error")?.takeIf { it.isJsonPrimitive }?.let { throw IOException("negotiate: ${it.asString}") }
        val transports = negotiated.getAsJsonArray("availableTransports")
        if (transports != null && transports.none { it.asJsonObject.get("transport")?.asString == "WebSockets" }) {
            throw IOException("the hub offers no WebSockets transport")
        }
        val id = (negotiated.get("connectionToken") ?: negotiated.get("connectionId"))?.asString
            ?: throw IOException("negotiate: no connection id")
        val url = hubUrl.newBuilder().addQueryParameter("id", id).build().toString()
        val request = Request.Builder()
            .url(if (url.startsWith("http")) "ws" + url.removePrefix("http") else url)
            .apply { authHeader?.let { header("Authorization", it) } }
            .build()
        handshakeDone = false
        synchronized(received) { received.setLength(0) }
        socket = client.newWebSocket(request, object : WebSocketListener() {
            override fun onOpen(webSocket: WebSocket, response: Response) {
                lastReceived = System.currentTimeMillis()
                webSocket.send("{\"protocol\":\"json\",\"version\":1}$RS")
            }

            override fun onMessage(webSocket: WebSocket, text: String) {
                lastReceived = System.currentTimeMillis()
                val records = synchronized(received) {
                    received.append(text)
                    val end = received.lastIndexOf(RS.toString())
                    if (end < 0) return
                    val complete = received.substring(0, end)
                    received.delete(0, end + 1)
                    complete.split(RS)
                }
                records.filter { it.isNotBlank() }.forEach { record(webSocket, it) }
            }

            override fun onClosing(webSocket: WebSocket, code: Int, reason: String) {
                webSocket.close(1000, null)
            }

            override fun onClosed(webSocket: WebSocket, code: Int, reason: String) {
                closed(webSocket, null)
            }

            override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) {
                closed(webSocket, t as? Exception ?: IOException(t))
            }
        })
        if (stopped) socket?.close(1000, null)
    }

    private fun record(webSocket: WebSocket, text: String) {
        val message = try {
            JsonParser.parseString(text).asJsonObject
        } catch (e: Exception) {
            return report(IOException("not a hub message: $text", e))
        }
        if (!handshakeDone) {
            message.get("error")?.let {
                webSocket.close(1000, null)
                closed(webSocket, IOException("handshake: ${it.asString}"))
                return
            }
            handshakeDone = true
            startTimer(webSocket)
            listeners.forEach { it.onConnected() }
            return
        }
        when (message.get("type")?.asInt) {
            1 -> {
                val hubMessage = HubMessage(
                    message.get("invocationId")?.takeIf { it.isJsonPrimitive }?.asString,
                    message.get("target")?.asString.orEmpty(),
                    message.getAsJsonArray("arguments")?.toList()?.toTypedArray() ?: emptyArray<JsonElement>()
                )
                listeners.forEach { it.onMessage(hubMessage) }
                subscribers[hubMessage.target.lowercase(Locale.ROOT)]?.forEach {
                    try {
                        it.onEventMessage(hubMessage)
                    } catch (e: Exception) {
                        report(e)
                    }
                }
            }
            7 -> {
                webSocket.close(1000, null)
                val error = message.get("error")?.takeIf { it.isJsonPrimitive }?.asString
                closed(webSocket, error?.let { IOException("hub closed: $it") })
            }
            // 6 (ping) only keeps the connection alive; completions and stream items are not awaited
        }
    }

    private fun startTimer(webSocket: WebSocket) {
        stopTimer()
        timer = Executors.newSingleThreadScheduledExecutor { Thread(it, "signalr-keepalive").apply { isDaemon = true } }
            .also {
                it.scheduleAtFixedRate({
                    if (System.currentTimeMillis() - lastReceived > SERVER_TIMEOUT_MS) {
                        closed(webSocket, SocketTimeoutException("the hub sent nothing for ${SERVER_TIMEOUT_MS / 1000} s"))
                        webSocket.cancel()
                    } else {
                        webSocket.send("{\"type\":6}$RS")
                    }
                }, PING_MS, PING_MS, TimeUnit.MILLISECONDS)
            }
    }

    private fun stopTimer() {
        timer?.shutdownNow()
        timer = null
    }

    /** Reports the end of [webSocket] once, if it is still the current socket. */
    private fun closed(webSocket: WebSocket, failure: Exception?) {
        val wasConnected: Boolean
        synchronized(this) {
            if (socket !== webSocket) return
            socket = null
            wasConnected = handshakeDone
            handshakeDone = false
        }
        stopTimer()
        if (wasConnected) listeners.forEach { it.onDisconnected() }
        if (failure != null && !stopped) report(failure)
    }

    private fun report(e: Exception) {
        listeners.forEach { it.onError(e) }
    }
}
