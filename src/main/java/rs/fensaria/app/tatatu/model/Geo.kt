/*
 * Immutable geo rule with allow and restricted flags and a list of country strings.
 */
package rs.fensaria.app.tatatu.model

@Suppress("unused")
data class Geo(
        val allow: Boolean,
        val countries: List<String>,
        val restricted: Boolean
)
