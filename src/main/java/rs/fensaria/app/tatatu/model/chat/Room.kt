/*
 * Models a serializable chat room with last-message data, participant ids and participant details.
 * Most helpers find "the other" participant by taking the first detail entry whose uid differs
 * from the given uid. When no such entry exists, they fall back to the raw participants id list.
 * Group rooms are named by their stored name or by a list built from all participants.
 */
package rs.fensaria.app.tatatu.model.chat

import java.io.Serializable

data class Room(
    val roomId: String,
    val createdBy: String?,
    val createdOn: String?,
    val isGroup: Boolean?,
    val lastMessage: String?,
    val lastMessageDate: String?,
    val lastMessageType: String? = null,
    val name: String?,
    val participants: List<String>?,
    val participantDetails: List<ChatUser>?,
    val roomProfileImage: String? = null,
    val isPinned: Boolean? = null,
    val isMuted: Boolean? = null,
    val totalEarnedCurrentUser: String? = null,
    var unreadMessageCount: Int? = null
): Serializable {

    fun isValid() = roomId.isNotBlank()

    /**
     * The room's own image comes first; otherwise the avatar of the first participant other than
     * uid is used.
     */
    fun getRoomAvatar(uid: String?)
            = roomProfileImage?: participantDetails?.firstOrNull { it.uid != uid }?.avatar

    fun getParticipantId(uid: String?): String? {
        val user = participantDetails?.firstOrNull { it.uid != uid }
        // With participantDetails null or holding only uid, the id comes from participants
        // instead.
        return if (user == null) getParticipantId2(uid) else user.uid
    }

    fun getName1(uid: String?): String? {
        val user = participantDetails?.firstOrNull { it.uid != uid }
        return user?.let {
            "${user.firstName} ${user.lastName}"
        }?: getParticipantId2(uid)
    }

    fun getGroupName(): String? {
        return if (name.isNullOrEmpty()) {
            val sb = StringBuilder()
            // When the name is empty, each participant, including the caller, appends "First Last,
            // " in list order.
            participantDetails?.map {
                sb.append("${it.firstName} ${it.lastName}, ")
            }
            sb.toString()
        } else name
    }

    fun getRoomName(uid: String?) = if (isGroup == true) getGroupName()
        else getName1(uid)

    fun getUsername(uid: String?): String? {
        val user = participantDetails?.firstOrNull { it.uid != uid }
        return if (user == null) getParticipantId2(uid) else user.username
    }

    fun getParticipantId2(uid: String?): String?
            = participants?.firstOrNull { it != uid }

    /**
     * This matches the sender itself and yields an empty string rather than null.
     */
    fun getAvatar(senderId: String?): String
        = participantDetails?.firstOrNull{ it.uid == senderId }?.avatar?: ""

    fun getParticipant(uid: String?): ChatUser? = participantDetails?.firstOrNull{ it.uid != uid }
}
