/*
 * Binds a chat message that carries a document. Each setMessage call first runs the base binding
 * so that currentMessage is set. It then styles the balloon and fills the footer with the info
 * text. The message text is shown as the file name, and an icon is picked from that name's
 * extension and the message direction. The init block looks up the background, icon and
 * incoming-profile views once, and the later binding depends on those lookups.
 */
package rs.fensaria.app.tatatu.feature.chat.view.adapter

import android.view.View
import android.webkit.MimeTypeMap
import android.widget.ImageView
import rs.fensaria.app.tatatu.R
import rs.fensaria.app.tatatu.feature.chat.view.ChatMessagesFragment
import rs.fensaria.app.tatatu.model.chat.Message

/**
 * Represents the view holder for Chat message that represents a document.
 */
class ChatMessageVHDocument(itemView: View, fragment: ChatMessagesFragment
) : ChatMessageVH(itemView, fragment) {

    /**
     * Found once in init. If the layout has no documentIcon view, icon updates are skipped
     * silently.
     */
    private var icon: ImageView? = null

    override fun setMessage(messages: List<Message>, position: Int) {
        super.setMessage(messages, position)
        handleBalloonBackground()
        infoFooterNoMedia?.text = getInfoText(currentMessage)
        // the message's text is the file's name
        messageNoMedia?.text = currentMessage?.text
        // A null message or text becomes an empty name. No extension matches it, so the icon is
        // left unchanged.
        handleDocumentIcon(currentMessage?.text.orEmpty())
    }

    override fun onClick(v: View) {
        super.onClick(v)
    }

    private fun handleDocumentIcon(fileName: String) {
        // Zero marks "no match", and only non-zero ids are applied. For example, "report.docx"
        // gives the extension "docx", which yields ic_doc_black for an incoming message.
        var iconId = 0

        // The name is parsed like a URL. The match below is case-sensitive, so "PDF" gets no icon.
        val ext = MimeTypeMap.getFileExtensionFromUrl(fileName)

        if (!ext.isNullOrBlank()) {
            when (ext) {
                "pdf" -> {
                    // Incoming messages take the black drawable and outgoing ones the white. Every
                    // branch below uses the same split.
                    iconId = if (isIncoming()){
                        R.drawable.ic_pdf_black
                    } else {
                        R.drawable.ic_pdf_white
                    }
                }
                "doc", "docx" -> {
                    iconId = if (isIncoming()){
                        R.drawable.ic_doc_black
                    } else {
                        R.drawable.ic_doc_white
                    }
                }
                "xls", "xlsx" -> {
                    iconId = if (isIncoming()){
                        R.drawable.ic_xls_black
                    } else {
                        R.drawable.ic_xls_white
                    }
                }
                "ppt", "pptx" -> {
                    iconId = if (isIncoming()){
                        R.drawable.ic_ppt_black
                    } else {
                        R.drawable.ic_ppt_white
                    }
                }

            }

            // The icon is changed only when an extension matched one of the four cases above.
            if (iconId != 0) icon?.setImageResource(iconId)
        }

    }

    init {
        // This runs once at construction, before any message is bound, so the chosen container
        // stays fixed for the holder's whole life.
        chatBackgroundHolder = if (isIncoming()) {
            itemView.findViewById(R.id.messageContainer)
        } else {
            itemView.findViewById(R.id.background)
        }

        icon = itemView.findViewById(R.id.documentIcon)

        // These lookups use the com.tatatu.R resource class, not the app's own R.
        incomingProfileContainer = itemView.findViewById(com.tatatu.R.id.profilePicture)
        incomingProfile = incomingProfileContainer?.findViewById(com.tatatu.R.id.picture)

    }

}
