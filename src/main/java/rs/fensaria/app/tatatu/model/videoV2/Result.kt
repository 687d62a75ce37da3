/*
 * Holds the status and message strings carried in a playlist's result field.
 */
package rs.fensaria.app.tatatu.model.videoV2

data class Result(
    val message: String,
    val status: String
)
