/*
 * Holds a start and end time pair, both kept as plain strings.
 */
package rs.fensaria.app.tatatu.feature.home.rest

data class Schedule(
	val endsAt: String,
	val startsAt: String
)
