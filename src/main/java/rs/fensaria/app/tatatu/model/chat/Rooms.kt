/*
 * Bundles a list of rooms with a totalCount stored separately from it.
 */
package rs.fensaria.app.tatatu.model.chat

data class Rooms(
    val totalCount: Int,
    val rooms: List<Room>
)
