/*
 * The backend replacement (stubs/): the chat service. Op codes (the chat's block 1900-1918): 1902
 * the user's rooms, 1900 the room with given members (a private room is made once per pair), 1901
 * send a message, 1904 a page of a room's messages, 1912 a message reached a member's device,
 * 1910 a member read a room, 1918 delete a message, 1914 how many messages the user has not read,
 * 1919 add members to a group (each gets a "UserAdded" message), 1920 a group's picture, 1921 mute
 * a room for the user, 1922 clear a room for the user; op 4007 the preview of a web page (its
 * title, description and picture, parsed from the page's HTML). The chat's files: POST
 * /chatapi/files (multipart: fileType and file) keeps a file, GET /chatapi/files/{id}/{name}
 * serves it. The chat hub (ChatSignalRService's /chatsocket/messagehub) carries the news to each
 * member: MessageSent to the sender, MessageReceived and UpdateUnreadMessagesCount to the others,
 * MessageDelivered and MessageRead to the sender, MessageDeleted, RoomMuted.
 *
 * State: "chat" in the seed: the rooms (members by user id, "uid"; who muted them), the messages
 * with their receipts, the files, and the web pages ("webPages": address and HTML) whose previews
 * op 4007 gives. The hub's clients are known by account id ("id"): pushes go to the member's
 * account.
 */
package backend

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonPrimitive
import java.util.Base64
import java.util.UUID
import okhttp3.mockwebserver.MockResponse
import okio.Buffer

/**
 * Serves the chat op codes, file upload and download, and hub pushes entirely from the "chat" part
 * of the shared in-memory state: each op reads or changes rooms, messages and receipts there, then
 * pushes the change to each affected member's hub clients by account id.
 */
internal class Chat(backend: Backend) : ContentService(backend) {

    /** The chat hub. */
    val hub = Hub(backend, "/chatsocket/messagehub")

    private val chat get() = backend.state.getAsJsonObject("chat")
    private val rooms get() = chat.getAsJsonArray("rooms").objects()
    private val messages get() = chat.getAsJsonArray("messages").objects()

    init {
        with(backend.socket) {
            op(1902) { objects ->
                val me = requester(objects).text("uid")
                val request = objects.first()
                rooms.filter { me in members(it) }.map { view(it, me) }
                    .sortedByDescending { it.text("lastMessageDate") }
                    .page(request.int("skip", 0), request.int("limit", 20)).toJsonArray()
            }
            op(1900) { objects -> JsonArray().apply { add(initializeRoom(requester(objects).text("uid"), objects.first())) } }
            op(1901) { objects -> JsonArray().apply { add(send(requester(objects).text("uid"), objects.first())) } }
            op(1904) { objects ->
                val me = requester(objects).text("uid")
                val request = objects.first()
                val room = memberRoom(request.text("roomId"), me)
                val before = request.text("lastMessageDate").ifBlank { "A" }
                messages.filter { it.text("roomId") == room.text("roomId") && it.text("date") < before && !deletedFor(it, me) }
                    .sortedByDescending { it.text("date") }.page(0, request.int("limit", 10))
                    .map { shown(it) }.toJsonArray()
            }
            op(1912) { objects -> JsonArray().apply { add(delivered(requester(objects).text("uid"), objects.first())) } }
            op(1910) { objects -> JsonArray().apply { add(read(requester(objects).text("uid"), objects.first())) } }
            op(1918) { objects -> JsonArray().apply { add(delete(requester(objects).text("uid"), objects.first())) } }
            op(1914) { objects -> JsonArray().apply { add(unread(requester(objects).text("uid"))) } }
            op(1919) { objects -> JsonArray().apply { add(addParticipants(requester(objects).text("uid"), objects.first())) } }
            op(1920) { objects ->
                val me = requester(objects).text("uid")
                val room = memberRoom(objects.first().text("roomId"), me)
                room.addProperty("roomProfileImage", objects.first().text("roomProfileImage"))
                JsonArray().apply { add(view(room, me)) }
            }
            op(1921) { objects ->
                val me = requester(objects).text("uid")
                val room = memberRoom(objects.first().text("roomId"), me)
                val mutedBy = room.array("mutedBy")
                mutedBy.remove(JsonPrimitive(me))
                if (objects.first().get("isMuted")?.asBoolean == true) mutedBy.add(me)
                val shown = view(room, me)
                push("RoomMuted", shown, me)
                JsonArray().apply { add(shown) }
            }
            op(1922) { objects -> JsonArray().apply { add(clear(requester(objects).text("uid"), objects.first())) } }
            op(4007) { objects -> JsonArray().apply { add(preview(objects.first().text("link"))) } }
        }
        backend.route("POST", "/chatapi/files") { call -> upload(call) }
        backend.route("GET", "/chatapi/files/([^/]+)/[^/]+") { call ->
            val file = chat.array("files").objects().firstOrNull { it.text("fileRequestId") == call.params[0] }
                ?: return@route Backend.json(404, mapOf("error" to "no such file"))
            MockResponse().setHeader("Content-Type", file.text("contentType"))
                .setBody(Buffer().write(Base64.getDecoder().decode(file.text("data"))))
        }
    }

    private fun members(room: JsonObject) = room.array("participants").map { it.asString }

    private fun memberRoom(roomId: String, me: String): JsonObject =
        rooms.firstOrNull { it.text("roomId") == roomId && me in members(it) } ?: throw OpError(3004, "not a member of room $roomId")

    private fun deletedFor(message: JsonObject, uid: String) = message.array("deletedFor").any { it.asString == uid }

    /** Invokes [target] with [argument] on the hub clients of the member [uid]. */
    private fun push(target: String, argument: JsonObject, uid: String) {
        findUser(uid)?.let { hub.push(target, argument, userId = it.text("id")) }
    }

    private fun initializeRoom(me: String, request: JsonObject): JsonObject {
        val others = request.array("participants").map { findUser(it.asString)?.text("uid") ?: throw OpError(3999, "unknown user $it") }
            .filter { it != me }.distinct()
        if (others.isEmpty()) throw OpError(3999, "a room needs another member")
        val name = request.text("name")
        val group = others.size > 1 || name.isNotBlank()
        if (!group) {
            rooms.firstOrNull { !it["isGroup"].asBoolean && members(it).toSet() == setOf(me, others[0]) }?.let { return view(it, me) }
        }
        val room = JsonObject().apply {
            addProperty("roomId", UUID.randomUUID().toString())
            addProperty("createdBy", me)
            addProperty("createdOn", isoNow())
            addProperty("isGroup", group)
            if (group) addProperty("name", name)
            request.text("roomProfileImage").takeIf { it.isNotBlank() }?.let { addProperty("roomProfileImage", it) }
            add("participants", (listOf(me) + others).map { com.google.gson.JsonPrimitive(it) }.toJsonArray())
        }
        chat.getAsJsonArray("rooms").add(room)
        return view(room, me)
    }

    private fun send(me: String, request: JsonObject): JsonObject {
        val room = memberRoom(request.text("roomId"), me)
        val text = request.text("text")
        if (text.isBlank()) throw OpError(3999, "an empty message")
        val id = request.text("messageId").ifBlank { UUID.randomUUID().toString() }
        if (messages.any { it.text("messageId") == id }) throw OpError(3003, "message $id exists")
        val parent = messages.firstOrNull { it.text("messageId") == request.text("parentMessageId") }
        val message = JsonObject().apply {
            addProperty("messageId", id)
            addProperty("roomId", room.text("roomId"))
            addProperty("senderId", me)
            addProperty("text", text)
            addProperty("type", request.text("type").ifBlank { "Text" })
            request.text("documentUrl").takeIf { it.isNotBlank() }?.let { addProperty("documentUrl", it) }
            // the address of the message's media: its document's, or its text for a picture or a video
            when {
                request.text("documentUrl").isNotBlank() -> addProperty("mediaURL", request.text("documentUrl"))
                request.text("type") in setOf("Image", "Video") -> addProperty("mediaURL", text)
            }
            addProperty("date", isoNow())
            addProperty("isGroup", room["isGroup"].asBoolean)
            parent?.let {
                addProperty("parentMessageId", it.text("messageId"))
                addProperty("parentMessageText", it.text("text"))
                addProperty("parentMessageType", it.text("type"))
                addProperty("state", "Reply")
            }
            add("receipts", JsonArray())
        }
        chat.getAsJsonArray("messages").add(message)
        push("MessageSent", shown(message), me)
        members(room).filter { it != me }.forEach { other ->
            push("MessageReceived", shown(message), other)
            push("UpdateUnreadMessagesCount", unread(other), other)
        }
        return shown(message)
    }

    private fun delivered(me: String, request: JsonObject): JsonObject {
        val message = messages.firstOrNull { it.text("messageId") == request.text("messageId") }
            ?: throw OpError(3999, "no message ${request.text("messageId")}")
        val room = memberRoom(message.text("roomId"), me)
        if (message.text("senderId") == me) throw OpError(3999, "the sender's own message")
        val receipt = receipt(message, me)
        if (receipt.text("deliveredOn").isBlank()) receipt.addProperty("deliveredOn", request.text("deliveredOn").ifBlank { isoNow() })
        val toAll = members(room).filter { it != message.text("senderId") }.all { has(message, it, "deliveredOn") }
        message.addProperty("deliveredToAll", toAll)
        val notice = JsonObject().apply {
            addProperty("messageId", message.text("messageId"))
            addProperty("roomId", message.text("roomId"))
            addProperty("senderId", message.text("senderId"))
            addProperty("deliveredTo", me)
            addProperty("deliveredToAll", toAll)
            addProperty("deliveredOn", receipt.text("deliveredOn"))
        }
        push("MessageDelivered", notice, message.text("senderId"))
        return notice
    }

    private fun read(me: String, request: JsonObject): JsonObject {
        val room = memberRoom(request.text("roomId"), me)
        val now = isoNow()
        val unread = messages.filter {
            it.text("roomId") == room.text("roomId") && it.text("senderId") != me && !has(it, me, "readOn")
        }
        unread.forEach { message ->
            receipt(message, me).apply {
                if (text("deliveredOn").isBlank()) addProperty("deliveredOn", now)
                addProperty("readOn", now)
            }
            message.addProperty("readByAll", members(room).filter { it != message.text("senderId") }
                .all { has(message, it, "readOn") })
            push("MessageRead", JsonObject().apply {
                addProperty("messageId", message.text("messageId"))
                addProperty("roomId", message.text("roomId"))
                addProperty("senderId", message.text("senderId"))
                addProperty("readBy", me)
                addProperty("readOn", now)
            }, message.text("senderId"))
        }
        push("UpdateUnreadMessagesCount", unread(me), me)
        return JsonObject().apply { addProperty("roomId", room.text("roomId")); addProperty("readCount", unread.size) }
    }

    private fun delete(me: String, request: JsonObject): JsonObject {
        val message = messages.firstOrNull { it.text("messageId") == request.text("messageId") }
            ?: throw OpError(3999, "no message ${request.text("messageId")}")
        val room = memberRoom(message.text("roomId"), me)
        val forAll = request.get("deleteForAll")?.asBoolean ?: false
        if (forAll) {
            if (message.text("senderId") != me) throw OpError(3004, "only the sender deletes a message for all")
            chat.getAsJsonArray("messages").remove(message)
            members(room).forEach { push("MessageDeleted", shown(message), it) }
        } else {
            message.array("deletedFor").add(me)
            push("MessageDeleted", shown(message), me)
        }
        return JsonObject().apply { addProperty("messageId", message.text("messageId")); addProperty("deleteForAll", forAll) }
    }

    /** Adds the users of the request's "participants" to the group; each addition is a "UserAdded" message from [me]. */
    private fun addParticipants(me: String, request: JsonObject): JsonObject {
        val room = memberRoom(request.text("roomId"), me)
        if (!room["isGroup"].asBoolean) throw OpError(3999, "members join groups only")
        val added = request.array("participants").map { findUser(it.asString) ?: throw OpError(3999, "unknown user $it") }
            .filter { it.text("uid") !in members(room) }.distinctBy { it.text("uid") }
        added.forEach { user ->
            room.array("participants").add(user.text("uid"))
            val message = JsonObject().apply {
                addProperty("messageId", UUID.randomUUID().toString())
                addProperty("roomId", room.text("roomId"))
                addProperty("senderId", me)
                addProperty("text", user.text("name"))
                addProperty("type", "UserAdded")
                addProperty("date", isoNow())
                addProperty("isGroup", true)
                add("receipts", JsonArray())
            }
            chat.getAsJsonArray("messages").add(message)
            push("MessageSent", shown(message), me)
            members(room).filter { it != me }.forEach { other ->
                push("MessageReceived", shown(message), other)
                push("UpdateUnreadMessagesCount", unread(other), other)
            }
        }
        return view(room, me)
    }

    /** Hides every message of the room from [me]. */
    private fun clear(me: String, request: JsonObject): JsonObject {
        val room = memberRoom(request.text("roomId"), me)
        val cleared = messages.filter { it.text("roomId") == room.text("roomId") && !deletedFor(it, me) }
        cleared.forEach { it.array("deletedFor").add(me) }
        push("UpdateUnreadMessagesCount", unread(me), me)
        return JsonObject().apply { addProperty("roomId", room.text("roomId")); addProperty("cleared", cleared.size) }
    }

    /** The preview of the stored page at [link]: its title, description and picture from its HTML (og: first). */
    private fun preview(link: String): JsonObject {
        // The preview is built only from pages stored in the seed's "webPages" and matched by
        // address, ignoring a trailing slash; no page is ever fetched from the web, so a link not
        // stored there fails with error 3999.
        val page = chat.array("webPages").objects().firstOrNull { it.text("url").trimEnd('/') == link.trimEnd('/') }
            ?: throw OpError(3999, "no page at $link")
        val html = page.text("html")
        fun meta(name: String) = Regex("<meta[^>]+(?:property|name)=\"$name\"[^>]*content=\"([^\"]*)\"", RegexOption.IGNORE_CASE)
            .find(html)?.groupValues?.get(1)
        val title = meta("og:title") ?: Regex("<title>([^<]*)</title>", RegexOption.IGNORE_CASE).find(html)?.groupValues?.get(1)
        return JsonObject().apply {
            addProperty("link", link)
            addProperty("title", title?.trim())
            addProperty("description", (meta("og:description") ?: meta("description"))?.trim())
            addProperty("image", meta("og:image"))
        }
    }

    /** Keeps the "file" part of the multipart body as the user's file; answers with where it is served. */
    private fun upload(call: Backend.Call): MockResponse {
        val user = backend.userOf(call.request.getHeader("Authorization")) ?: return unauthorized()
        val boundary = call.request.getHeader("Content-Type")?.substringAfter("boundary=", "")?.trim('"')
        if (boundary.isNullOrBlank()) return Backend.json(400, mapOf("error" to "not a multipart request"))
        val body = call.request.body.readByteArray()
        val text = String(body, Charsets.ISO_8859_1)
        // each part: its headers, a blank line, its content up to the next boundary
        val parts = mutableMapOf<String, Triple<String, Int, Int>>()
        var at = text.indexOf("--$boundary")
        while (at >= 0) {
            val headersEnd = text.indexOf("\r\n\r\n", at)
            val next = text.indexOf("\r\n--$boundary", maxOf(headersEnd, at))
            if (headersEnd < 0 || next < 0) break
            val headers = text.substring(at, headersEnd)
            Regex("name=\"([^\"]*)\"").find(headers)?.groupValues?.get(1)?.let { parts[it] = Triple(headers, headersEnd + 4, next) }
            at = next + 2
        }
        val (headers, start, end) = parts["file"] ?: return Backend.json(400, mapOf("error" to "no file in the request"))
        val fileName = Regex("filename=\"([^\"]*)\"").find(headers)?.groupValues?.get(1).orEmpty().ifBlank { "file" }
        val fileType = parts["fileType"]?.let { (_, s, e) -> text.substring(s, e) }.orEmpty().ifBlank { "Document" }
        val contentType = Regex("(?i)content-type:\\s*([^\\r\\n]+)").find(headers)?.groupValues?.get(1)
            ?.takeUnless { it.startsWith("application/octet-stream") }
            ?: when (fileType) { "Image" -> "image/jpeg"; "Video" -> "video/mp4"; "Audio" -> "audio/mpeg"; else -> "application/octet-stream" }
        val id = UUID.randomUUID().toString()
        chat.array("files").add(JsonObject().apply {
            addProperty("fileRequestId", id)
            addProperty("fileName", fileName)
            addProperty("fileType", fileType)
            addProperty("contentType", contentType)
            addProperty("owner", user.text("uid"))
            addProperty("data", Base64.getEncoder().encodeToString(body.copyOfRange(start, end)))
        })
        return Backend.json(200, mapOf(
            "fileName" to fileName,
            "fileRequestId" to id,
            "uploadedUrlPath" to "https://chat.example/chatapi/files/$id/$fileName"
        ))
    }

    /** [uid]'s receipt of [message], added when missing. */
    private fun receipt(message: JsonObject, uid: String): JsonObject =
        message.array("receipts").objects().firstOrNull { it.text("userId") == uid }
            ?: JsonObject().apply { addProperty("userId", uid) }.also { message.array("receipts").add(it) }

    /** Whether [uid]'s receipt of [message] holds the date [key] ("deliveredOn", "readOn"). */
    private fun has(message: JsonObject, uid: String, key: String) =
        message.array("receipts").objects().any { it.text("userId") == uid && it.text(key).isNotBlank() }

    /** How many messages of others [uid] has not read yet. */
    private fun unread(uid: String) = JsonObject().apply {
        val mine = rooms.filter { uid in members(it) }.map { it.text("roomId") }.toSet()
        addProperty("unreadCount", messages.count {
            it.text("roomId") in mine && it.text("senderId") != uid && !deletedFor(it, uid) && !has(it, uid, "readOn")
        })
    }

    private fun shown(message: JsonObject) = message.deepCopy().apply { remove("deletedFor") }

    /** [room] as the member [me] sees it: its members' details, its last message and what [me] has not read. */
    private fun view(room: JsonObject, me: String): JsonObject = room.deepCopy().apply {
        val inRoom = messages.filter { it.text("roomId") == room.text("roomId") && !deletedFor(it, me) }
        val last = inRoom.maxByOrNull { it.text("date") }
        addProperty("lastMessage", last?.text("text"))
        addProperty("lastMessageDate", last?.text("date") ?: room.text("createdOn"))
        addProperty("lastMessageType", last?.text("type"))
        addProperty("unreadMessageCount", inRoom.count { it.text("senderId") != me && !has(it, me, "readOn") })
        addProperty("isMuted", room.array("mutedBy").any { it.asString == me })
        remove("mutedBy")
        add("participantDetails", members(room).mapNotNull { findUser(it) }.map { user ->
            JsonObject().apply {
                addProperty("uid", user.text("uid"))
                addProperty("firstName", user.text("firstName"))
                addProperty("lastName", user.text("lastName"))
                addProperty("username", user.text("username"))
                addProperty("avatar", user.text("picture"))
                addProperty("ttid", user.text("TTUId"))
            }
        }.toJsonArray())
    }
}
