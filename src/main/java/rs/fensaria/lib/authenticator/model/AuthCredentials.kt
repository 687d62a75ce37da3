package rs.fensaria.lib.authenticator.model

/**
 * Data class holding the actual access and refresh tokens.
 */
data class AuthCredentials(
    val result: Result,
    val sentDate: String,
    val statusCode: Int
)
