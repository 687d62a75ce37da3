/*
 * The backend replacement (stubs/): the post service. Op codes: 1109 timeline (the feed, or the
 * posts of a hashtag or a location), 1117 a user's posts, 1118 one post, 1110 like / unlike, 1113
 * the users who liked a post, 1120 the users tagged on it, 2000 the places to tag. REST: create and
 * edit a post (postsvc/v1.0/posts), upload a media file (provisionnew/UploadMedia) and serve it
 * back (provisionnew/Media/{id}), report reasons and reports, and shares.
 *
 * Op 1105 deletes the requester's own post; REST postsvc/v1.0/posts/hashtag/{tag} and
 * postsvc/v1.0/posts/location page the posts of a hashtag or a place for their grids. The author's card in a post, and the
 * cards of who liked it or is tagged on it, carry how the viewer relates to them (detailsInfo.relationship). A private
 * account's posts are listed only to its followers and itself.
 *
 * State: "posts" in the seed: the posts ("items": author id, date, caption, media, location,
 * hashtags, mentioned user ids, the ids of the users who liked it, counters), the places, the report
 * reasons, the reports made and the uploaded media. A post is answered as the viewer sees it: its
 * author's card, the like count from its likes, whether the viewer liked or saved it.
 */
package backend

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.util.Base64
import java.util.UUID
import okhttp3.mockwebserver.MockResponse
import okio.Buffer

internal class Posts(backend: Backend, private val notifications: Notifications, private val users: Users? = null) : ContentService(backend) {

    private val posts get() = backend.state.getAsJsonObject("posts")
    private val items get() = posts.getAsJsonArray("items").objects()

    init {
        with(backend.socket) {
            op(1109) { objects -> timeline(objects.first()) }
            op(1117) { objects ->
                val request = objects.first()
                val owner = findUser(request.text("profileID").ifBlank { request.text("userID") })
                    ?: throw OpError(3999, "unknown user")
                answer(items.filter { it.text("authorId") == owner.text("id") }, request)
            }
            op(1118) { objects -> JsonArray().apply { add(view(post(objects.first()), findUser(objects.first().text("userID")))) } }
            op(1110) { objects -> like(requester(objects), objects.first()) }
            op(1113) { objects ->
                val request = objects.first()
                post(request).array("likes").map { it.asString }.reversed()
                    .mapNotNull { findUser(it) }.page(request.int("skip", 0), request.int("limit", 20))
                    .map { card(it, findUser(request.text("userID"))) }.toJsonArray()
            }
            op(1120) { objects ->
                val request = objects.first()
                post(request).array("mediaItems").objects()
                    .flatMap { it.array("tags").objects() }.map { it.text("userId") }.distinct()
                    .mapNotNull { findUser(it) }.map { card(it, findUser(request.text("userID"))) }.toJsonArray()
            }
            op(2000) { objects -> places(objects.first()) }
            op(1105) { objects ->
                val user = requester(objects)
                val post = post(objects.first())
                if (post.text("authorId") != user.text("id")) throw OpError(3004, "Only the author can delete the post")
                posts.getAsJsonArray("items").remove(post)
                JsonArray().apply { add(view(post, user)) }
            }
        }
        backend.route("POST", "/postsvc/v1.0/posts") { call -> create(call) }
        backend.route("PUT", "/postsvc/v1.0/posts") { call -> edit(call) }
        backend.route("POST", "/provisionnew/UploadMedia") { call -> upload(call) }
        backend.route("GET", "/provisionnew/Media/([^/]+)") { call ->
            val media = posts.getAsJsonObject("media").getAsJsonObject(call.params[0])
                ?: return@route Backend.json(404, mapOf("error" to "no such media"))
            MockResponse().setHeader("Content-Type", media.text("contentType"))
                .setBody(Buffer().write(Base64.getDecoder().decode(media.text("data"))))
        }
        backend.route("GET", "/postsvc/v1.0/report/reasons") {
            envelope(posts.getAsJsonArray("reportReasons"))
        }
        backend.route("POST", "/postsvc/v1.0/report/post") { call -> report(call) }
        backend.route("GET", "/postsvc/v1.0/posts/hashtag/([^/]+)") { call ->
            val url = call.request.requestUrl
            val pageSize = url.queryParameter("pageSize")?.toIntOrNull() ?: 20
            val page = (url.queryParameter("page")?.toIntOrNull() ?: 1).coerceAtLeast(1)
            grid(call, { post -> post.array("hashtags").any { it.asString.removePrefix("#").equals(call.params[0].removePrefix("#"), true) } },
                (page - 1) * pageSize, pageSize)
        }
        backend.route("GET", "/postsvc/v1.0/posts/location") { call ->
            val url = call.request.requestUrl
            val location = url.queryParameter("location").orEmpty()
            grid(call, { post -> post.getAsJsonObject("location")?.text("title").equals(location, true) },
                url.queryParameter("skip")?.toIntOrNull() ?: 0, url.queryParameter("limit")?.toIntOrNull() ?: 20)
        }
        backend.route("POST", "/postsvc/v1.0/posts/([^/]+)/share") { call ->
            backend.userOf(call.request.getHeader("Authorization")) ?: return@route unauthorized()
            val post = items.firstOrNull { it.text("id") == call.params[0] }
                ?: return@route Backend.json(404, mapOf("statusCode" to 404, "message" to "no such post"))
            val counters = post.getAsJsonObject("counters")
            counters.addProperty("sharesCount", counters.int("sharesCount", 0) + 1)
            envelope(JsonObject().apply {
                addProperty("postUrl", "https://app.example/post/${post.text("id")}")
                addProperty("sharesCount", counters.int("sharesCount", 0).toString())
            })
        }
    }

    /** [post] as [viewer] sees it, in the shape of the app's Post. */
    fun view(post: JsonObject, viewer: JsonObject?): JsonObject {
        val likes = post.array("likes").map { it.asString }
        val viewerId = viewer?.text("id")
        return JsonObject().apply {
            for (key in listOf("id", "date", "caption", "type", "location", "hashtags", "counters", "edited")) {
                post.get(key)?.let { add(key, it.deepCopy()) }
            }
            add("user", findUser(post.text("authorId"))?.let { card(it, viewer) } ?: JsonObject())
            add("mediaItems", post.array("mediaItems").objects().map { item ->
                item.deepCopy().apply {
                    add("tags", item.array("tags").objects().mapNotNull { tag ->
                        findUser(tag.text("userId"))?.let { user ->
                            JsonObject().apply {
                                addProperty("id", user.text("id"))
                                addProperty("userId", user.text("id"))
                                addProperty("userName", user.text("username"))
                                addProperty("name", user.text("name"))
                                addProperty("profilePictureUrl", user.text("picture"))
                                add("location", tag.get("location"))
                            }
                        }
                    }.toJsonArray())
                }
            }.toJsonArray())
            add("mentions", post.array("mentions").mapNotNull { findUser(it.asString) }.map { user ->
                JsonObject().apply {
                    addProperty("id", user.text("id"))
                    addProperty("userName", user.text("username"))
                    addProperty("name", user.text("name"))
                    addProperty("profilePictureUrl", user.text("picture"))
                }
            }.toJsonArray())
            add("earnings", JsonArray())
            addProperty("totalEarnings", 0)
            add("reactions", JsonObject().apply {
                addProperty("totalReactionsCount", likes.size)
                addProperty("likesCount", likes.size)
            })
            add("interactions", JsonObject().apply {
                addProperty("liked", viewerId != null && viewerId in likes)
                addProperty("bookmarked", viewerId != null && backend.state.getAsJsonArray("bookmarks").objects()
                    .any { it.text("userId") == viewerId && it.text("postId") == post.text("id") })
            })
        }
    }

    /** [user]'s card with how [viewer] relates to them: the follow buttons on it act on it. */
    private fun card(user: JsonObject, viewer: JsonObject?) = card(user).apply {
        if (viewer != null && users != null && user != viewer) {
            add("detailsInfo", JsonObject().apply { addProperty("relationship", users.relationship(viewer, user)) })
        }
    }

    /** Whether [viewer] sees [post]: a private account's posts reach only its followers and itself. */
    fun visible(post: JsonObject, viewer: JsonObject?): Boolean {
        val author = findUser(post.text("authorId")) ?: return true
        return (author["isPublic"]?.asBoolean ?: true) || author == viewer || users?.followers(author)?.contains(viewer) == true
    }

    /** The post of the request's "postID". */
    fun post(request: JsonObject): JsonObject =
        items.firstOrNull { it.text("id") == request.text("postID") } ?: throw OpError(3999, "no post ${request.text("postID")}")

    /** The post with [id], if any. */
    fun byId(id: String): JsonObject? = items.firstOrNull { it.text("id") == id }

    private fun timeline(request: JsonObject): JsonArray {
        val hashtag = request.text("hashtag").removePrefix("#")
        val location = request.text("location")
        val chosen = items.filter { post ->
            (hashtag.isEmpty() || post.array("hashtags").any { it.asString.removePrefix("#").equals(hashtag, ignoreCase = true) }) &&
                (location.isEmpty() || post.getAsJsonObject("location")?.text("title").equals(location, ignoreCase = true))
        }
        return answer(chosen, request)
    }

    /** A page of [chosen], latest first, as the request's user sees them. */
    private fun answer(chosen: List<JsonObject>, request: JsonObject): JsonArray {
        val viewer = findUser(request.text("userID"))
        return chosen.filter { visible(it, viewer) }.sortedByDescending { it.text("date") }
            .page(request.int("skip", 0), request.int("limit", 18))
            .map { view(it, viewer) }.toJsonArray()
    }

    private fun like(user: JsonObject, request: JsonObject): JsonArray {
        val post = post(request)
        val likes = post.array("likes")
        val userId = user.text("id")
        val liked = likes.any { it.asString == userId }
        val like = request.get("like")?.asBoolean ?: !liked
        if (like && !liked) {
            likes.add(userId)
            if (post.text("authorId") != userId) {
                notifications.add(post.text("authorId"), user, "PostLiked", "Feed", post.text("id"), "${user.text("name")} liked your post")
            }
        } else if (!like && liked) {
            likes.remove(likes.first { it.asString == userId })
        }
        return JsonArray().apply { add(view(post, user)) }
    }

    private fun places(request: JsonObject): JsonArray {
        val text = request.text("text").lowercase()
        val here = request.getAsJsonObject("coordinates")
        var found = posts.getAsJsonArray("places").objects().filter {
            text.isEmpty() || it.text("title").lowercase().contains(text) || it.text("address").lowercase().contains(text)
        }
        if (here != null) {
            val lat = here["latitude"].asDouble
            val lng = here["longitude"].asDouble
            found = found.sortedBy { place ->
                val at = place.getAsJsonObject("coordinates")
                Math.hypot(at["latitude"].asDouble - lat, at["longitude"].asDouble - lng)
            }
        }
        return found.map { it.deepCopy() }.toJsonArray()
    }

    private fun create(call: Backend.Call): MockResponse {
        val user = backend.userOf(call.request.getHeader("Authorization")) ?: return unauthorized()
        val body = JsonParser.parseString(call.body).asJsonObject
        if (body.array("mediaItems").size() == 0 && body.text("caption").isBlank()) {
            return Backend.json(400, mapOf("statusCode" to "400", "error" to "A post needs a caption or a media item"))
        }
        val post = JsonObject().apply {
            addProperty("id", UUID.randomUUID().toString())
            addProperty("authorId", user.text("id"))
            addProperty("date", isoNow())
            addProperty("caption", body.text("caption"))
            addProperty("type", body.text("type").ifBlank { "image" })
            add("mediaItems", storedMedia(body.array("mediaItems")))
            body.get("location")?.takeIf { it.isJsonObject }?.let { add("location", it) }
            add("hashtags", body.array("hashtags"))
            add("mentions", body.array("mentions"))
            add("likes", JsonArray())
            add("counters", JsonObject().apply {
                addProperty("commentsCount", 0); addProperty("sharesCount", 0); addProperty("viewsCount", 0)
            })
            addProperty("edited", false)
        }
        posts.getAsJsonArray("items").add(post)
        return Backend.ok(JsonObject().apply { add("postModel", view(post, user)) })
    }

    private fun edit(call: Backend.Call): MockResponse {
        val user = backend.userOf(call.request.getHeader("Authorization")) ?: return unauthorized()
        val body = JsonParser.parseString(call.body).asJsonObject
        val post = byId(body.text("postId")) ?: return Backend.json(404, mapOf("statusCode" to "404", "error" to "no such post"))
        if (post.text("authorId") != user.text("id")) {
            return Backend.json(403, mapOf("statusCode" to "403", "error" to "Only the author can edit the post"))
        }
        post.addProperty("caption", body.text("caption"))
        body.get("location")?.let { post.add("location", it) }
        if (body.array("mediaItems").size() > 0) post.add("mediaItems", storedMedia(body.array("mediaItems")))
        body.get("tags")?.takeIf { it.isJsonArray }?.let { tags ->
            post.array("mediaItems").objects().firstOrNull()?.add("tags", storedTags(tags.asJsonArray))
        }
        post.add("hashtags", body.array("hashtags"))
        post.add("mentions", body.array("mentions"))
        post.addProperty("edited", true)
        return Backend.ok(JsonObject().apply { add("postModel", view(post, user)) })
    }

    // Media items as sent, their people tags ({userID, location}) kept as {userId, location}
    private fun storedMedia(items: JsonArray) = items.objects().map { item ->
        item.deepCopy().apply { add("tags", storedTags(item.array("tags"))) }
    }.toJsonArray()

    private fun storedTags(tags: JsonArray) = tags.objects().map { tag ->
        JsonObject().apply {
            addProperty("userId", tag.text("userID").ifBlank { tag.text("userId") })
            add("location", tag.get("location"))
        }
    }.toJsonArray()

    /** Keeps the first file of the multipart body; answers with the address it is served at. */
    private fun upload(call: Backend.Call): MockResponse {
        val boundary = call.request.getHeader("Content-Type")?.substringAfter("boundary=", "")?.trim('"')
        val body = call.request.body.readByteArray()
        val text = String(body, Charsets.ISO_8859_1)
        val start = boundary?.let { text.indexOf("--$it") } ?: -1
        val headersEnd = if (start < 0) -1 else text.indexOf("\r\n\r\n", start)
        val end = if (headersEnd < 0) -1 else text.indexOf("\r\n--$boundary", headersEnd)
        if (boundary.isNullOrBlank() || end < 0) {
            return Backend.json(400, mapOf("responseStatus" to "400", "error" to "no file in the request"))
        }
        val headers = text.substring(start, headersEnd)
        val contentType = Regex("(?i)content-type:\\s*([^\\r\\n]+)").find(headers)?.groupValues?.get(1)
            ?: if (call.request.getHeader("x-media-type") == "video") "video/mp4" else "image/jpeg"
        val id = UUID.randomUUID().toString()
        posts.getAsJsonObject("media").add(id, JsonObject().apply {
            addProperty("contentType", contentType)
            addProperty("owner", call.request.getHeader("x-id").orEmpty())
            addProperty("data", Base64.getEncoder().encodeToString(body.copyOfRange(headersEnd + 4, end)))
        })
        val url = "https://services.app.example/provisionnew/Media/$id"
        return Backend.json(200, mapOf("responseStatus" to "Ok", "data" to mapOf("original" to url, "preview" to url)))
    }

    private fun report(call: Backend.Call): MockResponse {
        val user = backend.userOf(call.request.getHeader("Authorization")) ?: return unauthorized()
        val body = JsonParser.parseString(call.body).asJsonObject
        val post = byId(body.text("postId")) ?: return Backend.json(404, mapOf("statusCode" to 404, "message" to "no such post"))
        val reason = posts.getAsJsonArray("reportReasons").objects().firstOrNull { it.int("reasonCode", -1) == body.int("reasonCode", -2) }
            ?: return Backend.json(400, mapOf("statusCode" to 400, "message" to "unknown reason"))
        val reports = posts.getAsJsonArray("reports")
        if (reports.objects().any { it.text("postId") == post.text("id") && it.text("userId") == user.text("id") }) {
            return Backend.json(400, mapOf("statusCode" to 400, "message" to "You reported this post already"))
        }
        val report = JsonObject().apply {
            addProperty("id", UUID.randomUUID().toString())
            addProperty("message", reason.text("message"))
            addProperty("postId", post.text("id"))
            addProperty("reportName", reason.text("reportReason"))
            addProperty("userId", user.text("id"))
        }
        reports.add(report)
        return envelope(report)
    }

    /** A page of the posts [chosen] picks (latest first) as the viewer sees them, with the paging. */
    private fun grid(call: Backend.Call, chosen: (JsonObject) -> Boolean, skip: Int, limit: Int): MockResponse {
        val viewer = backend.userOf(call.request.getHeader("Authorization")) ?: return unauthorized()
        val all = items.filter { chosen(it) && visible(it, viewer) }.sortedByDescending { it.text("date") }
        val size = limit.coerceAtLeast(1)
        val pages = (all.size + size - 1) / size
        val current = skip / size + 1
        return Backend.json(200, mapOf(
            "statusCode" to 200, "message" to "OK", "sentDate" to isoNow(),
            "result" to all.page(skip, limit).map { view(it, viewer) }.toJsonArray(),
            "pagination" to mapOf("currentPage" to current, "pageSize" to size, "totalCount" to all.size,
                "totalPages" to pages, "hasNext" to (current < pages), "hasPrevious" to (current > 1))
        ))
    }

    /** The post service's REST envelope: the data under "result", with a message and the time sent. */
    private fun envelope(result: Any) = Backend.json(200, mapOf(
        "statusCode" to 200, "message" to "OK", "sentDate" to isoNow(), "result" to result
    ))
}
