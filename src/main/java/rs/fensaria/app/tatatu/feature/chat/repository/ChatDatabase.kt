/*
 * Keeps chat messages and rooms in two SQLite tables. Each row holds the Gson JSON of the whole
 * object, plus the columns used to select and sort: room and date for messages, last message date
 * for rooms. Every read goes through query, which turns the json column back into objects in the
 * asked order. Every write goes through write, which runs its block in one transaction. The
 * message DAO wraps its work in Rx types that run only when subscribed. The room DAO runs its
 * writes at once on the calling thread; only allRooms and deleteAll are deferred.
 */
package rs.fensaria.app.tatatu.feature.chat.repository

import android.content.ContentValues
import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import com.google.gson.Gson
import io.reactivex.Completable
import io.reactivex.Single
import rs.fensaria.app.tatatu.model.chat.Message
import rs.fensaria.app.tatatu.model.chat.MessageDao
import rs.fensaria.app.tatatu.model.chat.Room
import rs.fensaria.app.tatatu.model.chat.RoomDao

/**
 * The chat's store on the device: the messages and the rooms, each row keyed by its id and kept as
 * its JSON, with the columns the queries sort and select by. Dates are the chat's ISO texts
 * (toDBDate), which sort as text; the message queries run when their Single is subscribed to.
 */
class ChatDatabase(context: Context) : SQLiteOpenHelper(context, "chat.db", null, 1) {

    private val gson = Gson()

    override fun onCreate(db: SQLiteDatabase) {
        // With messageId as the key, an insert with CONFLICT_REPLACE swaps out the stored row
        // instead of adding a duplicate.
        db.execSQL("CREATE TABLE messages (messageId TEXT PRIMARY KEY, roomId TEXT, date TEXT, json TEXT NOT NULL)")
        // Serves the per-room query, which selects by roomId and orders by date.
        db.execSQL("CREATE INDEX messages_room ON messages (roomId, date)")
        db.execSQL("CREATE TABLE rooms (roomId TEXT PRIMARY KEY, lastMessageDate TEXT, json TEXT NOT NULL)")
    }

    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) = Unit

    val messageDao: MessageDao = object : MessageDao {

        override fun getMessage(messageId: String?): Single<Message> = Single.fromCallable {
            // A null id is searched as ""; when no row matches, the Single fails with
            // NoSuchElementException, which ChatRepository's receipt updates treat as nothing to
            // change.
            queryMessages("messageId = ?", arrayOf(messageId.orEmpty()), null).firstOrNull()
                ?: throw NoSuchElementException("no message $messageId")
        }

        // Null arguments are dropped before writing.
        override fun insert(vararg message: Message?): Completable = insert(message.filterNotNull())

        override fun insert(message: List<Message>?): Completable = Completable.fromAction {
            // An existing row with the same id is replaced wholesale, so insert also serves as a
            // full update.
            write { db -> message.orEmpty().forEach { db.insertWithOnConflict("messages", null, values(it), SQLiteDatabase.CONFLICT_REPLACE) } }
        }

        override fun update(vararg message: Message?): Single<Int?> = Single.fromCallable {
            // Returns the rows changed summed over all messages; all run in one transaction, so an
            // exception undoes every one.
            write { db -> message.filterNotNull().sumOf { db.update("messages", values(it), "messageId = ?", arrayOf(it.messageId)) } }
        }

        override fun delete(vararg message: Message?): Single<Int?> = Single.fromCallable {
            write { db -> message.filterNotNull().sumOf { db.delete("messages", "messageId = ?", arrayOf(it.messageId)) } }
        }

        override fun deleteAll(): Single<Int?> = Single.fromCallable { write { db -> db.delete("messages", null, null) } }

        override fun getMessages(roomId: String?, lastMessageDate: String?, num: Int?): Single<List<Message>> = Single.fromCallable {
            // Dates compare as text, and "A" sorts above any text starting with a digit, so with
            // ISO dates the default selects every message of the room; with no num, 10 rows come
            // back.
            queryMessages("roomId = ? AND date < ?", arrayOf(roomId.orEmpty(), lastMessageDate ?: "A"), (num ?: 10).toString())
        }

        private fun values(message: Message) = ContentValues().apply {
            put("messageId", message.messageId)
            put("roomId", message.roomId)
            put("date", message.date)
            put("json", gson.toJson(message))
        }
    }

    val roomDao: RoomDao = object : RoomDao {

        override val allRooms: Single<List<Room>>
            get() = Single.fromCallable { queryRooms(null, null) }

        // Runs at once on the calling thread, unlike allRooms.
        override fun getRoom(roomId: String): Room? = queryRooms("roomId = ?", arrayOf(roomId)).firstOrNull()

        override fun insert(rooms: List<Room>) {
            write { db -> rooms.forEach { db.insertWithOnConflict("rooms", null, values(it), SQLiteDatabase.CONFLICT_REPLACE) } }
        }

        override fun insert(vararg room: Room) = insert(room.toList())

        override fun update(vararg room: Room) {
            // Only changes rows already stored; a room not yet stored is not added.
            write { db -> room.forEach { db.update("rooms", values(it), "roomId = ?", arrayOf(it.roomId)) } }
        }

        override fun delete(vararg room: Room) = room.forEach { delete(it.roomId) }

        override fun delete(roomId: String) {
            write { db -> db.delete("rooms", "roomId = ?", arrayOf(roomId)) }
        }

        override fun deleteAll(): Single<Int> = Single.fromCallable { write { db -> db.delete("rooms", null, null) } }

        private fun values(room: Room) = ContentValues().apply {
            put("roomId", room.roomId)
            put("lastMessageDate", room.lastMessageDate)
            put("json", gson.toJson(room))
        }
    }

    private fun queryMessages(selection: String, args: Array<String>, limit: String?): List<Message> =
        query("messages", selection, args, "date DESC", limit, Message::class.java)

    private fun queryRooms(selection: String?, args: Array<String>?): List<Room> =
        query("rooms", selection, args, "lastMessageDate DESC", null, Room::class.java)

    private fun <T> query(table: String, selection: String?, args: Array<String>?, order: String, limit: String?, type: Class<T>): List<T> =
        readableDatabase.query(table, arrayOf("json"), selection, args, null, null, order, limit).use { cursor ->
            val rows = mutableListOf<T>()
            // Each row's json column is parsed into the given type, keeping the query's order.
            while (cursor.moveToNext()) rows += gson.fromJson(cursor.getString(0), type)
            rows
        }

    /**
     * The transaction is marked successful only after the block returns, so an exception ends it
     * without committing and then propagates to the caller.
     */
    private fun <T> write(block: (SQLiteDatabase) -> T): T {
        val db = writableDatabase
        db.beginTransaction()
        try {
            return block(db).also { db.setTransactionSuccessful() }
        } finally {
            db.endTransaction()
        }
    }
}
