/*
 * Holds one image as a role label paired with its URL.
 */
package rs.fensaria.app.tatatu.feature.home.rest

data class Image(
    val role: String,
    val url: String
)
