/*
 * Mutable pair of counts: an overall total and a result count.
 */
package rs.fensaria.app.tatatu.model

data class Paging(var totalCount:Int, var resultCount:Int)
