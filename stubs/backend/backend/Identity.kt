/*
 * The backend replacement (stubs/): the identity service that the sign-in library
 * (rs.fensaria.lib.authenticator) calls. Sign-in with e-mail and password, sign-up (both forms),
 * the e-mail and user-name checks, the token refresh, and the web sign-in: the sign-in page the
 * library opens in a browser, which sends the user back to the app (autheasy://callback?c=<code>)
 * with a one-time code, and the exchange of that code for tokens.
 *
 * The app's own calls to it: sign-in and sign-up with a Google or Facebook account (the provider's
 * token is taken as given: the providers are not rebuilt, their stand-ins hand out test tokens),
 * the signed-in user's profile, and on the op-code socket the password-reset mail (op 1028) and the
 * log-out (op 1032, ends the session of the token it names).
 *
 * State: "identity" in the seed: the client ids it knows, the token lifetime in seconds, the users
 * with their passwords, and, as they are issued, the sessions (token, refresh token, expiry), the
 * one-time codes and the password-reset mails sent. Refusals carry the error body the library
 * reads: {code, name, description}.
 */
package backend

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.net.URLDecoder
import java.time.Instant
import java.util.UUID
import okhttp3.mockwebserver.MockResponse

class Identity(private val backend: Backend) {

    private val identity: JsonObject get() = backend.state.getAsJsonObject("identity")
    private val users get() = identity.getAsJsonArray("users").map { it.asJsonObject }

    init {
        backend.route("POST", "/identitynew/api/v1.0/login") { signIn(json(it)) }
        backend.route("POST", "/identitynew/api/v1.0/token/refresh") { refresh(json(it)) }
        backend.route("POST", "/identitynew/api/v1.0/user/register") { call ->
            register(json(call)) { user, session -> created(user, session, "User created") }
        }
        backend.route("POST", "/identitynew/api/v1.0/login/social") { socialSignIn(json(it)) }
        backend.route("POST", "/identitynew/api/v1.0/user/register/social") { socialSignUp(json(it)) }
        backend.route("GET", "/identitynew/api/v1.0/user") { call ->
            backend.userOf(call.request.getHeader("Authorization"))?.let { Backend.ok(userInfo(it)) }
                ?: refuse(401, 401, "Unauthorized", "No valid session")
        }
        backend.socket.op(1028) { objects -> resetPassword(objects.firstObject()) }
        backend.socket.op(1032) { objects ->
            val token = objects.firstObject().text("token")
            identity.getAsJsonArray("sessions").removeAll { it.asJsonObject["token"].asString == token }
            JsonArray()
        }
        backend.route("POST", "/identity/CreateUser") { call -> register(json(call)) { _, session -> credentials(session) } }
        backend.route("POST", "/identitynew/api/v1.0/user/email/check") { check(json(it), "email", "email") }
        backend.route("POST", "/identitynew/api/v1.0/user/username/check") { check(json(it), "userName", "username") }
        backend.route("GET", "/identity/GetOauthURL/([^/]+)/([^/]+)") { page(it.params[0], it.params[1], 200, "") }
        backend.route("POST", "/identity/GetOauthURL/([^/]+)/([^/]+)") { webSignIn(it) }
        backend.route("POST", "/identity/GetUserCredentials") { call ->
            val code = call.request.requestUrl.queryParameter("c").orEmpty()
            val granted = identity.getAsJsonObject("codes").remove(code)?.asJsonObject
            val user = granted?.let { byField("id", it["userId"].asString) }
            if (granted == null || user == null) refuse(401, 101, "StateMismatch", "The code is unknown or was used already")
            else credentials(issue(user, granted["provider"].asString))
        }
    }

    private fun signIn(body: JsonObject): MockResponse {
        unknownClient(body.text("clientid"))?.let { return it }
        val email = body.text("email")
        val password = body.text("password")
        if (email.isBlank() || password.isBlank()) return refuse(400, 102, "UsernameOrPasswordNull", "E-mail and password are required")
        val user = byField("email", email)
        if (user == null || user["password"].asString != password) {
            return refuse(401, 104, "WrongUsernameOrPassword", "Wrong e-mail or password")
        }
        return credentials(issue(user, "custom"))
    }

    private fun refresh(body: JsonObject): MockResponse {
        unknownClient(body.text("clientID"))?.let { return it }
        val sessions = identity.getAsJsonArray("sessions")
        val session = sessions.map { it.asJsonObject }.firstOrNull {
            it["refreshToken"].asString == body.text("refreshToken") && it["token"].asString == body.text("actualToken")
        }
        val user = session?.let { byField("id", it["userId"].asString) }
        if (session == null || user == null) return refuse(401, 401, "Unauthorized", "The refresh token is not valid")
        // A refresh token is good for one refresh: the session is replaced
        sessions.remove(session)
        return credentials(issue(user, session["provider"].asString))
    }

    private fun register(body: JsonObject, answer: (JsonObject, JsonObject) -> MockResponse): MockResponse {
        unknownClient(body.text("clientid"))?.let { return it }
        if (body.text("email").isBlank() || body.text("password").isBlank()) return refuse(400, 102, "UsernameOrPasswordNull", "E-mail and password are required")
        val user = newUser(body, body.text("fullName").trim()) ?: return inUse()
        return answer(user, issue(user, "custom"))
    }

    /** A Google or Facebook account signs in to the user with its e-mail; Unauthorized when there is none yet. */
    private fun socialSignIn(body: JsonObject): MockResponse {
        unknownClient(body.text("clientid"))?.let { return it }
        val provider = body.text("provider")
        if (body.text("email").isBlank() || body.text("token").isBlank() || provider.isBlank()) {
            return refuse(400, 102, "UsernameOrPasswordNull", "E-mail, provider and token are required")
        }
        val user = byField("email", body.text("email")) ?: return refuse(401, 401, "Unauthorized", "No user has this e-mail yet")
        return created(user, issue(user, provider), "User signed in")
    }

    /** A new user from a Google or Facebook account: no password, the user name chosen in the app. */
    private fun socialSignUp(body: JsonObject): MockResponse {
        unknownClient(body.text("clientid"))?.let { return it }
        val provider = body.text("provider")
        if (body.text("email").isBlank() || body.text("token").isBlank() || provider.isBlank()) {
            return refuse(400, 102, "UsernameOrPasswordNull", "E-mail, provider and token are required")
        }
        val fullName = "${body.text("firstName").trim()} ${body.text("lastName").trim()}".trim()
        val user = newUser(body, fullName) ?: return inUse()
        return created(user, issue(user, provider), "User created")
    }

    /** Sends the password-reset mail to a known e-mail (kept in the state as sent); 3015 for an unknown one. */
    private fun resetPassword(request: JsonObject): JsonArray {
        val user = byField("email", request.text("email")) ?: throw OpError(3015, "No account has this e-mail")
        identity.getAsJsonArray("passwordResets").add(JsonObject().apply {
            addProperty("email", user["email"].asString)
            addProperty("sentDate", Instant.now().toString())
        })
        return JsonArray().apply { add(JsonObject().apply { addProperty("email", user["email"].asString) }) }
    }

    /** Adds a user from a sign-up [body]; null when its e-mail or user name is in use. */
    private fun newUser(body: JsonObject, fullName: String): JsonObject? {
        val email = body.text("email")
        val username = body.text("userName")
        if (byField("email", email) != null || (username.isNotBlank() && byField("username", username) != null)) return null
        val user = JsonObject().apply {
            addProperty("id", UUID.randomUUID().toString())
            addProperty("uid", UUID.randomUUID().toString())
            addProperty("TTUId", "TTU-${1001 + users.size}")
            addProperty("email", email)
            addProperty("username", username)
            addProperty("password", body.text("password"))
            addProperty("firstName", fullName.substringBefore(' '))
            addProperty("lastName", fullName.substringAfter(' ', ""))
            addProperty("name", fullName)
            addProperty("picture", "")
            addProperty("accountType", "personal")
            addProperty("isPublic", true)
            addProperty("verified", false)
            body.get("metadata")?.takeIf { it.isJsonObject }?.let { add("metadata", it) }
        }
        identity.getAsJsonArray("users").add(user)
        return user
    }

    private fun inUse() = refuse(400, 103, "UserAlreadyExists", "The e-mail or the user name is in use")

    /** The library's CreateUserResponse shape: the new session's tokens and the user. */
    private fun created(user: JsonObject, session: JsonObject, message: String) = Backend.json(
        200, mapOf(
            "message" to message, "sentDate" to Instant.now().toString(), "statusCode" to 200,
            "result" to mapOf("token" to tokens(session).apply { remove("shopifyUrl") }, "userInfo" to userInfo(user))
        )
    )

    private fun userInfo(user: JsonObject) = user.deepCopy().apply { remove("password") }

    private fun JsonArray.firstObject(): JsonObject = firstOrNull()?.takeIf { it.isJsonObject }?.asJsonObject ?: JsonObject()

    private fun check(body: JsonObject, key: String, field: String): MockResponse {
        unknownClient(body.text("clientid"))?.let { return it }
        return Backend.ok(mapOf("isInUse" to (byField(field, body.text(key)) != null)))
    }

    /** The sign-in page: the user signs in with their e-mail and password, then goes back to the app with a code. */
    private fun webSignIn(call: Backend.Call): MockResponse {
        val (clientId, provider) = call.params
        val form = call.body.split('&').filter { '=' in it }.associate {
            URLDecoder.decode(it.substringBefore('='), "UTF-8") to URLDecoder.decode(it.substringAfter('='), "UTF-8")
        }
        val user = byField("email", form["email"].orEmpty())
        if (unknownClient(clientId) != null || user == null || user["password"].asString != form["password"]) {
            return page(clientId, provider, 401, "Wrong e-mail or password.")
        }
        val code = UUID.randomUUID().toString()
        identity.getAsJsonObject("codes").add(code, JsonObject().apply {
            addProperty("userId", user["id"].asString)
            addProperty("provider", provider)
        })
        return MockResponse().setResponseCode(302).setHeader("Location", "autheasy://callback?c=$code")
    }

    private fun page(clientId: String, provider: String, status: Int, message: String): MockResponse {
        if (unknownClient(clientId) != null) {
            return MockResponse().setResponseCode(400).setBody("<html><body>Unknown client $clientId</body></html>")
        }
        return MockResponse().setResponseCode(status).setHeader("Content-Type", "text/html").setBody(
            "<html><body><h1>Sign in with $provider</h1><p>$message</p><form method=\"post\">" +
                "<input name=\"email\" type=\"email\"><input name=\"password\" type=\"password\">" +
                "<button type=\"submit\">Sign in</button></form></body></html>"
        )
    }

    /** A new session for [user]: a token that expires after the seed's lifetime, and a refresh token. */
    private fun issue(user: JsonObject, provider: String): JsonObject = JsonObject().apply {
        addProperty("token", UUID.randomUUID().toString())
        addProperty("refreshToken", UUID.randomUUID().toString())
        addProperty("provider", provider)
        addProperty("userId", user["id"].asString)
        addProperty("validUntil", Instant.now().epochSecond + identity["tokenLifetimeSeconds"].asLong)
        identity.getAsJsonArray("sessions").add(this)
    }

    private fun tokens(session: JsonObject) = JsonObject().apply {
        addProperty("provider", session["provider"].asString)
        addProperty("refreshToken", session["refreshToken"].asString)
        addProperty("shopifyUrl", "")
        addProperty("token", session["token"].asString)
        addProperty("validUntil", session["validUntil"].asLong)
    }

    /** The library's AuthCredentials (and RefreshTokenResponse) shape. */
    private fun credentials(session: JsonObject) =
        Backend.json(200, mapOf("result" to tokens(session), "sentDate" to Instant.now().toString(), "statusCode" to 200))

    private fun byField(field: String, value: String) =
        users.firstOrNull { value.isNotBlank() && it[field].asString.equals(value, ignoreCase = true) }

    private fun unknownClient(clientId: String): MockResponse? =
        if (identity.getAsJsonArray("clientIds").any { it.asString == clientId }) null
        else refuse(400, 100, "ClientIdOrProviderInvalid", "Unknown client id")

    private fun refuse(status: Int, code: Int, name: String, description: String) =
        Backend.json(status, mapOf("code" to code, "name" to name, "description" to description))

    private fun json(call: Backend.Call) = JsonParser.parseString(call.body.ifBlank { "{}" }).asJsonObject

    private fun JsonObject.text(key: String): String = get(key)?.takeUnless(JsonElement::isJsonNull)?.asString.orEmpty()
}
