/*
 * Three states of a running request; the class is abstract, not sealed, so a when over them needs
 * an else branch.
 */
package rs.fensaria.app.tatatu.connection.http

/**
 * What [handleApiResponse] emits while a request runs: Loading first, then Success or Error.
 */
abstract class Response<T> {
    class Loading<T> : Response<T>()
    data class Success<T>(val data: T) : Response<T>()
    data class Error<T>(val message: String, val exception: Exception? = null) : Response<T>()
}
