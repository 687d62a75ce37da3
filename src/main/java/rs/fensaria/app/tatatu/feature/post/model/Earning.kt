/*
 * Immutable record of an earning event count, tokens earned and type.
 */
package rs.fensaria.app.tatatu.feature.post.model

data class Earning(
    val earningEventsNumber: Int,
    val tokensEarned: Float,
    val type: String
)
