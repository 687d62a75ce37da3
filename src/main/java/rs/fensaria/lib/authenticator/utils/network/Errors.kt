/*
 * Numeric error codes; handleCredentialsError maps the code parsed from an error body to a
 * matching ResultHandler.Error, and any unmatched code to Unrecoverable.
 */
package rs.fensaria.lib.authenticator.utils.network

const val ERROR_SERVER = 500
const val ERROR_BAD_REQUEST = 400
const val ERROR_UNAUTHORIZED = 401
const val ERROR_EMAIL_NOT_VERIFIED = 111
const val ERROR_CLIENTID_PROVIDER_ERROR = 100
const val ERROR_STATE_MISMATCH = 101
const val ERROR_USR_PWD_NULL = 102
const val ERROR_USER_ALREADY_EXISTS = 103
const val ERROR_WRONG_USR_PWD = 104

const val ERROR_WEB_AUTH_CANCELED = 1000
