/*
 * Carries only a post id as a String; as a data class it compares by value.
 */
package rs.fensaria.app.tatatu.model.bookmark

data class BookmarkRequest(
    val postId: String
)
