/*
 * Same shape as Link: an href target and a rel relation.
 */
package rs.fensaria.app.tatatu.feature.home.rest

data class LinkX(
    val href: String,
    val rel: String
)
