/*
 * Declares storage operations for chat messages, and every method returns a nullable RxJava Single
 * or Completable. getMessages takes a room id and falls back to "A" for lastMessageDate and 10 for
 * num when they are omitted.
 */
package rs.fensaria.app.tatatu.model.chat

import io.reactivex.Completable
import io.reactivex.Single

interface MessageDao {
    fun getMessage(messageId: String?): Single<Message>?

    fun insert(vararg message: Message?): Completable?

    fun insert(message: List<Message>?): Completable?

    fun update(vararg message: Message?): Single<Int?>?

    fun delete(vararg message: Message?): Single<Int?>?

    fun deleteAll(): Single<Int?>?

    fun getMessages(roomId: String?, lastMessageDate: String? = "A", num: Int? = 10): Single<List<Message>>?
}
