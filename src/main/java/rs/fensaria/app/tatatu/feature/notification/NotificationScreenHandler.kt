package rs.fensaria.app.tatatu.feature.notification

import android.content.Context

import rs.fensaria.app.tatatu.feature.account.AccountActivity
import rs.fensaria.app.tatatu.feature.post.PostActivity

object NotificationScreenHandler {

    fun openProfile(context: Context, uid: String) {
        AccountActivity.openProfileFragment(context, uid)
    }

    fun openPost(
        context: Context,
        postId: String,
        userId: String
    ) {
        // openPostDetailFragment takes userId before postId, the reverse of this method's
        // parameter order.
        PostActivity.openPostDetailFragment(context, userId, postId)
    }

    fun openAuction(
        context: Context,
        auctionId: String
    ) {

    }
}
