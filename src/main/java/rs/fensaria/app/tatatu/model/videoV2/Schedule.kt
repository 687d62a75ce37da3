/*
 * Holds a time window's start and end as raw, unparsed strings.
 */
package rs.fensaria.app.tatatu.model.videoV2

data class Schedule(
    val endsAt: String,
    val startsAt: String
)
