/*
 * Shows one auction, read from the fragment arguments, as either an upcoming item with a countdown
 * to its start or an ended item with its winning bid. onViewCreated calls configureLayout, which
 * reads the "auction" argument and hands it to updateView. updateView sets the winner flag and
 * product text, picks a branch by status, then builds the media gallery. Both branches cast the
 * host activity to AuctionsHistoryActivity to set the header title. The ended branch fills its
 * panel only when the view model's ldBids emits, and its taps navigate to the profile, details or
 * bids screens.
 */
package rs.fensaria.app.tatatu.feature.auctions.view

import android.os.Bundle
import android.os.CountDownTimer
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.emoji.widget.EmojiAppCompatTextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.viewpager.widget.ViewPager
import java.text.SimpleDateFormat
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import rs.fensaria.app.tatatu.R
import rs.fensaria.app.tatatu.core.ui.BaseFragment
import rs.fensaria.app.tatatu.core.util.formatTTUTokens
import rs.fensaria.app.tatatu.core.util.prettifySecondsDuration
import rs.fensaria.app.tatatu.databinding.FragmentAuctionsItemBinding
import rs.fensaria.app.tatatu.feature.auctions.upcamingauctions.model.Item
import rs.fensaria.app.tatatu.feature.auctions.upcamingauctions.view.AuctionsHistoryActivity
import rs.fensaria.app.tatatu.feature.auctions.utils.Constants
import rs.fensaria.app.tatatu.feature.commonRepository.UsersRepository
import rs.fensaria.app.tatatu.model.auctions.AuctionMedia

class AuctionsItemFragment : BaseFragment() {

    private val usersRepository: UsersRepository by inject()
    private val auctionsViewModel: AuctionsViewModel by viewModel()

    /**
     * Set in updateView by comparing the auction's highest bidder id with the current user's
     * profile id; the ended-view labels and the details link read it.
     */
    private var isUserWinner = false
    private lateinit var binding: FragmentAuctionsItemBinding
    /**
     * A new timer is made on each showTimer call; the isInitialized check there cancels any
     * earlier one first.
     */
    private lateinit var timer: CountDownTimer

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        binding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_auctions_item,
            container, false
        )

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        configureLayout(view)
    }

    override fun bindLayout() {

    }

    override fun configureLayout(view: View) {
        // Requires an Item stored under "auction"; a missing argument or a value of another type
        // makes this cast throw.
        val auction = arguments?.get("auction") as Item
        updateView(auction)
    }

    private fun updateView(auction: Item) {
        isUserWinner = auction.highestBidUserId == usersRepository.mUser?.userProfileId
        binding.tvProductName.text = auction.auctionProduct?.name
        binding.tvProductDescription.text = auction.auctionProduct?.description
        // Only the exact status "Not Started" selects the upcoming layout; every other value, null
        // included, takes the ended layout.
        if (auction.status == "Not Started") {
            setUpcomingAuctionView(auction)
        } else {
            setFinishedAuctionVIew(auction)
        }
        // The gallery is built after either branch, and auctionProduct must be non-null here or !!
        // throws.
        updateGallery(auction.auctionProduct!!.auctionMedia)
    }


    private fun setFinishedAuctionVIew(auction: Item) {
        var hostActivity = (activity as AuctionsHistoryActivity)
        hostActivity.setAuctionHeaderTitle(getString(R.string.ended_auctions_title))
        binding.tvAuctionEnds.visibility = View.GONE
        binding.tvTitle.visibility = View.VISIBLE
        binding.tvTitle.text = getString(
            if (isUserWinner)
                R.string.auction_win_congradulation
            else R.string.auction_ended
        )

        showLoader("Loading")
        auctionsViewModel.getAuctionBids(auction.auctionId,1,0)
        // The loader shown above stays until ldBids emits. Observing with viewLifecycleOwner stops
        // updates once this view is destroyed.
        auctionsViewModel.ldBids.observe(viewLifecycleOwner, Observer { bids ->
            hideLoader()
            // The first bid item is taken as the winner; its fullName is put into the won_by_s
            // format and the result is parsed as HTML.
            val wonByLabel = if(bids.items.isNotEmpty()) {
                Html.fromHtml(
                    String.format(
                        getString(R.string.won_by_s),bids.items[0].fullName
                    )
                )
            } else {
                getString(R.string.nobody_won)
            }

            // A winning user sees the your_max_bid label instead of the winner's name, while tvBid
            // below still shows highestBid.
            binding.tvAuctionWonByLabel.text = if(isUserWinner) getString(R.string.your_max_bid)
                else wonByLabel

            // The profile link is attached only when at least one bid exists. It hides the
            // activity toolbar before navigating with that bidder's userId.
            if(bids.items.isNotEmpty()) {
                val userId = bids.items[0].userId
                binding.tvAuctionWonByLabel.setOnClickListener {
                    (activity as AuctionsHistoryActivity).findViewById<View>(R.id.auctionHistoryToolbar).visibility = View.GONE
                    findNavController().navigate(
                        R.id.action_auctionsItemFragment_to_profileFragment,
                        bundleOf("USER_ID" to userId)
                    )
                }
            }

            binding.tvBid.text = auction.highestBid?.formatTTUTokens() ?: ""
            binding.iAuctionFinishedPanel.visibility = View.VISIBLE
            // The details link is shown only to the winner.
            binding.iAuctionFinishedPanel.findViewById<TextView>(R.id.tvViewDetails).visibility = if(isUserWinner) View.VISIBLE else View.GONE
            // endDateTime is parsed with Constants.formatter and shown as short weekday, day,
            // short month and 24-hour time.
            binding.iAuctionFinishedPanel.findViewById<EmojiAppCompatTextView>(R.id.tvEndDate).text = SimpleDateFormat("EEE, d MMM, HH:mm").format(Constants.formatter.parse(auction.endDateTime))
            // Shows the total bid count reported with the bids, not the size of the returned
            // items; tapping it opens the bids list.
            binding.iAuctionFinishedPanel.findViewById<EmojiAppCompatTextView>(R.id.tvBidsNum).text = bids.totalCount.toString()
            binding.iAuctionFinishedPanel.findViewById<TextView>(R.id.tvViewDetails).setOnClickListener {
                findNavController().navigate(
                    R.id.action_auctionsItemFragment_to_auctionsItemDetailsFragment,
                    bundleOf("auction" to auction)
                )
            }

            binding.iAuctionFinishedPanel.findViewById<EmojiAppCompatTextView>(R.id.tvBidsNum).setOnClickListener {
                findNavController().navigate(
                    R.id.action_auctionsItemFragment_to_auctionsItemBidsFragment,
                    bundleOf("auction" to auction)
                )
            }
        })
    }

    private fun setUpcomingAuctionView(auction: Item) {
        (activity as AuctionsHistoryActivity).setAuctionHeaderTitle(getString(R.string.upcoming_auctions_title))
        binding.tvAuctionEnds.visibility = View.VISIBLE
        binding.llAuctionTime.visibility = View.VISIBLE
        (view?.findViewById<View>(R.id.auctionEndsLabel) as EmojiAppCompatTextView).setText(R.string.auction_start)
        binding.tvAuctionEnds.setBackgroundResource(R.drawable.shape_rectangle_rounded_yellow)

        binding.tvTitle.visibility = View.GONE
        binding.tvAuctionWonByLabel.text = getString(R.string.starting_bid)
        binding.tvBid.text = auction.startingBid?.formatTTUTokens()
        showTimer(auction)

        binding.iAuctionFinishedPanel.visibility = View.GONE
    }

    private fun showTimer(auction: Item) {

        if(::timer.isInitialized) timer.cancel()

        // Runs for auctionStartTimeSeconds() converted to milliseconds and ticks once a second;
        // for example 90 seconds gives 90 000 ms and about 90 ticks.
        timer = object : CountDownTimer(
            (auction.auctionStartTimeSeconds()) * 1000L,
            1000
        ) {
            override fun onTick(millisUntilFinished: Long) {
                // The text is recomputed from auctionStartTimeSeconds() on each tick, not from
                // millisUntilFinished.
                binding.tvAuctionEnds.text = (auction.auctionStartTimeSeconds()
                ).prettifySecondsDuration()
            }

            // Nothing happens at the end, so the label keeps its last tick's text.
            override fun onFinish() {
            }
        }.also { it.start() }
    }

    private fun updateGallery(auctionMedia: List<AuctionMedia>?) {
        // Pages are child fragments of this fragment, and only the visible page is resumed.
        binding.vpItemGallery.adapter = object : FragmentStatePagerAdapter(
            childFragmentManager, FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT
        ) {
            // The media list must be non-null; !! throws otherwise.
            override fun getCount(): Int = auctionMedia!!.size

            override fun getItem(position: Int): Fragment =
                GalleryFragment.newInstance(auctionMedia?.get(position)?.mediaUrl.toString())
        }

        // The counter starts on the first page; with three media items it reads "1 of 3".
        binding.tvGalleryPage.text = String.format("%d of %d", 1, auctionMedia!!.size)
        binding.vpItemGallery.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float, positionOffsetPixels: Int
            ) {
            }

            override fun onPageSelected(position: Int) {
                // The position is zero-based, so selecting index 2 of three items shows "3 of 3".
                binding.tvGalleryPage.text = String.format("%d of %d", position + 1, auctionMedia.size)
            }

            override fun onPageScrollStateChanged(state: Int) {}
        })

        // The dots indicator is attached after the adapter is set, so it picks up the page count.
        binding.dotsIndicator.setViewPager(binding.vpItemGallery)
    }
}
