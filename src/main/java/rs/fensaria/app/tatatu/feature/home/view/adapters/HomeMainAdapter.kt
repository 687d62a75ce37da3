/*
 * Builds the home feed as a RecyclerView adapter that puts two placeholder rows in front of the
 * posts and adds an ad banner row after every third post. Position 0 is the wallet and auctions
 * header and position 1 is the suggestions section. submitList rebuilds the display list this way
 * before passing it to the parent adapter. The header and suggestions rows are refreshed by
 * storing state in fields and calling notifyItemChanged on their fixed positions, and
 * onBindViewHolder reads those fields. Attach and detach callbacks keep track of the header view
 * so the scroll listener can report how much of it is visible.
 */
package rs.fensaria.app.tatatu.feature.home.view.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import rs.fensaria.app.tatatu.R
import rs.fensaria.app.tatatu.core.ui.recyclerView.BaseViewHolder
import rs.fensaria.app.tatatu.core.util.getVisiblePercentage
import rs.fensaria.app.tatatu.feature.home.view.HomePageFragmentV2
import rs.fensaria.app.tatatu.feature.post.timeline.adapter.PostTimelineAdapter
import rs.fensaria.app.tatatu.feature.post.timeline.adapter.PostTimelineViewHolder
import rs.fensaria.app.tatatu.feature.post.timeline.fragment.PostTimelineFragment.PostTimelineListener
import rs.fensaria.app.tatatu.model.HomeDataObject
import rs.fensaria.app.tatatu.model.HomeNavigationData
import rs.fensaria.app.tatatu.model.Post
import rs.fensaria.app.tatatu.model.PostDiffCallback
import rs.fensaria.app.tatatu.model.PostType
import rs.fensaria.app.tatatu.model.SuggestedPerson
import rs.fensaria.app.tatatu.model.auctions.signalr.AuctionState

class HomeMainAdapter<VH : BaseViewHolder<Post, PostTimelineListener>>(
    val fragment: HomePageFragmentV2, diffCallback: PostDiffCallback,
    clickListener: PostTimelineListener, userId: String, private val hideSearch: Boolean,
    override var onFollowClick: (Post) -> Unit, private val ldRemoveFollow: LiveData<String>?, private val ldRemoveSuggested: MutableLiveData<String>) :
    PostTimelineAdapter<VH>(diffCallback, clickListener, userId, fragment.requireActivity(), onFollowClick) {

    var suggestionsMetadata: HomeNavigationData? = null
    var suggestionsList: List<HomeDataObject>? = null
    var walletAuctionsView: View? = null
    var ttuTokens: String = ""
    var auctionState: AuctionState? = null
    /**
     * One helper is made per adapter, and every ad banner row is bound through it with its adapter
     * position.
     */
    var adBannerHelper: AdBannerHelper = AdBannerHelper(fragment.requireContext(), 20)

    /**
     * Positions 0 and 1 always get the header and suggestions types, whatever Post sits there.
     * Only later positions look at the item's own type.
     */
    override fun getItemViewType(position: Int): Int {
        return when{
            position == 0 -> TYPE_WALLET_AUCTIONS
            position == 1 -> TYPE_SUGGESTED
            getItem(position).type == PostType.AD_BANNER -> TYPE_AD_BANNER
            else -> super.getItemViewType(position)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
        return when (viewType){
            TYPE_AD_BANNER -> AdBannerViewHolder(fragment,
                LayoutInflater.from(parent.context).inflate(R.layout.home_ad_banner, parent, false)) as VH

            TYPE_WALLET_AUCTIONS -> WalletAuctionsViewHolder(fragment,
                LayoutInflater.from(parent.context).inflate(
                    R.layout.home_auction_header_item,
                    parent, false
                )
            ) as VH
            TYPE_SUGGESTED -> SuggestedViewHolder(fragment,ldRemoveSuggested,
                LayoutInflater.from(parent.context).inflate(
                    R.layout.home_section_social,
                    parent, false
                )
            ) as VH
            // Both view types 0 and 1 get a PostTimelineViewHolder built here, which also receives
            // ldRemoveFollow. Any other type is passed to the parent.
            0, 1 -> {
                PostTimelineViewHolder(
                    DataBindingUtil.inflate(
                        LayoutInflater.from(parent.context),
                        R.layout.post_timeline_item,
                        parent, false
                    ), clickListener, userId,
                    fragment.requireActivity(),
                    onFollowClick,
                    ldRemoveFollow
                ) as VH
            }
            else -> super.onCreateViewHolder(parent, viewType) as VH
        }
    }

    /**
     * The count includes the two placeholder rows and any banner rows, so it is always at least 2
     * once a list has been submitted.
     */
    override fun getItemCount(): Int {
        return currentList.size
    }

    override fun submitList(list: List<Post>?) {

        // Incoming banners and NEW posts are dropped, so resubmitting a list that already holds
        // banners does not add them twice. A null list gives null here and leaves only the two
        // placeholders.
        val finalList = list?.filter {
            it.type != PostType.AD_BANNER && it.type != PostType.NEW
        }

        // add suggestions at index 1
        val displayList = mutableListOf(Post(), Post())

        // ad banner display every three posts
        finalList?.forEachIndexed { index, post ->
            displayList.add(post)
            // For example, 7 posts give the two placeholders, posts 1 to 3, a banner, posts 4 to
            // 6, a banner, then post 7, for 11 rows in all.
            if ((index + 1) % 3 == 0 && index > 0) {
                displayList.add(Post(type = PostType.AD_BANNER))
            }
        }

        super.submitList(displayList)
    }

    /**
     * This must build the same display list as the overload above. Only the commit callback is
     * added.
     */
    override fun submitList(list: List<Post>?, commitCallback: Runnable?) {

        val finalList = list?.filter {
            it.type != PostType.AD_BANNER && it.type != PostType.NEW
        }

        val displayList = mutableListOf(Post(), Post())

        finalList?.forEachIndexed { index, post ->
            displayList.add(post)
            if ((index + 1) % 3 == 0 && index > 0) {
                displayList.add(Post(type = PostType.AD_BANNER))
            }
        }

        super.submitList(displayList, commitCallback)
    }

    fun addCreatedPost(post : Post) {
        // Index 2 is the first slot after the two placeholders, so a newly created post appears at
        // the top of the feed.
        addAtIndex(2, post)
    }

    fun setWalletBalance(ttuTokens: String) {
        this.ttuTokens = ttuTokens
        // Rebinding position 0 makes onBindViewHolder pass the new token text to the header.
        notifyItemChanged(0)
    }

    fun updateAuctionsPanel(auctionState: AuctionState?) {
        this.auctionState = auctionState
        notifyItemChanged(0)
    }

    fun addSuggestions(dataType: HomeNavigationData, list: List<HomeDataObject>?) {

        this.suggestionsMetadata = dataType
        this.suggestionsList = list

        // The suggestions row reads these fields when it is rebound at position 1.
        notifyItemChanged(1)
    }

    fun removeSuggestedUser(uid: String) {

        // Each entry is treated as a SuggestedPerson and matched by uid. The matching entry is
        // removed from the stored list object itself. With no match, remove gets null and the list
        // stays as it was.
        val removeUser = this.suggestionsList?.find { (it as SuggestedPerson).uid == uid }
        (suggestionsList as MutableList<HomeDataObject>?)?.remove(removeUser)
        notifyItemChanged(1)
    }

    /**
     * On every scroll, the fragment gets the header's visible percentage, or 0 when no header view
     * is attached.
     */
    val headerScrollListener: RecyclerView.OnScrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            walletAuctionsView?.let {
                fragment.onWalletAuctionsVisibilityChanged(it.getVisiblePercentage())
            } ?: fragment.onWalletAuctionsVisibilityChanged(0F)
        }
    }

    override fun onViewAttachedToWindow(holder: VH) {
        super.onViewAttachedToWindow(holder)

        // The attached header's root view is kept so the scroll listener can measure it.
        if (holder is WalletAuctionsViewHolder) {
            val walletAuctionsViewHolder = holder as? WalletAuctionsViewHolder
            walletAuctionsViewHolder?.let {
                walletAuctionsView = it.itemView
            }
        }
    }

    override fun onViewDetachedFromWindow(holder: VH) {
        super.onViewDetachedFromWindow(holder)

        if (holder is WalletAuctionsViewHolder) {
            val walletAuctionsViewHolder = holder as? WalletAuctionsViewHolder
            walletAuctionsViewHolder?.let {
                // The reference is cleared only if it is the same view, so a recycled header
                // detaching late cannot wipe a newer attached one.
                if (it.itemView == walletAuctionsView) {
                    walletAuctionsView = null
                }
            }
        }
    }

    /**
     * Rows are routed by holder class, not by position. Header, suggestions and banner holders
     * bind from adapter fields, and everything else falls back to the parent.
     */
    override fun onBindViewHolder(holder: VH, position: Int) {

        if (holder is WalletAuctionsViewHolder) {
            holder.bindWalletAuctionsView(ttuTokens, auctionState)
        } else if (holder is SuggestedViewHolder) {
            holder.bindSuggestionsView( suggestionsMetadata, suggestionsList, hideSearch)
        } else if (holder is AdBannerViewHolder){
            holder.bindAdBanner(adBannerHelper, position)
        } else {
            super.onBindViewHolder(holder, position)
        }
    }

    companion object {
        val logTag: String = HomeMainAdapter::class.java.simpleName
        /**
         * These custom type values differ from 0 and 1, which onCreateViewHolder keeps for post
         * rows.
         */
        const val TYPE_AD_BANNER = 3
        const val TYPE_WALLET_AUCTIONS = 4
        const val TYPE_SUGGESTED = 2
    }
}
