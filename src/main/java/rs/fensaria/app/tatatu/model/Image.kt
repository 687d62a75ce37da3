/*
 * Pairs an image URL with the role string it is tagged with.
 */
package rs.fensaria.app.tatatu.model

data class Image(
    val role: String,
    val url: String
)
