/*
 * Turns a tapped push notification into navigation. It chooses a destination by
 * PushNotificationType and passes referenceId to the matching private opener, and every opener
 * starts its screen from the context given at construction. Post types open the post detail with
 * the user id. Social types open the profile of referenceId. Auction types go through
 * NotificationScreenHandler, and CommentLiked opens the main screen.
 */
package rs.fensaria.app.tatatu.feature.notification.action

import android.content.Context
import android.content.Intent

import rs.fensaria.app.tatatu.feature.account.AccountActivity
import rs.fensaria.app.tatatu.feature.main.view.MainActivity
import rs.fensaria.app.tatatu.feature.notification.NotificationScreenHandler
import rs.fensaria.app.tatatu.feature.post.PostActivity
import rs.fensaria.app.tatatu.model.notifications.PushNotificationType

class PushNotificationClickListener(
    private val context: Context
) : NotificationClickListener {

    override fun onNotificationClick(
        referenceId: String,
        userId: String,
        type: PushNotificationType
    ) {
        // Any type not listed falls into the empty else branch, so the tap opens nothing.
        when (type) {
            // Navigate to the relevant content
            PushNotificationType.PostLiked, PushNotificationType.PostCommented, PushNotificationType.PostShared ->
                openPost(referenceId, userId)


            // Here referenceId is the uid of the profile to open, and userId is ignored.
            PushNotificationType.FollowingYou, PushNotificationType.FriendRegistered ->
                openProfile(referenceId)


            // For all five auction types, referenceId is the auction id. It must parse as an Int
            // because NotificationScreenHandler converts it.
            PushNotificationType.AuctionUserOutbid, PushNotificationType.AuctionWon, PushNotificationType.AuctionWillEndSoon, PushNotificationType.AuctionWillStartSoon, PushNotificationType.AuctionStarted ->
                openAuction(referenceId)


            PushNotificationType.CommentLiked ->
                openHome()

            else -> {}
        }
    }

    private fun openHome() {
        context.startActivity(Intent(context, MainActivity::class.java))
    }

    private fun openPost(
        postId: String,
        userId: String
    ) {
        PostActivity.openPostDetailFragment(context, userId, postId)
    }

    private fun openProfile(uid: String) {
        AccountActivity.openProfileFragment(context, uid)
    }

    private fun openAuction(
        auctionId: String
    ) {
        NotificationScreenHandler.openAuction(context, auctionId)
    }
}
