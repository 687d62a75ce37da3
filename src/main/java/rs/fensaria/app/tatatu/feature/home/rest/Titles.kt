/*
 * Carries one title as two strings, in fields en and it.
 */
package rs.fensaria.app.tatatu.feature.home.rest

data class Titles(
	val en: String,
	val it: String
)
