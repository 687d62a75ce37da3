/*
 * Turns a suspending request into a Flow that first emits Loading, then either Success carrying
 * the result (or, failing that, the payload) or Error. A status counts as success when it equals
 * OK or parses to a number from 200 to 299.
 */
package rs.fensaria.app.tatatu.connection.http

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

const val OK = "OK"
fun <T> handleApiResponse(
    triggerRequest: suspend () -> Resource<T>
): Flow<Response<T>> =
    flow {
        emit(Response.Loading())
        try {
            val response = triggerRequest()
            if (response.statusCode == OK || isResultCodeOk(response.statusCode ?: "")) {
                // When both result and payload are null, nothing follows Loading.
                response.result?.let { emit(Response.Success(it)) }
                    ?: response.payload?.let { emit(Response.Success(it)) }
            } else
                emit(Response.Error(response.error.toString()))
        } catch (e: Exception) {
            emit(Response.Error("${e.message}", e))
        }
    }

private fun isResultCodeOk(
    code: String
): Boolean = try {
    val codeInt = Integer.parseInt(code)
    codeInt in 200..299
} catch (e: Exception) {
    code == OK
}
