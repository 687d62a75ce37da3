/*
 * Pairs an error flag and a numeric status code with a ResponseException that holds the detailed
 * failure messages.
 */
package rs.fensaria.app.tatatu.feature.authentication.model

data class ErrorMsg(val isError: Boolean, val responseException: ResponseException, val statusCode: Int)
