/*
 * Immutable genre entry made of a numeric id and a title.
 */
package rs.fensaria.app.tatatu.model

@Suppress("unused")
data class Genre(
        val id: Int,
        val title: String
)
