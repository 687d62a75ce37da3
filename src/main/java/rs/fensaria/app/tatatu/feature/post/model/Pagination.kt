/*
 * Records the current page's position and the totals across all pages, stored unchecked.
 */
package rs.fensaria.app.tatatu.feature.post.model

data class Pagination(
    val currentPage: Int,
    val hasNext: Boolean,
    val hasPrevious: Boolean,
    val pageSize: Int,
    val totalCount: Int,
    val totalPages: Int
)
