/*
 * Holds one report reason, as listed in ReportReasonResponse's result.
 */
package rs.fensaria.app.tatatu.model.post.report

data class Reason(
    val id: String,
    val message: String,
    val reasonCode: Int,
    val reportReason: String
)
