/*
 * Holds the like count and the total reaction count as two plain integers.
 */
package rs.fensaria.app.tatatu.feature.post.model

data class Reactions(
    val likesCount: Int,
    val totalReactionsCount: Int
)
