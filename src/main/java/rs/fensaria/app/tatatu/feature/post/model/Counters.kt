/*
 * Immutable value holding comment, share and view counts as plain integers.
 */
package rs.fensaria.app.tatatu.feature.post.model

data class Counters(
    val commentsCount: Int,
    val sharesCount: Int,
    val viewsCount: Int,
)
