/*
 * Immutable pair of latitude and longitude, both held as Float values.
 */
package rs.fensaria.app.tatatu.feature.post.model

data class Coordinates(
    val latitude: Float,
    val longitude: Float,
)
