/*
 * Shared base for chat messages that show media. setMessage runs the base binding, then reads the
 * view model's user. When a user is present, it switches between the outgoing group and the
 * incoming profile and info views, sets the incoming avatar and writes info text into that side's
 * footer. The no-media footer gets the same text in every case. Subclasses override the two player
 * hooks, which do nothing here. The views are looked up once in init, and the caches are resolved
 * through Koin.
 */
package rs.fensaria.app.tatatu.feature.chat.view.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import org.koin.core.inject
import rs.fensaria.app.tatatu.R
import rs.fensaria.app.tatatu.core.cache.AudioVideoCache
import rs.fensaria.app.tatatu.core.cache.PicturesCache
import rs.fensaria.app.tatatu.core.ui.recyclerView.VideoViewHolderManager
import rs.fensaria.app.tatatu.core.util.setProfilePicture
import rs.fensaria.app.tatatu.feature.chat.view.ChatMessagesFragment
import rs.fensaria.app.tatatu.model.chat.Message

/**
 * Implements the view holder for a message that holds media in it.
 */
open class ChatMessageVHMedia(
    itemView: View,
    fragment: ChatMessagesFragment,
    protected val videoManager: VideoViewHolderManager? = null): ChatMessageVH(itemView, fragment),
        View.OnClickListener{

    /**
     * `by inject()` resolves the cache lazily, on first access, through Koin.
     */
    protected val picturesCache: PicturesCache by inject()
    protected val audioVideoCache: AudioVideoCache by inject()

    private var groupOutgoing: Group? = null
    private var profileIncoming: ImageView? = null
    private var infoIncoming: TextView? = null
    protected var infoOutgoing: TextView? = null

    /**
     * Subclasses store their player's position here. The base class has no player.
     */
    protected open fun setLastPlayerPosition() {
        // Do nothing in the base class
    }

    protected open fun preparePlayerAndStart(resetMedia: Boolean = false) {
        // Do nothing in base class
    }

    override fun setMessage(messages: List<Message>, position: Int) {
        super.setMessage(messages, position)

        // With no user, visibility, avatar and side footers are left as they were, and only the
        // no-media footer at the end is updated.
        val sender = fragment.viewModel.user

        if (sender != null) {
            var pictrue: Any?
            var iview: ImageView?
            var text: TextView?

            if (isIncoming()) {
                // INVISIBLE hides the views but keeps their layout space, unlike GONE.
                handleGroupIncoming(true)
                groupOutgoing?.visibility = View.INVISIBLE
                profileIncoming?.visibility = View.VISIBLE
            } else {
                groupOutgoing?.visibility = View.VISIBLE
                profileIncoming?.visibility = View.INVISIBLE
                handleGroupIncoming(false)

            }

            if (isIncoming()) {
                // Only incoming messages get an avatar set. On the outgoing side iview stays null,
                // so no picture is loaded even though sender.picture is read.
                pictrue = fragment.viewModel.participantAvatar
                iview = incomingProfile
                text = infoIncoming
            } else {
                pictrue = sender.picture
                iview = null
                text = infoOutgoing
            }

            if (iview != null) {
                iview.setProfilePicture(pictrue)
            }

            text?.text = getInfoText(currentMessage)

        }

        // Runs whether or not a user is present.
        infoFooterNoMedia?.text = getInfoText(currentMessage)


    }

    override fun onClick(v: View) {
        super.onClick(v)
    }

    /**
     * handleEarnings(true) is called both when showing and when hiding the incoming info.
     */
    private fun handleGroupIncoming(show: Boolean) {
        infoIncoming?.visibility = if (show) View.VISIBLE else View.INVISIBLE
        handleEarnings(true)
    }


    init {

        groupOutgoing = itemView.findViewById(R.id.groupOutgoing)
        infoIncoming = itemView.findViewById(R.id.infoFooterIncoming)
        infoOutgoing = itemView.findViewById(R.id.infoFooterOutgoing)
        // This looks up the same nested picture view as incomingProfile below. profileIncoming is
        // used for visibility and incomingProfile for the avatar.
        profileIncoming = itemView.findViewById<View>(com.tatatu.R.id.profilePicture)
            ?.findViewById(com.tatatu.R.id.picture)

        incomingProfileContainer = itemView.findViewById(com.tatatu.R.id.profilePicture)
        incomingProfile = incomingProfileContainer?.findViewById(com.tatatu.R.id.picture)
    }

}
