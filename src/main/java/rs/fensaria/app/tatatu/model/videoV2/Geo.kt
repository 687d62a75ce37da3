/*
 * Holds geo rules as an allow flag, country strings and a restricted flag.
 */
package rs.fensaria.app.tatatu.model.videoV2

data class Geo(
    val allow: Boolean,
    val countries: List<String>,
    val restricted: Boolean
)
