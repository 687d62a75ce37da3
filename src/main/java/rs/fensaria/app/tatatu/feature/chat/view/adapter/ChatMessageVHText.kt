/*
 * Binds a text chat message to its list row: after the base binding, it sets the balloon
 * background, the footer info text and the body, then hands the text and message id to an injected
 * web link recognizer. A message with a parent id shows a reply strip naming the parent's sender,
 * with the parent text or a forwarded label; any other message hides the strip.
 */
package rs.fensaria.app.tatatu.feature.chat.view.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import org.koin.core.inject

import rs.fensaria.app.tatatu.R
import rs.fensaria.app.tatatu.core.util.isContextValid
import rs.fensaria.app.tatatu.feature.chat.WebLinkRecognizer
import rs.fensaria.app.tatatu.feature.chat.view.ChatMessagesFragment
import rs.fensaria.app.tatatu.model.chat.Message

open class ChatMessageVHText(itemView: View, fragment: ChatMessagesFragment, adapter: ChatMessagesAdapter) : ChatMessageVH(itemView, fragment) {

    /**
     * Resolved through Koin on first use.
     */
    private val webLinkRecognizer: WebLinkRecognizer by inject()
    var adapter: ChatMessagesAdapter = adapter

    /**
     * Nullable because each lookup runs against optional parents, so a row without profileHeader
     * leaves all three child views null.
     */
    private var profileHeader: ConstraintLayout?
    private var profilePicture: ImageView?
    private var userPeticipantName: TextView?
    private var userPeticipantFullName: TextView?

    init {
        profileHeader = itemView.findViewById(R.id.profileHeader)
        profilePicture = profileHeader?.findViewById(com.tatatu.R.id.picture)
        userPeticipantFullName = profileHeader?.findViewById(com.tatatu.R.id.userFullnameTView)
        userPeticipantName = profileHeader?.findViewById(com.tatatu.R.id.userNameTView)

        // Points the base class's background holder at the message container.
        chatBackgroundHolder = messageContainer
        incomingProfileContainer = itemView.findViewById(com.tatatu.R.id.profilePicture)
        incomingProfile = incomingProfileContainer?.findViewById(com.tatatu.R.id.picture)
    }

    override fun setMessage(messages: List<Message>, position: Int) {
        // Runs the base binding before any of this class's own view updates.
        super.setMessage(messages, position)

        handleBalloonBackground()

        infoFooterNoMedia?.text = getInfoText(currentMessage)

        messageNoMedia?.text = currentMessage?.text

        // Link recognition is skipped when the fragment's context is not valid.
        if (fragment.context.isContextValid()) {
            webLinkRecognizer.recognize(currentMessage?.text, currentMessage?.messageId)
        }

        if (currentMessage?.parentMessageId != null) {
            messageReplyInfo?.visibility = View.VISIBLE
            // the name of the parent's sender, when the parent is among the messages loaded
            val parentSenderId = messages.firstOrNull { it.messageId == currentMessage!!.parentMessageId }?.senderId
            // The label shows the "you" string when the sender id equals the user's uid, otherwise
            // the matching participant's username, or null if no participant matches.
            messageReplyInfo?.findViewById<TextView>(com.tatatu.R.id.tvUserName)!!.text = if (parentSenderId == fragment.viewModel.user?.uid)
                context.getString(R.string.chat_you)
            else
                fragment.viewModel.currentRoom?.participantDetails?.firstOrNull { it.uid == parentSenderId }?.username
            // Only the Reply state shows the parent text; any other state shows the forwarded
            // label.
            messageReplyInfo?.findViewById<TextView>(com.tatatu.R.id.tvText)!!.text = if (currentMessage?.state == Message.State.Reply)
                currentMessage!!.parentMessageText
            else
                context.getString(R.string.forwarded)
        } else
            messageReplyInfo?.visibility = View.GONE
    }
}
