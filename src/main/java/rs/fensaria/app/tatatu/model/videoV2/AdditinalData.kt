/*
 * Carries a playlist's extra data: genre names as a plain string list.
 */
package rs.fensaria.app.tatatu.model.videoV2

data class AdditinalData(
    val genresArray: List<String>
)
