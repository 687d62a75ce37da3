/*
 * The backend replacement (stubs/): the account settings. Changing the password (REST, signed in
 * with the session's token) checks the old one: a wrong old password is refused with 3007
 * (SERVER_ERROR_SETTINGS_CHANGE_PWD_NO_MATCH_OLD), a new one equal to the old one or not 8 to 30
 * characters without blanks with 3006 (…_NO_MATCH_NEW), in the body's statusCode of a 400 answer.
 * Op 1023 makes the signed-in user's profile public ("isPublic" true) or private; a private
 * user's new followers send requests (see Social.kt).
 * Upgrading the account: op 1019 asks for "accountType" (publicFigure, celebrity or charity; a
 * celebrity or public figure has nothing to upgrade to), kept in the profile as
 * "requestedAccountType" until verified; op 1018 sends the verification e-mail for the type asked
 * for (refused before one is asked) and answers with the address it went to.
 */
package backend

import backend.Users.Companion.first
import backend.Users.Companion.text
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.time.Instant

class Settings(backend: Backend, users: Users) {
    init {
        backend.route("POST", "/usersvc/api/v1.0/profile/password") { call ->
            val user = backend.userOf(call.request.getHeader("Authorization"))
                ?: return@route answer(401, 401, "Not signed in")
            val body = JsonParser.parseString(call.body.ifBlank { "{}" }).asJsonObject
            val old = body.text("oldPassword")
            val new = body.text("newPassword")
            when {
                old != user.text("password") -> answer(400, 3007, "The old password does not match")
                new == old || new.length !in 8..30 || new.any { it.isWhitespace() } ->
                    answer(400, 3006, "The new password is not acceptable")
                else -> {
                    user.addProperty("password", new)
                    answer(200, 200, "")
                }
            }
        }
        backend.socket.op(1023) { objects ->
            val o = first(objects)
            val me = users.me(o)
            me.addProperty("isPublic", o["isPublic"]?.asBoolean ?: true)
            Users.array(listOf(users.json(me, me)))
        }
        backend.socket.op(1019) { objects ->
            val o = first(objects)
            val me = users.me(o)
            val type = o.text("accountType")
            if (type !in UPGRADES) throw OpError(3999, "no such account type: $type")
            if (me.text("accountType") in listOf("celebrity", "publicFigure")) throw OpError(3999, "the account is upgraded already")
            users.profile(me).addProperty("requestedAccountType", type)
            Users.array(listOf(JsonObject().apply { addProperty("requestedAccountType", type) }))
        }
        backend.socket.op(1018) { objects ->
            val me = users.me(first(objects))
            val profile = users.profile(me)
            val type = profile.text("requestedAccountType").ifEmpty { throw OpError(3999, "no account type asked for") }
            // In this stub no e-mail is sent; it only records the time in the profile and answers
            // with the account's address, unlike the real service, which sends the verification
            // e-mail for the requested account type to that address.
            profile.addProperty("verificationSentAt", Instant.now().epochSecond)
            Users.array(listOf(JsonObject().apply {
                addProperty("email", me.text("email"))
                addProperty("accountType", type)
            }))
        }
    }

    private companion object {
        val UPGRADES = listOf("publicFigure", "celebrity", "charity")
    }

    /** The ChangePasswordResponse shape: isError, responseException.exceptionMessage, statusCode. */
    private fun answer(status: Int, code: Int, message: String) = Backend.json(status, mapOf(
        "isError" to (status != 200), "responseException" to mapOf("exceptionMessage" to message), "statusCode" to code
    ))
}
