package rs.fensaria.app.tatatu.connection.http

/**
 * The envelope the app's REST services answer with: a status code, and the data under "result" or
 * "payload" depending on the service; "error" when the call failed.
 */
data class Resource<T>(
    val statusCode: String? = null,
    val result: T? = null,
    val payload: T? = null,
    val error: Any? = null
)
