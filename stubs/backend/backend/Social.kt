/*
 * The backend replacement (stubs/): the social graph over the users' profiles (see Users.kt).
 * Following a public user adds them to "following" (so both users' counts change); following a
 * private user adds a follow request ("requested") that they accept (then followed) or refuse.
 * Blocking ends every follow and request between the two users and hides them from each other.
 *
 * Ops: 1005 follow ("follow" true) or unfollow / cancel the request (false), 1009 accept ("accept"
 * true) or refuse a follow request, 1010 follow requests received (or "sent"), 1022 their number,
 * 1014 followers, 1015 followed users, 1016 either of them by name ("query", "type"), 1006 block
 * ("block" true) or unblock, 1007 the users blocked.
 */
package backend

import backend.Users.Companion.first
import backend.Users.Companion.page
import backend.Users.Companion.text
import com.google.gson.JsonArray
import com.google.gson.JsonObject

class Social(private val backend: Backend, private val users: Users) {

    private val accounts get() = backend.state.getAsJsonObject("identity").getAsJsonArray("users").map { it.asJsonObject }

    init {
        backend.socket.op(1005) { objects ->
            val o = first(objects)
            val me = users.me(o)
            val target = users.target(me, o)
            if (target == me) throw OpError(3999, "a user cannot follow themselves")
            if (users.blockedEitherWay(me, target)) throw OpError(3999, "no such user")
            val uid = users.uid(target)
            when {
                o["follow"]?.asBoolean != true -> {
                    users.remove(me, "following", uid)
                    users.remove(me, "requested", uid)
                }
                uid in users.list(me, "following") || uid in users.list(me, "requested") -> Unit
                target["isPublic"]?.asBoolean != false -> users.add(me, "following", uid)
                else -> users.add(me, "requested", uid)
            }
            Users.array(listOf(users.json(me, target)))
        }
        backend.socket.op(1009) { objects ->
            val o = first(objects)
            val me = users.me(o)
            val requester = users.account(o.text("targetUserID"))
            if (requester == null || users.uid(me) !in users.list(requester, "requested")) {
                throw OpError(3999, "no follow request from this user")
            }
            users.remove(requester, "requested", users.uid(me))
            if (o["accept"]?.asBoolean == true) users.add(requester, "following", users.uid(me))
            Users.array(listOf(users.json(me, requester)))
        }
        backend.socket.op(1010) { objects ->
            val o = first(objects)
            val me = users.me(o)
            val requests = if (o["sent"]?.asBoolean == true) users.list(me, "requested").mapNotNull { users.account(it) }
            else received(me)
            page(o, requests.map { users.json(me, it) })
        }
        backend.socket.op(1022) { objects ->
            val me = users.me(first(objects))
            Users.array(listOf(JsonObject().apply { addProperty("total", received(me).size) }))
        }
        backend.socket.op(1014) { objects -> list(first(objects)) { users.followers(it) } }
        backend.socket.op(1015) { objects -> list(first(objects)) { owner -> users.list(owner, "following").mapNotNull { users.account(it) } } }
        backend.socket.op(1016) { objects ->
            val o = first(objects)
            val query = o.text("query").trim()
            list(o) { owner ->
                val members = if (o.text("type") == "following") users.list(owner, "following").mapNotNull { users.account(it) }
                else users.followers(owner)
                members.filter { it.text("name").contains(query, true) || it.text("username").contains(query, true) }
            }
        }
        backend.socket.op(1006) { objects ->
            val o = first(objects)
            val me = users.me(o)
            val target = users.account(o.text("targetUserID"))?.takeUnless { it == me } ?: throw OpError(3999, "no such user")
            if (o["block"]?.asBoolean == true) {
                users.add(me, "blocked", users.uid(target))
                listOf("following", "requested").forEach {
                    users.remove(me, it, users.uid(target))
                    users.remove(target, it, users.uid(me))
                }
            } else {
                users.remove(me, "blocked", users.uid(target))
            }
            Users.array(listOf(blocked(target)))
        }
        backend.socket.op(1007) { objects ->
            val o = first(objects)
            page(o, users.list(users.me(o), "blocked").mapNotNull { users.account(it) }.map { blocked(it) })
        }
    }

    private fun received(me: JsonObject) = accounts.filter { users.uid(me) in users.list(it, "requested") }

    /**
     * A page of the list [members] gives for the owner ("targetUserID", else the signed-in user),
     * without the users blocked either way. A private profile's lists are for its owner and its
     * followers only.
     */
    private fun list(o: JsonObject, members: (JsonObject) -> List<JsonObject>): JsonArray {
        val me = users.me(o)
        val owner = o.text("targetUserID").takeIf { it.isNotBlank() }?.let { users.target(me, o) } ?: me
        if (owner != me && owner["isPublic"]?.asBoolean == false && users.uid(owner) !in users.list(me, "following")) {
            throw OpError(3004, "the profile is private")
        }
        return page(o, members(owner).filter { !users.blockedEitherWay(me, it) }.map { users.json(me, it) })
    }

    /** [user] in the app's BlockAccountDataList shape. */
    private fun blocked(user: JsonObject) = JsonObject().apply {
        listOf("accountType", "uid", "name", "username", "picture").forEach { addProperty(it, user.text(it)) }
        addProperty("verified", user["verified"]?.asBoolean ?: false)
        addProperty("isPublic", user["isPublic"]?.asBoolean ?: true)
    }
}
