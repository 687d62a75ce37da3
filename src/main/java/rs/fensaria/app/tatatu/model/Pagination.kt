/*
 * Read-only page position and totals, with flags showing whether neighbouring pages exist.
 */
package rs.fensaria.app.tatatu.model

data class Pagination(
    val currentPage: Int,
    val hasNext: Boolean,
    val hasPrevious: Boolean,
    val pageSize: Int,
    val totalCount: Int,
    val totalPages: Int
)
