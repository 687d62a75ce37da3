/*
 * Pairs an x and a y float as one immutable value, with no range checks.
 */
package rs.fensaria.app.tatatu.feature.post.model

data class LocationX(
    val x: Float,
    val y: Float
)
