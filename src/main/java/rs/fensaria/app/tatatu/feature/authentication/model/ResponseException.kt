/*
 * Wraps the list of ExceptionMessage entries that ErrorMsg carries as its responseException.
 */
package rs.fensaria.app.tatatu.feature.authentication.model

data class ResponseException(
    val exceptionMessage: List<ExceptionMessage>
)
