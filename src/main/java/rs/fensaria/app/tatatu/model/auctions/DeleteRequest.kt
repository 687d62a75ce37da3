/*
 * Carries the integer id of an item to delete; it defaults to null.
 */
package rs.fensaria.app.tatatu.model.auctions

data class DeleteRequest(var id: Int? = null)
