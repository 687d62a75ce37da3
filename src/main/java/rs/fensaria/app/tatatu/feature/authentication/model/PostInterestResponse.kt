/*
 * Holds a string message, an untyped result, a sent date string and a status code; result is Any,
 * so callers must cast it.
 */
package rs.fensaria.app.tatatu.feature.authentication.model

data class PostInterestResponse(
    val message: String,
    val result: Any,
    val sentDate: String,
    val statusCode: Int
)
