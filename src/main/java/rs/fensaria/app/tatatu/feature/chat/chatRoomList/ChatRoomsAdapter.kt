/*
 * Binds each Room to a row of item_chat_room: the picture and name are picked from the room as
 * seen by the signed-in user, whose id is read afresh from myUid at every bind. The preview shows
 * the last message's text, or a media label when the message is not text. The date is read from
 * the server's UTC text and shown in the device's zone. setItems swaps the whole list and redraws
 * every row. Each row's click hands the room it was bound with to onRoom.
 */
package rs.fensaria.app.tatatu.feature.chat.chatRoomList

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone
import rs.fensaria.app.tatatu.R
import rs.fensaria.app.tatatu.core.util.setProfilePicture
import rs.fensaria.app.tatatu.databinding.ItemChatRoomBinding
import rs.fensaria.app.tatatu.model.chat.Room

/**
 * The user's rooms: each with its picture and name, its last message and when it came, how many
 * messages wait to be read, and whether it is pinned or muted. A tap opens the room.
 */
class ChatRoomsAdapter(
    private val myUid: () -> String?,
    private val onRoom: (Room) -> Unit
) : RecyclerView.Adapter<ChatRoomsAdapter.RoomVH>() {

    private var rooms: List<Room> = emptyList()

    /**
     * The list is kept as given, not copied, and every row is redrawn; there is no diffing, so
     * each call costs a full rebind.
     */
    fun setItems(items: List<Room>) {
        rooms = items
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = rooms.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RoomVH =
        RoomVH(DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.item_chat_room, parent, false))

    override fun onBindViewHolder(holder: RoomVH, position: Int) {
        val room = rooms[position]
        val me = myUid()
        holder.binding.apply {
            picturePlusIndicator.findViewById<ImageView>(R.id.picture).setProfilePicture(room.getRoomAvatar(me))
            chatRoomName.text = room.getRoomName(me)
            // A null type or "Text" shows the message itself; any other type, such as a picture,
            // shows the chat_last_media string with the type's name filled in.
            chatText.text = when (room.lastMessageType) {
                null, "Text" -> room.lastMessage
                else -> root.context.getString(R.string.chat_last_media, room.lastMessageType)
            }
            chatLastSeen.text = time(room.lastMessageDate)
            // A null count counts as zero, and zero hides the badge entirely rather than showing
            // "0".
            val unread = room.unreadMessageCount ?: 0
            toReadCount.visibility = if (unread > 0) View.VISIBLE else View.GONE
            toReadCount.text = unread.toString()
            ivPin.visibility = if (room.isPinned == true) View.VISIBLE else View.GONE
            ivSoundOff.visibility = if (room.isMuted == true) View.VISIBLE else View.GONE
            itemContainer.setOnClickListener { onRoom(room) }
        }
    }

    /**
     * The text must match yyyy-MM-dd'T'HH:mm:ss.SSS'Z' and is read as UTC, then shown as day/month
     * hour:minute in the device's zone, so 18:05 UTC shows as 19:05 one hour east; a null date, a
     * null parse or a ParseException all end as "".
     */
    private fun time(date: String?): String = date?.let {
        try {
            SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US).apply { timeZone = TimeZone.getTimeZone("UTC") }
                .parse(it)?.let { parsed -> SimpleDateFormat("dd/MM HH:mm", Locale.getDefault()).format(parsed) }
        } catch (e: java.text.ParseException) {
            null
        }
    }.orEmpty()

    class RoomVH(val binding: ItemChatRoomBinding) : RecyclerView.ViewHolder(binding.root)
}
