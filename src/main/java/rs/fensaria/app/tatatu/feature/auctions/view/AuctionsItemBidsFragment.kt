/*
 * Shows the bids of one auction, which is passed in as an Item argument, names the winner and
 * lists the bids. When the view is created, configureLayout reads the argument and updateView
 * checks whether the signed-in user is the top bidder. updateBids then asks the view model for the
 * bids and observes its live data to fill in the header and the list. The toolbar titles depend on
 * whether the host is AuctionsHistoryActivity, and tapping a bidder opens that user's account
 * screen.
 */
package rs.fensaria.app.tatatu.feature.auctions.view

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.databinding.DataBindingUtil
import androidx.emoji.widget.EmojiAppCompatTextView
import org.koin.android.ext.android.getKoin
import org.koin.androidx.viewmodel.ext.android.viewModel
import rs.fensaria.app.tatatu.R
import rs.fensaria.app.tatatu.core.ui.ActivityAnimationHolder
import rs.fensaria.app.tatatu.core.ui.BaseFragment
import rs.fensaria.app.tatatu.core.util.formatTTUTokens
import rs.fensaria.app.tatatu.core.util.setProfilePicture
import rs.fensaria.app.tatatu.databinding.FragmentAuctionsItemBidsBinding
import rs.fensaria.app.tatatu.feature.account.AccountActivity
import rs.fensaria.app.tatatu.feature.auctions.purchasehistory.view.PurchaseHistoryActivity
import rs.fensaria.app.tatatu.feature.auctions.upcamingauctions.model.Item
import rs.fensaria.app.tatatu.feature.auctions.upcamingauctions.view.AuctionsHistoryActivity
import rs.fensaria.app.tatatu.feature.auctions.view.AuctionsActivity.Companion.AUCTION
import rs.fensaria.app.tatatu.feature.commonRepository.UsersRepository
import rs.fensaria.app.tatatu.model.auctions.AuctionBid

class AuctionsItemBidsFragment : BaseFragment(), BidListAdapter.ItemClickListener {

    /**
     * Resolved lazily from Koin on first use and read only for the signed-in user's profile id.
     */
    private val usersRepository: UsersRepository by lazy {
        getKoin().get()
    }

    private val auctionsViewModel: AuctionsViewModel by viewModel()

    /**
     * Set in updateView before the bids observer is registered, and later read by that observer to
     * choose where the winner picture comes from.
     */
    private var isUserWinner = false
    private lateinit var binding: FragmentAuctionsItemBidsBinding

    override fun bindLayout() { }

    override fun configureLayout(view: View) {
        // The caller must put an Item under AUCTION, because updateView starts loading that
        // auction's bids at once.
        val auction = arguments?.get(AUCTION) as Item
        updateView(auction)
    }

    override fun onResume() {
        super.onResume()

        // Asks the history host to hide its own toolbar, since this layout carries
        // auctionsToolbar.
        if (requireActivity() is AuctionsHistoryActivity)
            (activity as AuctionsHistoryActivity).showOrHideToolbar(false)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_auctions_item_bids, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs after onCreateView has set binding, which the bids observer writes to.
        configureLayout(view)

        // Under the history host, the right title opens purchase history; under any other host,
        // the right title is hidden and the main title reads my winnings.
        if (requireActivity() is AuctionsHistoryActivity) {
            binding.auctionsToolbar.findViewById<EmojiAppCompatTextView>(R.id.titleMain).text = getString(R.string.ended_auctions_title)
            binding.auctionsToolbar.findViewById<EmojiAppCompatTextView>(R.id.titleRight).text = getString(R.string.my_winnings)
            binding.auctionsToolbar.findViewById<EmojiAppCompatTextView>(R.id.titleRight).setOnClickListener {
                startActivity(Intent(requireContext(), PurchaseHistoryActivity::class.java))
            }
        }
        else {
            binding.auctionsToolbar.findViewById<EmojiAppCompatTextView>(R.id.titleMain).text = getString(R.string.my_winnings)
            binding.auctionsToolbar.findViewById<EmojiAppCompatTextView>(R.id.titleRight).visibility = View.GONE
        }

        binding.auctionsToolbar.findViewById<AppCompatImageView>(R.id.backArrowAuction).setOnClickListener {
            requireActivity().onBackPressed()
        }
    }

    private fun updateView(auction: Item) {
        // Compares the auction's top bidder id with the signed-in user's profile id.
        isUserWinner = (auction.highestBidUserId == usersRepository.mUser?.userProfileId)
        updateBids(auction)
    }

    private fun updateBids(auction: Item) {
        showLoader("Loading")
        // Nothing is returned here; the bids arrive through ldBids, which is observed below.
        auctionsViewModel.getAuctionBids(auction.auctionId, 1000, 0)
        // Bound to viewLifecycleOwner, so updates stop once the view is destroyed.
        auctionsViewModel.ldBids.observe(viewLifecycleOwner, { bids ->
            hideLoader()

            // Left empty when highestBid is null, as when the auction received no bids.
            binding.tvBid.text = auction.highestBid?.let { formatTTUTokens(it) } ?: ""
            // The first bid entry is taken as the winner, and an empty list shows the nobody_won
            // text instead.
            binding.winnerName.text = if (bids.items.size > 0) (bids.items[0] as AuctionBid).fullName else getString(R.string.nobody_won)
            // When the user won, the picture comes from their own profile rather than from the bid
            // entry.
            if (isUserWinner)
                getUser()?.let { user ->
                    binding.winnerPicture.setProfilePicture(user.picture)
                }
            else if (bids.items.size > 0)
                binding.winnerPicture.apply {
                    visibility = View.VISIBLE
                    binding.winnerPicture.setProfilePicture((bids.items[0] as AuctionBid).profileImageName)
                }

            // A new adapter is built on each emission; its lambda receives the tapped bidder's id.
            binding.rvBidList.adapter = BidListFinishedAdapter(this, bids.items, this, false) { userId ->
                val bundle = Bundle().apply {
                    // Names the bidder whose account AccountActivity should show.
                    putString("USER_ID", userId)
                }

                with(requireContext()) {
                    ActivityAnimationHolder(R.anim.slide_in_from_right, R.anim.slide_out_to_left)
                        .let { animations ->
                            Intent(this, AccountActivity::class.java).apply {
                                putExtra("fragment_code", 2)
                                putExtras(bundle)
                                startActivity(this)
                            }.let { this as? Activity }.let {
                                val enterAnimation = animations.enterAnim
                                val exitAnimation = animations.exitAnim

                                it?.overridePendingTransition(enterAnimation, exitAnimation)
                            }
                        }
                }
            }
        })
    }

    /**
     * Position clicks do nothing, because bidder taps are handled through the adapter lambda.
     */
    override fun itemClick(position: Int) {}
}
