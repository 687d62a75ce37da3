/*
 * Carries an email together with a client id; only clientId is var, so it can be reassigned after
 * construction.
 */
package rs.fensaria.app.tatatu.feature.authentication.model

data class ForgotPasswordRequest(
    var clientId: String,
    val email: String
)
