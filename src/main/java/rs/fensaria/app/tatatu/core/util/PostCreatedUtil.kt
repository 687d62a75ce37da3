/*
 * A single process-wide slot for a post that was just created. It lives only in memory, so it is
 * lost when the process ends.
 */
package rs.fensaria.app.tatatu.core.util

import rs.fensaria.app.tatatu.model.Post

/**
 * Hands a post just created over to the home feed, which shows it once and then clears it.
 */
object PostCreatedUtil {

    private var createdPost: Post? = null

    fun setPostCreated(post: Post?) {
        createdPost = post
    }

    fun getPostCreated(): Post? = createdPost

    fun invalidateCreatedPost() {
        createdPost = null
    }
}
