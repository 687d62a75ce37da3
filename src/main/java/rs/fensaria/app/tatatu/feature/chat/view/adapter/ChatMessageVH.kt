/*
 * Base holder of one row of the message list. setMessage takes the message at a position and shows
 * or hides the sender's picture; subclasses fill the rest of the row through the protected views
 * found in the layout, helped by handleBalloonBackground, handleEarnings and getInfoText.
 * Direction comes from isIncoming, which compares the message with the signed-in user's id held by
 * the fragment's ViewModel, so it answers false until a message is set. Taps and long presses go
 * back to the fragment.
 */
package rs.fensaria.app.tatatu.feature.chat.view.adapter

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone
import org.koin.core.KoinComponent
import rs.fensaria.app.tatatu.R
import rs.fensaria.app.tatatu.core.util.setProfilePicture
import rs.fensaria.app.tatatu.feature.chat.onHold.PhotoViewActivity
import rs.fensaria.app.tatatu.feature.chat.view.ChatMessagesFragment
import rs.fensaria.app.tatatu.model.chat.ChatMessage
import rs.fensaria.app.tatatu.model.chat.Message

/**
 * Base of the holders of a conversation's messages: the message shown ([currentMessage]) and its
 * place, its direction for the signed-in user, the balloon (incoming or outgoing colour), the
 * sender's picture in the other person's messages, and the footer (time and, on the user's own
 * messages, whether it was sent, delivered or read). A tap opens a video full screen and a document
 * in the system's viewer; a long press opens the message's actions.
 */
abstract class ChatMessageVH(itemView: View, protected val fragment: ChatMessagesFragment) :
    RecyclerView.ViewHolder(itemView), View.OnClickListener, KoinComponent {

    val context: Context = itemView.context

    var currentMessage: Message? = null
    var currentPosition: Int = 0

    /** True while the message shown could not be sent: it opens nothing. */
    var callingSendMessageInError = false

    /** The view whose background is the message's balloon. */
    protected var chatBackgroundHolder: View? = null
    protected var incomingProfileContainer: View? = null
    protected var incomingProfile: ImageView? = null

    /**
     * Each of these views is null when the layout inflated for this holder has no view with that
     * id, so the shown uses go through safe calls.
     */
    protected var messageContainer: View? = itemView.findViewById(R.id.messageContainer)
    protected var messageNoMedia: TextView? = itemView.findViewById(R.id.messageNoMedia)
    protected var infoFooterNoMedia: TextView? = itemView.findViewById(R.id.infoFooterNoMedia)
    protected var messageReplyInfo: View? = itemView.findViewById(R.id.messageReplyInfo)
    private val earnings: View? = itemView.findViewById(R.id.earnings)

    init {
        itemView.setOnClickListener(this)
        // Returning true consumes the long press, so no click follows it. Before any message is
        // set, the press does nothing.
        itemView.setOnLongClickListener {
            currentMessage?.let { fragment.showMessageActions(it) }
            true
        }
    }

    open fun setMessage(messages: List<Message>, position: Int) {
        currentMessage = messages[position]
        currentPosition = position
        // Set again on every bind, because a recycled holder may have shown a failed message
        // before.
        callingSendMessageInError = currentMessage?.isError == true
        // The picture's container is hidden for the user's own messages. For the other person's
        // messages, the picture is looked up in the current room by the sender's id.
        incomingProfileContainer?.visibility = if (isIncoming()) View.VISIBLE else View.GONE
        if (isIncoming()) {
            incomingProfile?.setProfilePicture(fragment.viewModel.currentRoom?.getAvatar(currentMessage?.senderId))
        }
    }

    override fun onClick(v: View) {
        // Stored before the error check, so even a tap on a failed message records where the list
        // was.
        fragment.lastScrollPosition = currentPosition
        if (callingSendMessageInError) return
        val message = currentMessage ?: return
        when {
            // For a video, the message text is the file's address, and the viewer gets it together
            // with the message id. Every type other than video and document does nothing on a tap.
            message.type.equals("Video", ignoreCase = true) ->
                context.startActivity(Intent(context, PhotoViewActivity::class.java).apply {
                    putExtra("extra_param_1", message.text)
                    putExtra("extra_param_3", message.messageId)
                    putExtra("extra_param_4", false)
                })
            message.type.equals("Document", ignoreCase = true) ->
                context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(message.documentUrl)))
        }
    }

    /** Whether the message shown comes from someone else. */
    fun isIncoming(): Boolean = currentMessage?.isIncoming(fragment.viewModel.user?.uid) ?: false

    /** Colours the balloon as the other person's or the user's own. */
    fun handleBalloonBackground() {
        chatBackgroundHolder?.setBackgroundResource(
            if (isIncoming()) R.drawable.chat_balloon_incoming else R.drawable.chat_balloon_outgoing
        )
    }

    /** Shows or hides the message's earnings line. */
    fun handleEarnings(show: Boolean) {
        // Visible only when [show] is true and the earnings view is a TextView with some text.
        // Otherwise it is hidden, including when the layout has no such view.
        earnings?.visibility = if (show && earnings is TextView && !earnings.text.isNullOrEmpty()) View.VISIBLE else View.GONE
    }

    /** The message's time, and on the user's own messages its state: "19:01 · Read". */
    fun getInfoText(message: Message?): String {
        message ?: return ""
        val time = message.date?.let { date ->
            try {
                // Parses a UTC timestamp with milliseconds and a literal Z, then formats it as
                // hours and minutes in the device's time zone. A missing or unparsable date leaves
                // the time empty.
                val parsed = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US)
                    .apply { timeZone = TimeZone.getTimeZone("UTC") }.parse(date)
                parsed?.let { SimpleDateFormat("HH:mm", Locale.getDefault()).format(it) }
            } catch (e: java.text.ParseException) {
                null
            }
        }.orEmpty()
        // The other person's messages show no state, only the time, which may be empty.
        if (isIncoming()) return time
        val state = context.getString(
            when (message.getStatusEnum()) {
                ChatMessage.Status.SENDING -> R.string.chat_status_sending
                ChatMessage.Status.SENT -> R.string.chat_status_sent
                ChatMessage.Status.DELIVERED -> R.string.chat_status_delivered
                ChatMessage.Status.READ -> R.string.chat_status_read
            }
        )
        // Without a time, only the state's text is returned; otherwise both go into the
        // chat_time_and_state string.
        return if (time.isEmpty()) state else context.getString(R.string.chat_time_and_state, time, state)
    }
}
