/*
 * The backend replacement (stubs/): the wallet service. Op 4001: the value of one token in each
 * local currency ("currencyRates" in the seed). REST (walletsvc/v1.0/donation, the signed-in user by
 * the session's token): the user's donation, the share of their earnings they give back: GET it,
 * POST a new one ({"donationPercentage", "isDonator"}: a donator gives 10 to 100 % in steps of 10;
 * not donating stores 0 %). State: "wallet" in the seed: "donations" by account id (none: no
 * donation).
 */
package backend

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser

internal class Wallet(backend: Backend) : ContentService(backend) {

    private val donations: JsonObject
        get() = backend.state.getAsJsonObject("wallet").let { wallet ->
            wallet.getAsJsonObject("donations") ?: JsonObject().also { wallet.add("donations", it) }
        }

    init {
        // 4001: the rates of every local currency, as one object of currency -> rate
        backend.socket.op(4001) { JsonArray().apply { add(backend.state.getAsJsonObject("currencyRates").deepCopy()) } }
        backend.route("GET", "/walletsvc/v1.0/donation") { call ->
            val user = backend.userOf(call.request.getHeader("Authorization")) ?: return@route unauthorized()
            Backend.ok(donation(user))
        }
        backend.route("POST", "/walletsvc/v1.0/donation") { call ->
            val user = backend.userOf(call.request.getHeader("Authorization")) ?: return@route unauthorized()
            val body = runCatching { JsonParser.parseString(call.body).asJsonObject }.getOrNull()
                ?: return@route Backend.json(400, mapOf("statusCode" to "400", "error" to "no donation"))
            val donator = body["isDonator"]?.asBoolean ?: false
            val percentage = body["donationPercentage"]?.asInt ?: 0
            if (donator && (percentage !in 10..100 || percentage % 10 != 0)) {
                return@route Backend.json(400, mapOf("statusCode" to "400", "error" to "a donation is 10 to 100 % in steps of 10"))
            }
            donations.add(user.text("id"), JsonObject().apply {
                addProperty("donationPercentage", if (donator) percentage else 0)
                addProperty("isDonator", donator)
            })
            Backend.ok(donation(user))
        }
    }

    private fun donation(user: JsonObject): JsonObject =
        donations.getAsJsonObject(user.text("id"))?.deepCopy() ?: JsonObject().apply {
            addProperty("donationPercentage", 0)
            addProperty("isDonator", false)
        }
}
