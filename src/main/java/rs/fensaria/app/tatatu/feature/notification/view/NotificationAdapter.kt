/*
 * Shows each notification as one row and reports taps on it. The type string is matched to a kind,
 * and the kind picks the icon. The text and the long-form date fill the two labels. A tap hands
 * the reference id, the user id and the kind to the listener given at construction, and the
 * listener alone decides where the tap leads.
 */
package rs.fensaria.app.tatatu.feature.notification.view

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import rs.fensaria.app.tatatu.R
import rs.fensaria.app.tatatu.core.ui.recyclerView.BaseRecViewAdapter
import rs.fensaria.app.tatatu.core.ui.recyclerView.BaseViewHolder
import rs.fensaria.app.tatatu.core.util.formatLongDate
import rs.fensaria.app.tatatu.databinding.NotificationViewModelBinding
import rs.fensaria.app.tatatu.feature.notification.action.NotificationClickListener
import rs.fensaria.app.tatatu.model.notifications.NotificationData
import rs.fensaria.app.tatatu.model.notifications.PushNotificationType

/**
 * The rows of the notifications page: an icon of the kind, the text and the date; a tap tells the
 * listener what the notification refers to.
 */
class NotificationAdapter(listener: NotificationClickListener) :
    BaseRecViewAdapter<NotificationData, NotificationClickListener, NotificationAdapter.NotificationViewHolder>(listener, false) {

    /**
     * Each row gets its own binding, and attachToRoot is false because the list attaches the row
     * view itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NotificationViewHolder =
        NotificationViewHolder(NotificationViewModelBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    class NotificationViewHolder(private val binding: NotificationViewModelBinding) :
        BaseViewHolder<NotificationData, NotificationClickListener>(binding.root) {

        override fun onBind(item: NotificationData, listener: NotificationClickListener?) {
            // Matched against the enum names exactly, so a null, unknown or differently cased type
            // ("postLiked" against PostLiked) falls back to None, which gets the default icon and
            // no target when tapped.
            val type = PushNotificationType.values().firstOrNull { it.name == item.type } ?: PushNotificationType.None
            binding.data = item
            binding.imgNotificationIcon.setImageResource(iconOf(type))
            binding.txtNotificationTitle.text = item.text
            // A missing date writes an empty string, so a recycled row never keeps the previous
            // item's date.
            binding.txtNotificationDate.text = item.date?.let { formatLongDate(it) }.orEmpty()
            // Set again on every bind so the click captures this item, not the one the recycled
            // row showed before.
            binding.clMainNotification.setOnClickListener {
                // Null ids reach the listener as empty strings.
                listener?.onNotificationClick(item.referenceId.orEmpty(), item.userId.orEmpty(), type)
            }
            // Applies binding.data now rather than on the next frame, so the row is complete when
            // first drawn.
            binding.executePendingBindings()
        }

        private fun iconOf(type: PushNotificationType): Int = when (type) {
            PushNotificationType.PostLiked, PushNotificationType.CommentLiked -> R.drawable.ic_like
            PushNotificationType.PostCommented, PushNotificationType.MentionedInPost, PushNotificationType.TaggedInPost -> R.drawable.ic_comments
            PushNotificationType.PostShared -> R.drawable.ic_share
            PushNotificationType.FollowingYou, PushNotificationType.FriendRegistered -> R.drawable.ic_user_follower
            else -> R.drawable.ic_notification
        }

        // Icons are drawable resources set on every bind, so no image view is handed back for
        // recycling.
        override fun getImageViewsToRecycle(): Set<ImageView?> = emptySet()
    }
}
