/*
 * Pairs a room id with new participants; roomId is mutable and defaults to null.
 */
package rs.fensaria.app.tatatu.model.chat

import java.util.ArrayList

data class AddUsersRequest(
    var roomId: String? = null,
    val newParticipants: ArrayList<ChatUser>?
)
