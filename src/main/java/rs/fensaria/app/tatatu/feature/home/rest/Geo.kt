/*
 * Geographic access data: an allow flag, a country list and a restricted flag.
 */
package rs.fensaria.app.tatatu.feature.home.rest

data class Geo(
    val allow: Boolean,
    val countries: List<String>,
    val restricted: Boolean
)
