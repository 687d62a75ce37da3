/*
 * The backend replacement (stubs/): the account settings. Changing the password (REST, signed in
 * with the session's token) checks the old one: a wrong old password is refused with 3007
 * (SERVER_ERROR_SETTINGS_CHANGE_PWD_NO_MATCH_OLD), a new one equal to the old one or not 8 to 30
 * characters without blanks with 3006 (…_NO_MATCH_NEW), in the body's statusCode of a 400 answer.
 * Op 1023 makes the signed-in user's profile public ("isPublic" true) or private; a private
 * user's new followers send requests (see Social.kt).
 */
package backend

import backend.Users.Companion.first
import backend.Users.Companion.text
import com.google.gson.JsonParser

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
    }

    /** The ChangePasswordResponse shape: isError, responseException.exceptionMessage, statusCode. */
    private fun answer(status: Int, code: Int, message: String) = Backend.json(status, mapOf(
        "isError" to (status != 200), "responseException" to mapOf("exceptionMessage" to message), "statusCode" to code
    ))
}
