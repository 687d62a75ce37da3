/*
 * One of the two methods is called for each answer, with the request's operation id and its call
 * code.
 */
package rs.fensaria.app.tatatu.connection

import org.json.JSONArray

/**
 * Receives the server's answer to an op-code request: the results, or the error code (3000-3999)
 * and its description. Called on the main thread.
 */
interface OnServerMessageReceivedListener {

    fun handleSuccessResponse(idOp: String, callCode: Int, response: JSONArray?)

    fun handleErrorResponse(idOp: String, callCode: Int, errorCode: Int, description: String?)
}
