package rs.fensaria.app.tatatu.model.post.report

/** Response model for a report reason response. */
data class ReportReasonResponse(
    val message: Any,
    val result: List<Reason>,
    val sentDate: String,
    val statusCode: Int
)
