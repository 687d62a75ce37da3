/*
 * Immutable place record: an address and title plus a Coordinates position.
 */
package rs.fensaria.app.tatatu.feature.post.model

data class Location(
    val address: String,
    val coordinates: Coordinates,
    val title: String,
)
