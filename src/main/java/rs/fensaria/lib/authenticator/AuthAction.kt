/*
 * Distinguishes the two authentication flows: logging in versus signing up.
 */
package rs.fensaria.lib.authenticator

enum class AuthAction {
    LOGIN,
    SIGNUP
}
