/*
 * Carries an error message text and is nested inside ChangePasswordResponse.
 */
package rs.fensaria.app.tatatu.feature.account.settings

data class ResponseException(val exceptionMessage : String)
