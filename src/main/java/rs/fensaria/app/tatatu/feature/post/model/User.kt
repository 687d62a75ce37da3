/*
 * Describes a post's author through identifiers, names, picture URL, account type and flags for
 * public, verified, donator and followed status.
 */
package rs.fensaria.app.tatatu.feature.post.model

data class User(
    val accountType: String,
    val id: String,
    val isDonator: Boolean,
    val isPublic: Boolean,
    val isUserFollowed: Boolean,
    val isVerified: Boolean,
    val name: String,
    val pictureUrl: String,
    val userProfileId: String,
    val username: String
)
