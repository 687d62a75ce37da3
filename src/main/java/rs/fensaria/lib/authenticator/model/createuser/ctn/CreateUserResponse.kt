/*
 * Create-user reply: status code, message, sent date and nested result.
 */
package rs.fensaria.lib.authenticator.model.createuser.ctn

data class CreateUserResponse(
    val message: String,
    val result: Result,
    val sentDate: String,
    val statusCode: Int
)
