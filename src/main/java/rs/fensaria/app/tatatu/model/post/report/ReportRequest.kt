package rs.fensaria.app.tatatu.model.post.report

/** Report request */
data class ReportRequest(
    val postId: String?,
    val reasonCode: Int?
)
