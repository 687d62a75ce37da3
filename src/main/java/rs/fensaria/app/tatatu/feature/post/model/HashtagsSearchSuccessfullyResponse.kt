/*
 * Models a hashtag search reply, carrying status and paging details alongside a list of tag
 * results with their usage counts.
 */
package rs.fensaria.app.tatatu.feature.post.model

import java.util.ArrayList

data class HashtagsSearchSuccessfullyResponse(
        val message: String,
        val pagination: Pagination,
        val result: ArrayList<Result>,
        val sentDate: String,
        val statusCode: Int) {

    class Pagination(
            val currentPage: Int,
            val hasNext: Boolean,
            val hasPrevious: Boolean,
            val pageSize: Int,
            val totalCount: Int,
            val totalPages: Int) {
    }

    class Result(
            val countInComments: Int,
            val countInPosts: Int,
            val created: String,
            val tag: String,
            val totalCount: Int) {
    }

    companion object {
        /**
         * Builds a Result holding only the given tag, with all three counts set to zero and
         * created left empty.
         */
        fun createResult(tag: String): Result {
            return Result(0,0, "", tag, 0)
        }
    }
}
