package rs.fensaria.lib.authenticator.model

/**
 * Data class holding the refreshed tokens.
 */
data class RefreshTokenResponse(
    val result: Result,
    val sentDate: String,
    val statusCode: Int
)
