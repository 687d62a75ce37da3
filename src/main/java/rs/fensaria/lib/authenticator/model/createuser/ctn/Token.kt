/*
 * Issued credentials: provider, access and refresh tokens, and an Int validity.
 */
package rs.fensaria.lib.authenticator.model.createuser.ctn

data class Token(
    val provider: String,
    val refreshToken: String,
    val token: String,
    val validUntil: Int
)
