/*
 * The backend replacement (stubs/): the users service. A user is an account of "identity" (name,
 * user name, picture, TTU id, privacy, password) and a profile in "users" (the seed's users.json,
 * keyed by the account's id; made empty for an account that has none yet): bio, website, balance,
 * the users followed, the follow requests sent, the users blocked, the invitations sent. Followers
 * and counts are computed from everybody's lists.
 *
 * Op-code requests name the signed-in user with "userID" (the account's id or uid) or the session's
 * "token", the other user with "targetUserID" (uid or id); lists take "skip" and "limit". A user
 * goes out in the app's User shape, with the counts and the viewer's relationship to them.
 *
 * Ops: 1003 a user (the signed-in one without a target), 1017 edit the own profile, 1024 delete
 * the account, 4005 search users by name (no name: the users followed), 1012 suggestions (users not followed yet). REST: the
 * profile's share link.
 */
package backend

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject

class Users(private val backend: Backend) {

    private val accounts get() = backend.state.getAsJsonObject("identity").getAsJsonArray("users").map { it.asJsonObject }
    private val profiles: JsonObject get() = backend.state.getAsJsonObject("users")

    init {
        backend.socket.op(1003) { objects ->
            val o = first(objects)
            val me = me(o)
            val target = o.text("targetUserID").takeIf { it.isNotBlank() }?.let { visibleTarget(me, it) } ?: me
            array(listOf(json(me, target)))
        }
        backend.socket.op(1017) { objects -> array(listOf(edit(me(first(objects)), first(objects)))) }
        backend.socket.op(1024) { objects -> array(listOf(delete(me(first(objects))))) }
        backend.socket.op(4005) { objects ->
            val o = first(objects)
            val me = me(o)
            val query = o.text("query").trim()
            // an empty query answers with the users the requester follows (the first results the
            // search screens show)
            page(o, accounts.filter {
                it != me && !blockedEitherWay(me, it) && (if (query.isEmpty()) uid(it) in list(me, "following")
                    else it.text("name").contains(query, true) || it.text("username").contains(query, true))
            }.map { json(me, it) })
        }
        backend.socket.op(1012) { objects ->
            val o = first(objects)
            val me = me(o)
            page(o, accounts.filter {
                it != me && !blockedEitherWay(me, it) && uid(it) !in list(me, "following") && uid(it) !in list(me, "requested")
            }.sortedByDescending { followers(it).size }.map { json(me, it) })
        }
        backend.route("GET", "/usersvc/api/v1.0/profile/([^/]+)/share") { call ->
            if (backend.userOf(call.request.getHeader("Authorization")) == null) {
                return@route Backend.json(401, mapOf("statusCode" to "401", "error" to "not signed in"))
            }
            val user = account(call.params[0])
                ?: return@route Backend.json(404, mapOf("statusCode" to "404", "error" to "no such user"))
            Backend.ok(mapOf("userProfileUrl" to
                "https://web.profiles.example/profile/${uid(user)}?ttuid=${user.text("TTUId")}&username=${user.text("username")}"))
        }
    }

    /** The signed-in user of a request: by its "token" (3019 when the session is no longer held), else by its "userID". */
    fun me(o: JsonObject): JsonObject {
        val byToken = o.text("token").takeIf { it.isNotBlank() }?.let {
            backend.userOf("Bearer $it") ?: throw OpError(3019, "SessionExpired: the session has ended")
        }
        return byToken ?: account(o.text("userID")) ?: throw OpError(3999, "NotAuth: no signed-in user")
    }

    /** The account "targetUserID" names, unless it is unknown or blocked [me]. */
    fun target(me: JsonObject, o: JsonObject): JsonObject = visibleTarget(me, o.text("targetUserID"))

    private fun visibleTarget(me: JsonObject, id: String): JsonObject =
        account(id)?.takeUnless { uid(me) in list(it, "blocked") } ?: throw OpError(3999, "no such user")

    /** The account of uid, id or TTU id [id]. */
    fun account(id: String): JsonObject? =
        accounts.firstOrNull { id.isNotBlank() && (it.text("uid") == id || it.text("id") == id || it.text("TTUId") == id) }

    fun uid(account: JsonObject) = account.text("uid")

    /** The profile of [account], made empty when it has none. */
    fun profile(account: JsonObject): JsonObject = profiles.getAsJsonObject(account.text("id")) ?: JsonObject().also {
        it.addProperty("bio", "")
        it.addProperty("website", "")
        it.addProperty("balance", 0.0)
        listOf("following", "requested", "blocked", "invitations").forEach { key -> it.add(key, JsonArray()) }
        profiles.add(account.text("id"), it)
    }

    /** The uids in the profile's list [key] ("following", "requested", "blocked"). */
    fun list(account: JsonObject, key: String): List<String> = profile(account).getAsJsonArray(key).map { it.asString }

    fun add(account: JsonObject, key: String, uid: String) {
        if (uid !in list(account, key)) profile(account).getAsJsonArray(key).add(uid)
    }

    fun remove(account: JsonObject, key: String, uid: String) {
        profile(account).getAsJsonArray(key).removeAll { it.asString == uid }
    }

    fun followers(account: JsonObject) = accounts.filter { uid(account) in list(it, "following") }

    fun blockedEitherWay(a: JsonObject, b: JsonObject) = uid(b) in list(a, "blocked") || uid(a) in list(b, "blocked")

    /** The relationship of [viewer] to [user], as the app's RelationshipManager reads it. */
    fun relationship(viewer: JsonObject, user: JsonObject): String {
        val following = uid(user) in list(viewer, "following")
        val follower = uid(viewer) in list(user, "following")
        return when {
            following && follower -> "friends"
            following -> "following"
            uid(user) in list(viewer, "requested") -> "requestSent"
            follower -> "follower"
            else -> "none"
        }
    }

    /** The invitations of [account] whose address belongs to an account now: the friends who joined. */
    fun signedInvitations(account: JsonObject) = profile(account).getAsJsonArray("invitations").map { it.asJsonObject }
        .filter { invitation -> accounts.any { it.text("email").equals(invitation.text("identifier"), true) } }

    /** [user] in the app's User shape, as [viewer] sees them. */
    fun json(viewer: JsonObject, user: JsonObject): JsonObject = JsonObject().apply {
        val profile = profile(user)
        listOf("id", "uid", "name", "username", "picture", "accountType").forEach { addProperty(it, user.text(it)) }
        addProperty("userProfileId", user.text("TTUId"))
        addProperty("isPublic", user["isPublic"]?.asBoolean ?: true)
        addProperty("verified", user["verified"]?.asBoolean ?: false)
        addProperty("bio", profile.text("bio"))
        addProperty("website", profile.text("website"))
        // the same profile in the app's profile page shape (model.profile.Result)
        addProperty("fullName", user.text("name"))
        addProperty("pictureUrl", user.text("picture"))
        addProperty("details", profile.text("bio"))
        addProperty("isDonor", profile["donor"]?.asBoolean ?: false)
        addProperty("followersCount", followers(user).size)
        addProperty("followingCount", list(user, "following").size)
        add("balanceInfo", JsonObject().apply {
            addProperty("balance", profile["balance"]?.asDouble ?: 0.0)
            addProperty("friendsCount", signedInvitations(user).size)
        })
        if (viewer != user) add("detailsInfo", JsonObject().apply { addProperty("relationship", relationship(viewer, user)) })
    }

    private fun edit(me: JsonObject, o: JsonObject): JsonObject {
        val username = o.text("username").trim()
        if (username.isNotEmpty() && accounts.any { it != me && it.text("username").equals(username, true) }) {
            throw OpError(3000, "the user name is in use")
        }
        listOf("name", "username", "picture").forEach { key -> o.text(key).trim().takeIf { it.isNotEmpty() }?.let { me.addProperty(key, it) } }
        listOf("bio", "website").forEach { key -> if (o.has(key)) profile(me).addProperty(key, o.text(key).trim()) }
        return json(me, me)
    }

    /** Removes the account, its sessions, its profile and every trace of it in the others' lists; its hub connections are logged out. */
    private fun delete(me: JsonObject): JsonObject {
        backend.commsHub.push("LogoutDeletedUser", me.text("id"), userId = me.text("id"))
        val identity = backend.state.getAsJsonObject("identity")
        identity.getAsJsonArray("users").remove(me)
        identity.getAsJsonArray("sessions").removeAll { it.asJsonObject.text("userId") == me.text("id") }
        profiles.remove(me.text("id"))
        accounts.forEach { other -> listOf("following", "requested", "blocked").forEach { remove(other, it, uid(me)) } }
        return JsonObject().apply { addProperty("uid", uid(me)); addProperty("deleted", true) }
    }

    companion object {
        fun first(objects: JsonArray): JsonObject = objects.firstOrNull()?.takeIf { it.isJsonObject }?.asJsonObject ?: JsonObject()

        fun array(items: List<JsonElement>) = JsonArray().apply { items.forEach { add(it) } }

        /** The page of [items] that "skip" and "limit" (18 when absent) of [o] ask for. */
        fun page(o: JsonObject, items: List<JsonElement>): JsonArray {
            val skip = o["skip"]?.asInt?.coerceAtLeast(0) ?: 0
            val limit = o["limit"]?.asInt?.takeIf { it > 0 } ?: 18
            return array(items.drop(skip).take(limit))
        }

        fun JsonObject.text(key: String): String = get(key)?.takeUnless(JsonElement::isJsonNull)?.asString.orEmpty()
    }
}
