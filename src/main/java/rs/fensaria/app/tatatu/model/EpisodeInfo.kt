/*
 * Immutable pair of episode and season, both kept as strings, compared by both fields.
 */
package rs.fensaria.app.tatatu.model

@Suppress("unused")
data class EpisodeInfo(
        val episode: String,
        val season: String
)
