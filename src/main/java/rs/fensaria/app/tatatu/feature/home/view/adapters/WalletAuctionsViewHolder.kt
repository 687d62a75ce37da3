/*
 * Shows the token string and live auction state in a nested RecyclerView inside a home-page row.
 * On the first bind, bindWalletAuctionsView creates a LiveAuctionHeaderAdapter with these values
 * and the fragment. Later binds push new values through update and keep the same adapter.
 */
package rs.fensaria.app.tatatu.feature.home.view.adapters

import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import rs.fensaria.app.tatatu.R
import rs.fensaria.app.tatatu.core.ui.recyclerView.BaseViewHolder
import rs.fensaria.app.tatatu.feature.home.view.HomePageFragmentV2
import rs.fensaria.app.tatatu.feature.post.timeline.fragment.PostTimelineFragment
import rs.fensaria.app.tatatu.model.Post
import rs.fensaria.app.tatatu.model.auctions.signalr.AuctionState

class WalletAuctionsViewHolder(val fragment: HomePageFragmentV2, itemView: View)
    :  BaseViewHolder<Post, PostTimelineFragment.PostTimelineListener>(itemView) {

    /**
     * The auctionState is passed on unchanged, including when it is null.
     */
    fun bindWalletAuctionsView(ttuTokens: String, auctionState: AuctionState?) {
        if (itemView.findViewById<RecyclerView>(R.id.liveAuctionRV).adapter == null) {
            itemView.findViewById<RecyclerView>(R.id.liveAuctionRV).adapter = LiveAuctionHeaderAdapter(itemView.context, ttuTokens, auctionState, fragment)
        } else {
            (itemView.findViewById<RecyclerView>(R.id.liveAuctionRV).adapter as LiveAuctionHeaderAdapter)
                .update(ttuTokens, auctionState)
        }
    }

    /**
     * Post binding is a no-op for this row.
     */
    override fun onBind(item: Post, listener: PostTimelineFragment.PostTimelineListener?) {
    }

    /**
     * This row gives the base class no image views to recycle.
     */
    override fun getImageViewsToRecycle(): Set<ImageView> = emptySet()
}
