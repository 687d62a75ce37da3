/*
 * Same single-field shape as BookmarkRequest: only a post id String.
 */
package rs.fensaria.app.tatatu.model.bookmark

data class BookmarkResponse(
    val postId: String
)
