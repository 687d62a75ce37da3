/*
 * Holds the paging window (limit, offset) plus returned and total result counts.
 */
package rs.fensaria.app.tatatu.model.videoV2

data class Paging(
    val limit: Int,
    val offset: Int,
    val resultCount: Int,
    val totalCount: Int
)
