/*
 * Password-change result: an error flag, the exception detail and a status code.
 */
package rs.fensaria.app.tatatu.feature.account.settings

data class ChangePasswordResponse(val isError: Boolean, val responseException : ResponseException, val statusCode: Int)
