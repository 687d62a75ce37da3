/*
 * The backend replacement (stubs/): what the content services (posts, home and cinema, chat,
 * notifications, bookmarks) share: the users as they need them, looked up in the identity
 * service's users ("identity" in the seed) by account id or user id, the public card of a user that
 * their answers carry, and small JSON helpers.
 */
package backend

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import java.time.Instant
import java.time.temporal.ChronoUnit

internal abstract class ContentService(protected val backend: Backend) {

    private val users get() = backend.state.getAsJsonObject("identity").getAsJsonArray("users").map { it.asJsonObject }

    /** The user whose account id ("id") or user id ("uid") is [idOrUid]. */
    protected fun findUser(idOrUid: String?): JsonObject? =
        idOrUid?.takeIf { it.isNotBlank() }?.let { key -> users.firstOrNull { it.text("id") == key || it.text("uid") == key } }

    /** The user an op-code request comes from (its first object's "userID"), or the error a request without one gets. */
    protected fun requester(objects: JsonArray): JsonObject =
        findUser(objects.first().text("userID")) ?: throw OpError(3999, "NotAuth: unknown user")

    /** The user's card: what others may see of them (no e-mail, no password). */
    protected fun card(user: JsonObject): JsonObject = JsonObject().apply {
        addProperty("id", user.text("id"))
        addProperty("uid", user.text("uid"))
        addProperty("name", user.text("name"))
        addProperty("username", user.text("username"))
        addProperty("picture", user.text("picture"))
        addProperty("pictureUrl", user.text("picture"))
        addProperty("userProfileId", user.text("TTUId"))
        addProperty("accountType", user.text("accountType"))
    }

    /** The refusal of a REST call without a valid session. */
    protected fun unauthorized() = Backend.json(401, mapOf("statusCode" to "401", "error" to "Unauthorized"))

    /** The first object of an op-code request (an empty one when it sent none). */
    protected fun JsonArray.first(): JsonObject = firstOrNull()?.takeIf { it.isJsonObject }?.asJsonObject ?: JsonObject()

    /** The text under [key], "" when absent or null. */
    protected fun JsonObject.text(key: String): String = get(key)?.takeUnless(JsonElement::isJsonNull)?.asString.orEmpty()

    protected fun JsonObject.int(key: String, default: Int): Int = get(key)?.takeUnless(JsonElement::isJsonNull)?.asInt ?: default

    /** The array under [key], added empty when missing. */
    protected fun JsonObject.array(key: String): JsonArray =
        get(key)?.takeIf { it.isJsonArray }?.asJsonArray ?: JsonArray().also { add(key, it) }

    protected fun JsonArray.objects(): List<JsonObject> = map { it.asJsonObject }

    /** One page: [skip] items on, at most [limit]. */
    protected fun <T> List<T>.page(skip: Int, limit: Int): List<T> = drop(skip.coerceAtLeast(0)).take(limit.coerceAtLeast(0))

    protected fun List<JsonElement>.toJsonArray(): JsonArray = JsonArray().also { array -> forEach { array.add(it) } }

    /** Now, as the services write dates: ISO 8601 in UTC with milliseconds, which sorts as text. */
    protected fun isoNow(): String = Instant.now().truncatedTo(ChronoUnit.MILLIS).toString().let {
        // Instant.toString drops zero milliseconds: keep the length fixed so that dates sort as text
        if (it.length == 20) it.removeSuffix("Z") + ".000Z" else it
    }
}
