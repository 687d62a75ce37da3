/*
 * Pairs the issued token with the created user's profile data.
 */
package rs.fensaria.lib.authenticator.model.createuser.ctn

data class Result(
    val token: Token,
    val userInfo: UserInfo
)
