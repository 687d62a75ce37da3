/*
 * The backend replacement (stubs/): a small server that stands in for the app's own servers,
 * which cannot be had. It serves the REST paths the app's Retrofit services name (and, as the
 * areas come in, the op-code socket and the SignalR hubs) over HTTP and WebSocket (OkHttp's
 * MockWebServer as the transport). Every answer is computed from its in-memory state, seeded
 * from the data files in seed/ beside this file (one file per top-level key), and from the request.
 *
 * Run alone: `java -cp <classes and dependencies> backend.BackendKt [port]` (scripts/start.sh);
 * tests start it in-process on a free port. The app reaches it through the setting `ttu.backend`.
 */
package backend

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.io.File
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest

class Backend(seed: File = File(System.getProperty("ttu.backend.seed") ?: "stubs/backend/seed")) {

    /** The whole state: the seed at start (key: file name), changed by the requests. */
    val state = JsonObject().apply {
        seed.listFiles { file -> file.name.endsWith(".json") }!!.sorted()
            .forEach { add(it.name.removeSuffix(".json"), JsonParser.parseString(it.readText())) }
    }

    private val server = MockWebServer()
    private val routes = mutableListOf<Route>()
    private val stopHooks = mutableListOf<() -> Unit>()

    class Call(val request: RecordedRequest, val params: List<String>) {
        val body: String by lazy { request.body.readUtf8() }
    }

    private class Route(val method: String, val path: Regex, val handle: (Call) -> MockResponse)

    /** Answers [method] requests whose path (without query) matches [path]; groups go to the handler. */
    fun route(method: String, path: String, handle: (Call) -> MockResponse) {
        routes += Route(method, Regex(path), handle)
    }

    /** The op-code socket (wss://…/core/rtcomttu). */
    val socket = OpSocket(this)

    /** The comms hub: auction state, outbid, won, block, logout, notifications. */
    val commsHub = Hub(this, "/commsocket/hub")

    /** The user whose unexpired session token [authorization] ("Bearer <token>") carries, if any. */
    fun userOf(authorization: String?): JsonObject? {
        val token = authorization?.removePrefix("Bearer ")?.trim() ?: return null
        val identity = state.getAsJsonObject("identity")
        val session = identity.getAsJsonArray("sessions").map { it.asJsonObject }.firstOrNull {
            it["token"].asString == token && it["validUntil"].asLong > java.time.Instant.now().epochSecond
        } ?: return null
        return identity.getAsJsonArray("users").map { it.asJsonObject }.firstOrNull { it["id"] == session["userId"] }
    }

    init {
        route("GET", "/core/rtcomttu") { socket.upgrade() }
        Maintenance(this)
        Wallet(this)
        Identity(this)
        val users = Users(this)
        Social(this, users)
        Settings(this, users)
        Invites(this, users)
        // the content services: posts (with their notifications and bookmarks), home and cinema, chat
        val notifications = Notifications(this)
        val posts = Posts(this, notifications, users)
        Bookmarks(this, posts)
        Insights(this, users, posts)
        Home(this)
        Chat(this)
        Calls(this)
        Interests(this)
        Legal(this)
        Auctions(this)
        AppVersion(this)
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                val path = request.path.substringBefore('?')
                for (route in routes) {
                    val match = route.path.matchEntire(path) ?: continue
                    if (route.method != request.method) continue
                    return synchronized(state) { route.handle(Call(request, match.groupValues.drop(1))) }
                }
                return json(404, mapOf("statusCode" to "404", "error" to "no route for ${request.method} $path"))
            }
        }
    }

    /** Starts listening on 127.0.0.1 ([port] 0: a free one) and returns the base URL. */
    fun start(port: Int = 0): String {
        server.start(java.net.InetAddress.getByName("127.0.0.1"), port)
        return "http://127.0.0.1:${server.port}"
    }

    /** Runs [hook] when the backend stops (a service's timers). */
    fun onStop(hook: () -> Unit) {
        stopHooks += hook
    }

    fun stop() {
        stopHooks.forEach { it() }
        server.shutdown()
    }

    companion object {
        private val gson = Gson()

        fun json(code: Int, body: Any): MockResponse =
            MockResponse().setResponseCode(code).setHeader("Content-Type", "application/json").setBody(gson.toJson(body))

        /** The REST envelope the app reads as Resource: the data under "result". */
        fun ok(result: Any): MockResponse = json(200, mapOf("statusCode" to "200", "result" to result))
    }
}

fun main(args: Array<String>) {
    val backend = Backend()
    val url = backend.start(args.firstOrNull()?.toInt() ?: 8099)
    println("backend replacement listening on $url")
    Thread.currentThread().join()
}
