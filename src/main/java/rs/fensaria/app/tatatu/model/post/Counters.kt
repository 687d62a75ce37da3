package rs.fensaria.app.tatatu.model.post

/**
 * Post counters.
 *
 * @property commentsCount Total number of comments.
 * @property sharesCount Total number of shares.
 * @property viewsCount Total number of views.
 */
data class Counters(var commentsCount: Int, var sharesCount: Int, var viewsCount: Int)
