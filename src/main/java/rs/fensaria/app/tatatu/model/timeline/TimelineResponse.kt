/*
 * Carries one page of timeline posts with its pagination; every field defaults to null, so any of
 * them may be missing.
 */
package rs.fensaria.app.tatatu.model.timeline

import rs.fensaria.app.tatatu.model.Pagination
import rs.fensaria.app.tatatu.model.Post

data class TimelineResponse (
    var pagination: Pagination? = null,
    var statusCode: Int? = null,
    var message: String? = null,
    var result: List<Post>? = null,
    var sentDate: String? = null
)
