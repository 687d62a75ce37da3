/*
 * Shows a group system message by reusing the text message holder's binding, then replacing the
 * visible text with a formatted "added to the group" string.
 */
package rs.fensaria.app.tatatu.feature.chat.view.adapter

import android.view.View
import android.widget.TextView
import rs.fensaria.app.tatatu.R
import rs.fensaria.app.tatatu.feature.chat.view.ChatMessagesFragment
import rs.fensaria.app.tatatu.model.chat.Message

class ChatSystemMessageVH(itemView: View, fragment: ChatMessagesFragment, chatAdapter: ChatMessagesAdapter) :
    ChatMessageVHText(itemView, fragment, chatAdapter) {

    private var systemText: TextView = itemView.findViewById(R.id.systemText)

    init {
        // The superclass init runs first, so this removes any long-click listener set on the item
        // view.
        itemView.setOnLongClickListener(null)
    }

    override fun setMessage(messages: List<Message>, position: Int) {
        // The parent binds first so the text set below overrides it, and a null messageNoMedia
        // leaves the row unchanged.
        super.setMessage(messages, position)
        val message = messages[position]

        messageNoMedia?.text = this.context.getString(R.string.added_to_the_group, message.text)
    }
}
