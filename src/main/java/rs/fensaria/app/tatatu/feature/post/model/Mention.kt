/*
 * Carries a mentioned user's id, names and picture URL as plain strings.
 */
package rs.fensaria.app.tatatu.feature.post.model

data class Mention(
    val id: String,
    val name: String,
    val profilePictureUrl: String,
    val userName: String
)
