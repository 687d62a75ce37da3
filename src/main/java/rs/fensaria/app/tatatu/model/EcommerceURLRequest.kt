/*
 * Immutable request value holding a refresh token, a return URL and a token.
 */
package rs.fensaria.app.tatatu.model

data class EcommerceURLRequest(val refreshToken: String, val shopifyReturnUrl: String, val token: String)
