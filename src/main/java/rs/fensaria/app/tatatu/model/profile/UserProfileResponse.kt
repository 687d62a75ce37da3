/*
 * Wraps one profile Result with the response's message, status code and sent date.
 */
package rs.fensaria.app.tatatu.model.profile

data class UserProfileResponse(
    val message: String,
    val result: Result,
    val sentDate: String,
    val statusCode: Int
)
