/*
 * Turns the message list into rows. getItemViewType gives each message a kind from its type, plus
 * an offset for messages from someone other than the signed-in user; onCreateViewHolder splits
 * that number back into the layout and the holder class to build. Binding hands each holder the
 * whole list and its position, and setItems replaces the list and redraws every row.
 */
package rs.fensaria.app.tatatu.feature.chat.view.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import rs.fensaria.app.tatatu.R
import rs.fensaria.app.tatatu.feature.chat.view.ChatMessagesFragment
import rs.fensaria.app.tatatu.model.chat.Message

/**
 * The messages of a conversation, latest first (the list is laid out from the bottom): each kind
 * (text, picture, video, audio, document, a room event) in the other person's or the user's own
 * balloon.
 */
class ChatMessagesAdapter(private val fragment: ChatMessagesFragment) : RecyclerView.Adapter<ChatMessageVH>() {

    /**
     * Kinds stay below INCOMING, so a view type's remainder by INCOMING is the kind, and a value
     * of INCOMING or more marks an incoming row.
     */
    companion object {
        private const val TEXT = 0
        private const val PHOTO = 1
        private const val VIDEO = 2
        private const val AUDIO = 3
        private const val DOCUMENT = 4
        private const val SYSTEM = 5
        /** Added to a kind for the other person's messages. */
        private const val INCOMING = 10
    }

    var messages: List<Message> = emptyList()
        private set

    fun setItems(items: List<Message>) {
        messages = items
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = messages.size

    override fun getItemViewType(position: Int): Int {
        val message = messages[position]
        val kind = when {
            // A room event returns at once, so it never gets the incoming offset: its view type is
            // 5 whoever sent it.
            message.isSystem -> return SYSTEM
            message.type.equals("Image", ignoreCase = true) -> PHOTO
            message.type.equals("Video", ignoreCase = true) -> VIDEO
            message.type.equals("Audio", ignoreCase = true) -> AUDIO
            message.type.equals("Document", ignoreCase = true) -> DOCUMENT
            else -> TEXT
        }
        // For example, an incoming video is 2 + 10 = 12 and the user's own video is 2. While the
        // signed-in user is unknown, isIncoming decides with a null id.
        return if (message.isIncoming(fragment.viewModel.user?.uid)) kind + INCOMING else kind
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChatMessageVH {
        // 12 gives incoming true and 12 % 10 = 2, the incoming video layout. 5 is below INCOMING,
        // and the room event has one layout for both directions.
        val incoming = viewType >= INCOMING && viewType != SYSTEM
        val layout = when (viewType % INCOMING) {
            PHOTO -> if (incoming) R.layout.item_chat_message_photo_incoming else R.layout.item_chat_message_photo_outgoing
            VIDEO -> if (incoming) R.layout.item_chat_message_video_incoming else R.layout.item_chat_message_video_outgoing
            AUDIO -> if (incoming) R.layout.item_chat_message_audio_incoming else R.layout.item_chat_message_audio_outgoing
            DOCUMENT -> if (incoming) R.layout.item_chat_message_document_incoming else R.layout.item_chat_message_document_outgoing
            SYSTEM -> R.layout.item_chat_message_system
            else -> if (incoming) R.layout.item_chat_message_text_incoming else R.layout.item_chat_message_text_outgoing
        }
        val view = LayoutInflater.from(parent.context).inflate(layout, parent, false)
        // Uses the same remainder as the layout choice, so holder and layout always match. The
        // photo, room-event and text holders also get this adapter.
        return when (viewType % INCOMING) {
            PHOTO -> ChatMessageVHMediaPhoto(view, fragment, this)
            VIDEO -> ChatMessageVHMedia(view, fragment)
            AUDIO -> ChatMessageVHMediaAudio(view, fragment)
            DOCUMENT -> ChatMessageVHDocument(view, fragment)
            SYSTEM -> ChatSystemMessageVH(view, fragment, this)
            else -> ChatMessageVHText(view, fragment, this)
        }
    }

    override fun onBindViewHolder(holder: ChatMessageVH, position: Int) {
        holder.setMessage(messages, position)
    }
}
