/*
 * Profile of the newly created user, with identifiers, names, picture, and public and verified
 * flags; every property is non-nullable.
 */
package rs.fensaria.lib.authenticator.model.createuser.ctn

data class UserInfo(
    val TTUId: String,
    val accountType: String,
    val email: String,
    val firstName: String,
    val id: String,
    val isPublic: Boolean,
    val lastName: String,
    val name: String,
    val picture: String,
    val uid: String,
    val username: String,
    val verified: Boolean
)
