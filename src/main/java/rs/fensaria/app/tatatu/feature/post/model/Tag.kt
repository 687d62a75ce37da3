/*
 * Holds a tag's id, name, user name, profile picture URL and location.
 */
package rs.fensaria.app.tatatu.feature.post.model

data class Tag(
    val id: String,
    val location: LocationX,
    val name: String,
    val profilePictureUrl: String,
    val userName: String
)
