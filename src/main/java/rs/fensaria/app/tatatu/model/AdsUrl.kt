/*
 * Groups ad URL lists for endroll, midroll and preroll; midroll entries are MidrollUrl objects.
 */
package rs.fensaria.app.tatatu.model

data class AdsUrl(
        val endrollUrl: List<String>,
        val midrollUrl: List<MidrollUrl>,
        val prerollUrl: List<String>
)
