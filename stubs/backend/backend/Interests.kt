/*
 * The backend replacement (stubs/): the interests of the identity service. The list a user picks
 * from, and each signed-in user's picks (GET to read them, POST to replace them).
 *
 * State: "interests" in the seed: "list", the interests ({id, name}); "chosen", per user id the ids
 * the user picked. Answers use the identity service's envelope: {message, result, sentDate, statusCode}.
 */
package backend

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.time.Instant

class Interests(private val backend: Backend) {

    private val interests: JsonObject get() = backend.state.getAsJsonObject("interests")
    private val list get() = interests.getAsJsonArray("list").map { it.asJsonObject }

    init {
        backend.route("GET", "/identitynew/api/v1.0/interests") { answer(200, "", interests.getAsJsonArray("list").deepCopy()) }
        backend.route("GET", "/identitynew/api/v1.0/user/interests") { call ->
            val user = backend.userOf(call.request.getHeader("Authorization")) ?: return@route unauthorized()
            answer(200, "", chosenBy(user["id"].asString))
        }
        backend.route("POST", "/identitynew/api/v1.0/user/interests") { call ->
            val user = backend.userOf(call.request.getHeader("Authorization")) ?: return@route unauthorized()
            val body = JsonParser.parseString(call.body.ifBlank { "{}" }).asJsonObject
            val ids = body.getAsJsonArray("interests")?.map { it.asJsonObject["id"].asInt }.orEmpty()
            val unknown = ids.filter { id -> list.none { it["id"].asInt == id } }
            if (unknown.isNotEmpty()) return@route answer(400, "Unknown interests $unknown", JsonArray())
            interests.getAsJsonObject("chosen").add(user["id"].asString, JsonArray().apply { ids.distinct().forEach { add(it) } })
            answer(200, "Interests saved", chosenBy(user["id"].asString))
        }
    }

    private fun chosenBy(userId: String) = JsonArray().apply {
        val ids = interests.getAsJsonObject("chosen").getAsJsonArray(userId)?.map { it.asInt }.orEmpty()
        list.filter { it["id"].asInt in ids }.forEach { add(it.deepCopy()) }
    }

    private fun unauthorized() = answer(401, "No valid session", JsonArray())

    private fun answer(code: Int, message: String, result: JsonArray) = Backend.json(
        code, mapOf("message" to message, "result" to result, "sentDate" to Instant.now().toString(), "statusCode" to code)
    )
}
