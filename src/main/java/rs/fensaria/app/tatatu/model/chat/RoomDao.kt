/*
 * Declares storage for Room records: the full list as a reactive Single, a blocking lookup by id,
 * and list or vararg insert, update and delete.
 */
package rs.fensaria.app.tatatu.model.chat

import io.reactivex.Single

interface RoomDao {

    val allRooms: Single<List<Room>>

    fun getRoom(roomId: String): Room?

    fun insert(rooms: List<Room>)

    fun insert(vararg room: Room)

    fun update(vararg room: Room)

    fun delete(vararg room: Room)

    fun delete(roomId: String)

    fun deleteAll(): Single<Int>
}
