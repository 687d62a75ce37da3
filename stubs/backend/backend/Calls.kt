/*
 * The backend replacement (stubs/): the calls service (CallsConstants.BASE_URL and BASE_URL_PROD,
 * path /api). POST /api/token gives a signed-in user (session token) a call token for their own
 * id; with it, POST /api/calls places a call to another user ("to": account or user id, "type":
 * voice or video), ringing; GET /api/calls/{id} shows it to its two sides; POST
 * /api/calls/{id}/accept or /decline is the callee's answer while it rings, /video turns a
 * started call to video, /end ends it (either side). The calls SDK's room of a call is named by
 * the call ("roomName"); media never flows here.
 *
 * State: "calls" in the seed: the call tokens (token, user id) and the calls (callId, roomName,
 * from, to, type, status: ringing, started, declined, ended).
 */
package backend

import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.util.UUID
import okhttp3.mockwebserver.MockResponse

internal class Calls(backend: Backend) : ContentService(backend) {

    private val calls get() = backend.state.getAsJsonObject("calls")

    init {
        backend.route("POST", "/api/token") { call ->
            val user = backend.userOf(call.request.getHeader("Authorization")) ?: return@route unauthorized()
            val identity = JsonParser.parseString(call.body.ifBlank { "{}" }).asJsonObject.text("identity")
            if (identity != user.text("id") && identity != user.text("uid")) {
                return@route Backend.json(403, mapOf("error" to "a token for another user"))
            }
            val token = UUID.randomUUID().toString()
            calls.array("tokens").add(JsonObject().apply {
                addProperty("token", token)
                addProperty("uid", user.text("uid"))
            })
            Backend.json(200, mapOf("token" to token, "identity" to identity))
        }
        backend.route("POST", "/api/calls") { call ->
            val me = caller(call) ?: return@route unauthorized()
            val request = JsonParser.parseString(call.body.ifBlank { "{}" }).asJsonObject
            val callee = findUser(request.text("to")) ?: return@route Backend.json(404, mapOf("error" to "no such user"))
            if (callee.text("uid") == me.text("uid")) return@route Backend.json(400, mapOf("error" to "a call to oneself"))
            val placed = JsonObject().apply {
                val id = UUID.randomUUID().toString()
                addProperty("callId", id)
                addProperty("roomName", "call-$id")
                addProperty("from", me.text("uid"))
                addProperty("to", callee.text("uid"))
                addProperty("type", if (request.text("type") == "video") "video" else "voice")
                addProperty("status", "ringing")
            }
            calls.array("calls").add(placed)
            shown(placed)
        }
        backend.route("GET", "/api/calls/([^/]+)") { call ->
            val me = caller(call) ?: return@route unauthorized()
            val found = party(call.params[0], me) ?: return@route Backend.json(404, mapOf("error" to "no such call"))
            shown(found)
        }
        backend.route("POST", "/api/calls/([^/]+)/(accept|decline|video|end)") { call ->
            val me = caller(call) ?: return@route unauthorized()
            val found = party(call.params[0], me) ?: return@route Backend.json(404, mapOf("error" to "no such call"))
            val status = found.text("status")
            val callee = found.text("to") == me.text("uid")
            when (call.params[1]) {
                "accept", "decline" -> {
                    if (!callee) return@route Backend.json(403, mapOf("error" to "only the callee answers"))
                    if (status != "ringing") return@route Backend.json(409, mapOf("error" to "the call is $status"))
                    found.addProperty("status", if (call.params[1] == "accept") "started" else "declined")
                }
                "video" -> {
                    if (status != "started" && status != "ringing") return@route Backend.json(409, mapOf("error" to "the call is $status"))
                    found.addProperty("type", "video")
                }
                "end" -> if (status == "ringing" || status == "started") found.addProperty("status", "ended")
            }
            shown(found)
        }
    }

    /** The user whose call token the request carries ("Bearer <token>"). */
    private fun caller(call: Backend.Call): JsonObject? {
        val token = call.request.getHeader("Authorization")?.removePrefix("Bearer ")?.trim() ?: return null
        val uid = calls.array("tokens").objects().firstOrNull { it.text("token") == token }?.text("uid") ?: return null
        return findUser(uid)
    }

    /** The call [callId] if [me] is one of its two sides. */
    private fun party(callId: String, me: JsonObject): JsonObject? =
        calls.array("calls").objects().firstOrNull {
            it.text("callId") == callId && (it.text("from") == me.text("uid") || it.text("to") == me.text("uid"))
        }

    /** The call with its two sides' names and pictures. */
    private fun shown(call: JsonObject): MockResponse {
        val answer = call.deepCopy().apply {
            listOf("from", "to").forEach { side ->
                findUser(call.text(side))?.let {
                    addProperty("${side}Name", it.text("name"))
                    addProperty("${side}Avatar", it.text("picture"))
                }
            }
        }
        return Backend.json(200, answer)
    }
}
