/*
 * Generic wrapper pairing a status and error string with a typed payload.
 */
package rs.fensaria.app.tatatu.model

data class ServerResponse<T> (
    val status: String,
    val payload : T,
    val error: String
)
