/*
 * Same shape as Image: a role label with an image URL.
 */
package rs.fensaria.app.tatatu.feature.home.rest

data class ImageX(
    val role: String,
    val url: String
)
