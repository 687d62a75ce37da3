/*
 * The backend replacement (stubs/): inviting friends. A user's invitations are kept in their
 * profile (see Users.kt): name, identifier (the e-mail address or phone number invited) and when
 * it was last sent; an invitation whose address belongs to an account now is a friend who joined.
 *
 * Ops: 1026 the signed-in user's invitation link, 4003 invite "name" at "identifier" (again, once
 * a day has passed), 1025 the invitations pending (InviteFriendsResponse) or, with "signed", the
 * friends who joined (FriendsResponse), a page ("skip", "limit") of users at a time.
 */
package backend

import backend.Users.Companion.first
import backend.Users.Companion.page
import backend.Users.Companion.text
import com.google.gson.JsonObject
import java.time.Instant

class Invites(private val backend: Backend, private val users: Users) {

    private val accounts get() = backend.state.getAsJsonObject("identity").getAsJsonArray("users").map { it.asJsonObject }

    init {
        backend.socket.op(1026) { objects ->
            val me = users.me(first(objects))
            Users.array(listOf(JsonObject().apply {
                addProperty("invitationLink", "https://web.profiles.example/invite?ttuid=${me.text("TTUId")}")
            }))
        }
        backend.socket.op(4003) { objects ->
            val o = first(objects)
            val me = users.me(o)
            val identifier = o.text("identifier").trim()
            if (identifier.isEmpty()) throw OpError(3999, "no address to invite")
            if (accounts.any { it.text("email").equals(identifier, true) }) throw OpError(3000, "already a member")
            val invitations = users.profile(me).getAsJsonArray("invitations")
            val invitation = invitations.map { it.asJsonObject }.firstOrNull { it.text("identifier").equals(identifier, true) }
                ?: JsonObject().also {
                    it.addProperty("name", o.text("name"))
                    it.addProperty("identifier", identifier)
                    it.addProperty("sentAt", 0L)
                    invitations.add(it)
                }
            if (!canResend(invitation)) throw OpError(3003, "invited already today")
            invitation.addProperty("sentAt", Instant.now().epochSecond)
            Users.array(listOf(pending(invitation)))
        }
        backend.socket.op(1025) { objects ->
            val o = first(objects)
            val me = users.me(o)
            val all = users.profile(me).getAsJsonArray("invitations").map { it.asJsonObject }
            val signed = users.signedInvitations(me)
            val items = if (o["signed"]?.asBoolean == true) signed.mapNotNull { invitation ->
                accounts.firstOrNull { it.text("email").equals(invitation.text("identifier"), true) }?.let { friend ->
                    JsonObject().apply {
                        add("MainUserInfo", users.json(me, friend))
                        add("BalanceUserInfo", users.json(me, friend).getAsJsonObject("balanceInfo"))
                    }
                }
            } else (all - signed).map { pending(it) }
            Users.array(listOf(JsonObject().apply {
                addProperty("pendingCount", all.size - signed.size)
                addProperty("signedCount", signed.size)
                add("users", page(o, items))
            }))
        }
    }

    private fun canResend(invitation: JsonObject) = Instant.now().epochSecond - invitation["sentAt"].asLong >= 24 * 3600

    /** The app's Users shape (its key is spelt "indentifier"). */
    private fun pending(invitation: JsonObject) = JsonObject().apply {
        addProperty("name", invitation.text("name"))
        addProperty("indentifier", invitation.text("identifier"))
        addProperty("canResend", canResend(invitation))
    }
}
