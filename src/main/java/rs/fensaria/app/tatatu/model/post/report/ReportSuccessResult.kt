package rs.fensaria.app.tatatu.model.post.report

/** Report success result */
data class ReportSuccessResult(
    val id: String,
    val message: String,
    val postId: String,
    val reportName: String,
    val userId: String
)
