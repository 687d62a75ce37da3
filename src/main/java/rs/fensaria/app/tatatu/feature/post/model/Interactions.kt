/*
 * Immutable pair of flags saying whether something is bookmarked and liked.
 */
package rs.fensaria.app.tatatu.feature.post.model

data class Interactions(
    val bookmarked: Boolean,
    val liked: Boolean,
)
