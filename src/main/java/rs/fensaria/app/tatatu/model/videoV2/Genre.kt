/*
 * Pairs a numeric genre id with its title as one immutable value.
 */
package rs.fensaria.app.tatatu.model.videoV2

data class Genre(
    val id: Int,
    val title: String
)
