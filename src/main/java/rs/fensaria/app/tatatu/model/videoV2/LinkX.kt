/*
 * Holds one link as an href target plus its rel name, both strings.
 */
package rs.fensaria.app.tatatu.model.videoV2

data class LinkX(
    val href: String,
    val rel: String
)
