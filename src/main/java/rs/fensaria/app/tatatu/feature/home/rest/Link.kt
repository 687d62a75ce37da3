/*
 * Holds one link: its href target and rel relation type.
 */
package rs.fensaria.app.tatatu.feature.home.rest

data class Link(
    val href: String,
    val rel: String
)
