/*
 * Wraps a single Post result with the response's message, sent date and status code.
 */
package rs.fensaria.app.tatatu.model

data class PostDetailsResponse(
  val message: String,
  val result: Post,
  val sentDate: String,
  val statusCode: Int
)
