/*
 * Parses a websocket reply into its operation id, action code and results array, and takes an
 * error pair from the first result. The id and error are set only for a non-blank body, so
 * isValid, isError and is401Error need one.
 */
package rs.fensaria.app.tatatu.connection.webSocket

import org.json.JSONArray
import org.json.JSONObject

class SocketResponse(body: String?) {

    var callCode: Int? = null
    lateinit var error: Pair<Int, String>
    var jsonResponse: JSONArray? = null
    lateinit var id: String

    val isValid: Boolean
        get() = id.isNotBlank() && jsonResponse != null

    init {
        parseJsonResponse(body)
    }

    fun isError() = error.first > -1

    fun is401Error() = error.first == 3999 && error.second.contains("NotAuth")

    private fun parseJsonResponse(body: String?) {
        if (body.isNullOrBlank()) return

        val rootJson = JSONObject(body)
        val eventObj = rootJson.optJSONObject("event")
        jsonResponse = rootJson.optJSONArray("results")
        // A body with no "event" object throws here.
        callCode = eventObj!!.optInt("action")
        id = eventObj.optString("idOperation")

        // With no results or an empty array, the error stays (-1, "") and isError is false.
        var errorCode: Int = -1
        var errorMessage = ""
        jsonResponse?.run {
            if (this.length() > 0) {
                val errorJson = this.optJSONObject(0)
                // A first result {"responseStatus":3999,"description":"NotAuth"} gives (3999,
                // "NotAuth"), so is401Error is true.
                errorCode = errorJson.optInt("responseStatus", -1)
                errorMessage = errorJson.optString("description", "")
            }
        }
        error = Pair(errorCode, errorMessage)
    }

    companion object {

        fun is401Error(response: Int, message: String?) =
            response == 3999 && message != null && message.contains("NotAuth")
    }
}
