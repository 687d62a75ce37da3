/*
 * Opens the screen a notification points to: a user's profile, a post's detail or the auctions
 * screen, starting each from the given context. The methods share no state with each other.
 * openAuction also writes the auction id into the PreferenceHelper that Koin supplies before it
 * starts AuctionsActivity, so the preference is set first and the id is passed in the intent as
 * well.
 */
package rs.fensaria.app.tatatu.feature.notification

import android.content.Context
import android.content.Intent
import org.koin.core.KoinComponent

import rs.fensaria.app.tatatu.core.util.PreferenceHelper
import rs.fensaria.app.tatatu.feature.account.AccountActivity
import rs.fensaria.app.tatatu.feature.auctions.view.AuctionsActivity
import rs.fensaria.app.tatatu.feature.post.PostActivity

object NotificationScreenHandler : KoinComponent {

    fun openProfile(context: Context, uid: String) {
        AccountActivity.openProfileFragment(context, uid)
    }

    fun openPost(
        context: Context,
        postId: String,
        userId: String
    ) {
        // The callee takes userId before postId, so the arguments are passed in the opposite order
        // to this method's parameters.
        PostActivity.openPostDetailFragment(context, userId, postId)
    }

    /**
     * A non-numeric auctionId makes toInt throw NumberFormatException, and then no activity is
     * started.
     */
    fun openAuction(
        context: Context,
        auctionId: String
    ) {
        // The auction screen shows the auction of clickedAuctionID, as a tap on the home sets it
        getKoin().get<PreferenceHelper>().clickedAuctionID = auctionId.toInt()
        context.startActivity(Intent(context, AuctionsActivity::class.java).putExtra(AuctionsActivity.AUCTION, auctionId))
    }
}
