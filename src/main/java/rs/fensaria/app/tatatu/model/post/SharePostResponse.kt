/*
 * Share reply with status, message, date and a nullable Result.
 */
package rs.fensaria.app.tatatu.model.post

data class SharePostResponse(
    val message: String,
    val result: Result?,
    val sentDate: String,
    val statusCode: Int
)
