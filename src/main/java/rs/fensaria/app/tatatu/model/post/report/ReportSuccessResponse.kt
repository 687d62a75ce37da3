package rs.fensaria.app.tatatu.model.post.report

/** Response model for successful response */
data class ReportSuccessResponse(
    val message: String,
    val result: ReportSuccessResult,
    val sentDate: String,
    val statusCode: Int
)
