/*
 * Wraps a list of Result entries with an untyped message, a sent date string and a status code.
 */
package rs.fensaria.app.tatatu.feature.authentication.model

data class InterestItem(
    val message: Any,
    val result: List<Result>,
    val sentDate: String,
    val statusCode: Int
)
