/*
 * Immutable genre value; data class equality compares both id and title.
 */
package rs.fensaria.app.tatatu.feature.home.rest

data class Genre(
    val id: Int,
    val title: String
)
