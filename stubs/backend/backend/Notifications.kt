/*
 * The backend replacement (stubs/): the notification service. REST: a page of the signed-in user's
 * notifications (notifyapi/v1.0/Notifications, Limit / Skip / OnlyUnreadNotifications); op codes:
 * 1030 a page of them, 1029 store the device's push token. Other services add notifications (a
 * like on a post notifies its author); each also goes as a push to the recipient's stored devices.
 *
 * State: "notifications" in the seed: the notifications ("items", each for its "recipientId",
 * latest first by timestamp) and the stored device tokens.
 */
package backend

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.firebase.messaging.FirebaseMessaging
import java.util.UUID

internal class Notifications(backend: Backend) : ContentService(backend) {

    private val notifications get() = backend.state.getAsJsonObject("notifications")

    init {
        backend.route("GET", "/notifyapi/v1.0/Notifications") { call ->
            val user = backend.userOf(call.request.getHeader("Authorization")) ?: return@route unauthorized()
            val url = call.request.requestUrl
            val limit = url.queryParameter("Limit")?.toIntOrNull()?.coerceAtLeast(1) ?: 18
            val skip = url.queryParameter("Skip")?.toIntOrNull() ?: 0
            val all = of(user).filter { url.queryParameter("OnlyUnreadNotifications") != "true" || !it["isRead"].asBoolean }
            Backend.json(200, mapOf("statusCode" to "200", "error" to null, "payload" to mapOf(
                "currentPage" to skip / limit + 1,
                "pageSize" to limit,
                "results" to all.page(skip, limit).map { shown(it) },
                "totalCount" to all.size,
                "totalPageCount" to (all.size + limit - 1) / limit
            )))
        }
        backend.socket.op(1030) { objects ->
            val request = objects.first()
            of(requester(objects)).page(request.int("skip", 0), request.int("limit", 18)).map { shown(it) }.toJsonArray()
        }
        backend.socket.op(1029) { objects ->
            val user = requester(objects)
            val request = objects.first()
            val token = request.text("deviceToken").ifBlank { throw OpError(3999, "no device token") }
            val tokens = notifications.array("deviceTokens")
            tokens.objects().filter { it.text("deviceToken") == token }.forEach { tokens.remove(it) }
            tokens.add(JsonObject().apply {
                addProperty("userId", user.text("id"))
                addProperty("deviceToken", token)
                addProperty("type", request.text("type"))
                addProperty("isVoip", request.get("isVoip")?.asBoolean ?: false)
            })
            JsonArray().apply { add(JsonObject().apply { addProperty("deviceToken", token) }) }
        }
    }

    /**
     * Notifies [recipientId] that [actor] did [type] (of [category]) on [referenceId]: the
     * notification joins their list and goes as a push to each device they stored a token for.
     */
    fun add(recipientId: String, actor: JsonObject, type: String, category: String, referenceId: String, text: String) {
        push(recipientId, mapOf(
            "ReferenceId" to referenceId, "Type" to type, "Category" to category, "Text" to text,
            "Title" to actor.text("name"), "Name" to actor.text("name"), "UserId" to actor.text("id"),
            "UserImage" to actor.text("picture"), "UserAccountType" to actor.text("accountType")
        ))
        val now = System.currentTimeMillis()
        notifications.array("items").add(JsonObject().apply {
            addProperty("notificationId", UUID.randomUUID().toString())
            addProperty("recipientId", recipientId)
            addProperty("category", category)
            addProperty("type", type)
            addProperty("date", isoNow())
            addProperty("timestamp", now / 1000)
            addProperty("title", actor.text("name"))
            addProperty("text", text)
            addProperty("name", actor.text("name"))
            addProperty("userId", actor.text("id"))
            addProperty("userImage", actor.text("picture"))
            addProperty("userAccountId", actor.text("id"))
            addProperty("userAccountType", actor.text("accountType"))
            addProperty("referenceId", referenceId)
            addProperty("isRead", false)
        })
    }

    /** Sends the push [data] to the devices of [recipientId] (through the push service's stand-in). */
    private fun push(recipientId: String, data: Map<String, String>) {
        notifications.array("deviceTokens").objects().filter { it.text("userId") == recipientId && !(it["isVoip"]?.asBoolean ?: false) }
            .forEach { FirebaseMessaging.deliver(it.text("deviceToken"), data) }
    }

    private fun of(user: JsonObject) = notifications.array("items").objects()
        .filter { it.text("recipientId") == user.text("id") }
        .sortedByDescending { it["timestamp"].asLong }

    private fun shown(notification: JsonObject) = notification.deepCopy().apply { remove("recipientId") }
}
